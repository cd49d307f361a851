/*
 * Runs MainActivity's update check against Play Core's FakeAppUpdateManager, which is swapped into
 * the activity's lazy updateManager field after setup. Three seconds of main-looper time let the
 * check run, and the test then steps the fake through the user's acceptance, the download start
 * and the download completion. A restart prompt should appear only after completion, and tapping
 * RESTART should start the install. A second case offers an update that allows neither flow type
 * and expects neither flow to open.
 */
package com.pridatra.app.compass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import appupdate.UpdateManager;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import java.lang.reflect.Field;
import java.time.Duration;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The flexible in-app update found by MainActivity's update check. */
@RunWith(RobolectricTestRunner.class)
public class InstallStateListenerTest {
    @Test
    public void aDownloadedUpdateShowsRestartAndRestartCompletesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager store = store(activity);
        // Version code 2 is offered as available; this has to come after the swap and before the
        // looper runs the check.
        store.setUpdateAvailable(2);

        // The check runs once the compass page shows, and starts the flexible flow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(store.isConfirmationDialogVisible());
        store.userAcceptsUpdate();
        store.downloadStarts();
        // While the download is running, no RESTART view exists anywhere under the decor view.
        assertNull(find(activity.getWindow().getDecorView(), "RESTART"));
        store.downloadCompletes();
        // Idling runs whatever the completion posted to the main thread, so the prompt exists
        // before the view tree is searched.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(find(activity.getWindow().getDecorView(), "An update has just been downloaded."));
        // Finishing the download does not start the install; only the RESTART click does, which
        // FakeAppUpdateManager reports as its install splash becoming visible.
        assertFalse(store.isInstallSplashScreenVisible());
        find(activity.getWindow().getDecorView(), "RESTART").performClick();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void anUpdateThatAllowsNeitherTypeStartsNoFlowAndDoesNotCrash() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FakeAppUpdateManager store = store(activity);
        store.setUpdateAvailable(2, 5); // neither flexible (0) nor immediate (1) allowed

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Neither the flexible confirmation nor the immediate flow is shown, and getting this far
        // shows that the check did not throw.
        assertFalse(store.isConfirmationDialogVisible());
        assertFalse(store.isImmediateFlowVisible());
    }

    /** The store's update service isn't here: its test double takes the real manager's place. */
    private static FakeAppUpdateManager store(MainActivity activity) throws ReflectiveOperationException {
        FakeAppUpdateManager store = new FakeAppUpdateManager(activity);
        // Kotlin keeps a by-lazy property in a private field named after the property plus
        // $delegate; replacing it before the looper runs makes every later read of updateManager
        // return this UpdateManager wrapping the store.
        Field manager = MainActivity.class.getDeclaredField("updateManager$delegate");
        manager.setAccessible(true);
        manager.set(activity, LazyKt.lazyOf(new UpdateManager(store)));
        return store;
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text matches
     * exactly, or null; contentEquals compares with any CharSequence, including styled text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
