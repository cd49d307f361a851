/*
 * Holds two constant arrays of integer ids as static fields, with no other logic.
 */
package attrs;

public final class StyleAttrs {
    public static final int[] tabLayoutAttrIds = {16842931, 2130969132, 2130969133, 2130969134, 2130969183, 2130969193, 2130969194};
    public static final int[] themeDarkAttrIds = {2130969118, 2130969502};
}
