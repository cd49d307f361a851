package favorites;

import actions.ItemActionHandler;

import functions.SingleArgFunction;

/**
 * CatalogFragment's name of actions.ItemActionHandler; the action is handed on as the
 * SingleArgFunction that ItemLongClickListener calls.
 */
public final class FavoriteListener extends ItemActionHandler {
    public FavoriteListener(u9.b_2 action) {
        super((SingleArgFunction) action::d);
    }
}
