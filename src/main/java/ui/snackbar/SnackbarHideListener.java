package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Reverse of SnackbarShowListener: fades the message and action views out during the hide
 * animation, then passes the stored reason to onViewHidden() when it ends.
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
        SnackbarContentLayout scl = (SnackbarContentLayout) ((android.view.ViewGroup) bar.getView()).getChildAt(0);
        scl.getMessageView().setAlpha(1f);
        // There is no start delay here, so the fade-out starts with the hide animation and lasts
        // 180 ms.
        scl.getMessageView().animate().alpha(0f).setDuration(180L).setStartDelay(0L).start();
        // Only a visible action view is reset and faded.
        if (scl.getActionView().getVisibility() == View.VISIBLE) {
            scl.getActionView().setAlpha(1f);
            scl.getActionView().animate().alpha(0f).setDuration(180L).setStartDelay(0L).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        com.google.android.material.snackbar.f_2.d(bar, reason);
    }
}
