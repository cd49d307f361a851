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
    private final List<String> events = new ArrayList<>();

    private Snackbar snackbar() {
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        Snackbar bar = Snackbar.make(parent, "Saved", Snackbar.LENGTH_INDEFINITE).setAction("Undo", v -> { });
        bar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar transientBottomBar) {
                events.add("shown");
            }

            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                events.add("hidden " + event);
            }
        });
        return bar;
    }

    @Test
    public void showListenerFadesContentInThenReportsShown() {
        Snackbar bar = snackbar();
        SnackbarContentLayout content = (SnackbarContentLayout) ((FrameLayout) bar.getView()).getChildAt(0);
        SnackbarShowListener listener = new SnackbarShowListener(bar);

        listener.onAnimationStart(null);
        assertEquals(0f, content.getMessageView().getAlpha(), 0f);
        assertEquals(0f, content.getActionView().getAlpha(), 0f);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(1f, content.getMessageView().getAlpha(), 0f);
        assertEquals(1f, content.getActionView().getAlpha(), 0f);

        listener.onAnimationEnd(null);
        assertEquals(List.of("shown"), events);
    }

    @Test
    public void hideListenerFadesContentOutThenReportsHiddenWithItsReason() {
        Snackbar bar = snackbar();
        SnackbarContentLayout content = (SnackbarContentLayout) ((FrameLayout) bar.getView()).getChildAt(0);
        content.getActionView().setVisibility(View.GONE);
        content.getActionView().setAlpha(0.5f);
        SnackbarHideListener listener = new SnackbarHideListener(bar, 1);

        listener.onAnimationStart(null);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0f, content.getMessageView().getAlpha(), 0f);
        assertEquals(0.5f, content.getActionView().getAlpha(), 0f);

        listener.onAnimationEnd(null);
        new DismissRunnable(new f_2(bar)).run();
        assertEquals(List.of("hidden 1", "hidden 3"), events);
    }
}
