package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Reverse of SnackbarShowListener: fades p and q out during the hide animation, then passes the
 * stored reason to d() when it ends.
 */
public class SnackbarHideListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;
    public final int reason;

    public SnackbarHideListener(BaseTransientBottomBar bar, int reason) {
        this.bar = bar;
        this.reason = reason;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout scl = (SnackbarContentLayout) bar.d;
        scl.p.setAlpha(1f);
        // There is no start delay here, so the fade-out starts with the hide animation and lasts
        // 180 ms.
        scl.p.animate().alpha(0f).setDuration(180L).setStartDelay(0L).start();
        // Only a visible q is reset and faded.
        if (scl.q.getVisibility() == View.VISIBLE) {
            scl.q.setAlpha(1f);
            scl.q.animate().alpha(0f).setDuration(180L).setStartDelay(0L).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        bar.d(reason);
    }
}
