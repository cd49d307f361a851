package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Fades the content layout's views p and q in while the bar's own show animation runs, then calls
 * e() once that animation ends.
 */
public class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout scl = (SnackbarContentLayout) bar.d;
        scl.p.setAlpha(0f);
        // p starts at alpha 0 and is fully shown after a 70 ms delay plus 180 ms, 250 ms in all.
        scl.p.animate().alpha(1.0f).setDuration(180L).setStartDelay(70L).start();
        // q is faded only when visible.
        if (scl.q.getVisibility() == View.VISIBLE) {
            scl.q.setAlpha(0f);
            scl.q.animate().alpha(1f).setDuration(180L).setStartDelay(70L).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.e();
    }
}
