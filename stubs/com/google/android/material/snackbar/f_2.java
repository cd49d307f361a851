// Stand-in: the invented name f_2 for BaseTransientBottomBar's attach-state listener (it holds the bar); its statics reach the bar's package-private onViewHidden/onViewShown.
package com.google.android.material.snackbar;

public class f_2 {
    public final BaseTransientBottomBar a;

    public f_2(BaseTransientBottomBar a) {
        this.a = a;
    }

    /** BaseTransientBottomBar.onViewHidden(event). */
    public static void d(BaseTransientBottomBar bar, int event) {
        bar.onViewHidden(event);
    }

    /** BaseTransientBottomBar.onViewShown(). */
    public static void e(BaseTransientBottomBar bar) {
        bar.onViewShown();
    }
}
