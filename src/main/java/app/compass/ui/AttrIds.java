/*
 * Holds two constant int arrays of attribute ids, eight in the first and one in the second.
 */
package app.compass.ui;

public final class AttrIds {
    public static final int[] attrIds = {2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968886};
    public static final int[] extraAttrIds = {2130968936};

    public AttrIds() {
    }
}
