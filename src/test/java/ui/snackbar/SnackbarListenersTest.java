/*
 * Drives SnackbarShowListener, SnackbarHideListener and DismissRunnable against a real Material
 * Snackbar with an action. It calls the animation callbacks by hand and runs the main looper for
 * the fades. The added callback records each shown and dismissed report, and the final list fixes
 * their order.
 */
package ui.snackbar;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SnackbarListenersTest {
    @Test
    public void listenersAnimateContentInAndOutAndReportShownAndHidden() {
        List<String> events = new ArrayList<>();
        // Material's Snackbar requires a Material Components theme on its context, hence the
        // wrapper.
        Snackbar bar = Snackbar.make(new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light)), "Saved",
                Snackbar.LENGTH_INDEFINITE).setAction("Undo", v -> { });
        bar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar shown) {
                events.add("shown");
            }

            @Override
            public void onDismissed(Snackbar hidden, int event) {
                events.add("hidden " + event);
            }
        });
        // The snackbar's view is a FrameLayout whose first child holds the message and action
        // views.
        SnackbarContentLayout content = (SnackbarContentLayout) ((FrameLayout) bar.getView()).getChildAt(0);

        SnackbarShowListener show = new SnackbarShowListener(bar);
        show.onAnimationStart(null);
        // Right after start, the action is fully transparent because the fade has not yet run.
        assertEquals(0f, content.getActionView().getAlpha(), 0f);
        // 300 ms of looper time is enough for both fades in to finish at alpha 1.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1f, content.getMessageView().getAlpha(), 0f);
        assertEquals(1f, content.getActionView().getAlpha(), 0f);
        show.onAnimationEnd(null);

        // With the action gone, hiding fades only the message: its alpha reaches 0 while the
        // action's stays at 1.
        content.getActionView().setVisibility(View.GONE);
        SnackbarHideListener hide = new SnackbarHideListener(bar, 1);
        hide.onAnimationStart(null);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0f, content.getMessageView().getAlpha(), 0f);
        assertEquals(1f, content.getActionView().getAlpha(), 0f);
        hide.onAnimationEnd(null);
        new DismissRunnable(new f_2(bar)).run();
        // In BaseCallback, event 1 is DISMISS_EVENT_ACTION and event 3 is DISMISS_EVENT_MANUAL.
        assertEquals(List.of("shown", "hidden 1", "hidden 3"), events);
    }
}
