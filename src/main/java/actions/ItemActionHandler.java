package actions;

/**
 * Holds the catalog's long-press action, a function of the place's locationId.
 */
public class ItemActionHandler {
    public final Object action;

    public ItemActionHandler(Object action) {
        this.action = action;
    }
}
