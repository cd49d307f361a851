/*
 * Opens MainActivity, navigates to the feedback destination and checks its version label and the
 * intent that each of its five buttons starts. click presses a button and takes the next started
 * activity from the activity's shadow, so reads must happen in the same order as the clicks.
 */
package com.pridatra.app.compass.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback screen, opened from MainActivity's drawer destination. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
    @Test
    public void showsTheVersionAndEachButtonStartsItsIntent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets work posted during startup with delays of up to three seconds run before
        // navigating.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.feedbackFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's primary navigation fragment is the destination just navigated to.
        FeedbackFragment fragment = (FeedbackFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();

        assertEquals("1.0", fragment.binding.versionText.getText().toString());

        Intent settings = click(activity, fragment.binding.primaryHelpButton);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.pridatra.app.compass", settings.getDataString());

        Intent chooser = click(activity, fragment.binding.primaryFeedbackButton);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real intent in EXTRA_INTENT; SENDTO with a mailto URI limits the
        // choice to mail apps.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        assertEquals("http://airbnb.io/lottie/#/README", click(activity, fragment.binding.secondaryHelpButton).getDataString());
        assertEquals("https://www.flaticon.com/", click(activity, fragment.binding.secondaryFeedbackButton).getDataString());
        assertEquals("http://lottiefiles.com/", click(activity, fragment.binding.tertiaryHelpButton).getDataString());
    }

    /**
     * getNextStartedActivity removes the oldest unread started intent and returns null if there is
     * none. A button that starts nothing therefore fails on the next getAction or getDataString
     * with a NullPointerException.
     */
    private static Intent click(MainActivity activity, View button) {
        button.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
