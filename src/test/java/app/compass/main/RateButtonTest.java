/*
 * Exercises the review prompt from MainActivity. One test presets a launch count of 3 so that
 * startup requests a review, which enables the review dialog's activity yet starts no screen, then
 * clicks the rate image for the store listing. The other feeds a task from the Play Core test
 * double through ReviewTaskListener and checks the review screen it starts and the flag stored
 * when that screen reports back.
 */
package app.compass.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.ResultReceiver;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import app.ads.CalibrationDialog;
import app.database.ReviewTaskListener;
import app.playtasks.ReviewTask;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import review.ReviewManager;

/** The review asked for on the fourth launch, its flow, and the rate button, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class RateButtonTest {
    @Test
    public void theFourthLaunchAsksForTheReviewAndTheRateButtonOpensTheStoreListing() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        // A stored count of 3 makes this launch the fourth, the one that asks for a review.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("launch_count_app", 3).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivity(); // the location permission request
        // Three seconds of virtual time let the review request made during startup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The review request enables the review dialog's activity; without the Play Store here it
        // fails, so no review screen starts.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(
                new ComponentName(app, "com.google.android.play.core.common.PlayCoreDialogWrapperActivity")));
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.rate_image).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The rate image's intent names the listing by the app's package.
        assertEquals("market://details?id=com.pridatra.app.compass", store.getDataString());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aGrantedReviewOpensTheReviewScreenAndItsEndIsRemembered() {
        Context app = RuntimeEnvironment.getApplication();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivity(); // the location permission request
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The page is found by type among the child fragments of the primary navigation fragment.
        MainFragment main = null;
        for (Fragment page : activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments()) {
            if (page instanceof MainFragment) main = (MainFragment) page;
        }

        // The store's answer to the review request, from play-review's test double.
        com.google.android.gms.tasks.Task granted = new FakeReviewManager(app).requestReviewFlow();
        // Idling runs any main-looper work behind the fake task before it is wrapped and handed
        // on.
        shadowOf(Looper.getMainLooper()).idle();
        // ReviewTaskListener gets the wrapped task and the page, and on a granted result starts
        // the review screen from the page's activity.
        new ReviewTaskListener(new CalibrationDialog(new ReviewManager(app)), main).onComplete(new ReviewTask(granted));

        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        // The started intent targets PlayCoreDialogWrapperActivity and carries both a confirmation
        // intent and a result receiver.
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
        // The review screen reports its end; the app then stops asking.
        ((ResultReceiver) review.getParcelableExtra("result_receiver")).send(0, null);
        // The result is handled on the main looper, which is idled before dontshowAgain is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("dontshowAgain", false));
    }
}
