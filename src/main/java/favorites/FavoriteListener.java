package favorites;

import actions.ItemActionHandler;

import kotlin.jvm.functions.Function1;

/**
 * CatalogFragment's name of actions.ItemActionHandler; the action is handed on as the
 * Function1 that ItemLongClickListener calls.
 */
public final class FavoriteListener extends ItemActionHandler {
    public FavoriteListener(Function1<Object, Object> action) {
        super(action);
    }
}
