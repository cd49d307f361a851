/*
 * One static array of integer resource ids, kept as a shared constant.
 */
package app.common;

public final class ThemeAttrs {
    public static final int[] themeAttrIds = {16843071, 16843072, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727,
            2130968728, 2130968838, 2130968839, 2130968841, 2130968842, 2130968844};
}
