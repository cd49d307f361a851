package ui.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Fades the content layout's message and action views in while the bar's own show animation
 * runs, then calls onViewShown() once that animation ends.
 */
public class SnackbarShowListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public SnackbarShowListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        SnackbarContentLayout scl = (SnackbarContentLayout) ((android.view.ViewGroup) bar.getView()).getChildAt(0);
        scl.getMessageView().setAlpha(0f);
        // The message view starts at alpha 0 and is fully shown after a 70 ms delay plus 180 ms,
        // 250 ms in all.
        scl.getMessageView().animate().alpha(1.0f).setDuration(180L).setStartDelay(70L).start();
        // The action view is faded only when visible.
        if (scl.getActionView().getVisibility() == View.VISIBLE) {
            scl.getActionView().setAlpha(0f);
            scl.getActionView().animate().alpha(1f).setDuration(180L).setStartDelay(70L).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        com.google.android.material.snackbar.f_2.e(bar);
    }
}
