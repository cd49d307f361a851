package app.gif;

/**
 * Attribute resource ids.
 */

public final class Attrs {
    /**
     * Fixed literals that do not follow any regenerated resource ids.
     */
    public static final int[] ATTRS = {2130969032, 2130969224};
}
