/*
 * Starts MainActivity and expects the splash destination plus a fine-location permission request,
 * then moves the main looper on three seconds and expects the main destination. It then draws the
 * whole window into a bitmap saved as a PNG, and writes every shown, non-empty TextView's text,
 * one per line in view-tree order, to a text file beside it.
 */
package com.pridatra.app.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, and the README's start command: it launches MainActivity, lets the main looper run
 * past the splash, and writes target/start.png (the window) and target/start.txt (its visible texts).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void startsOnTheSplashAsksForLocationThenShowsTheDashboard() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());
        // getLastRequestedPermission holds the permissions of the most recent request, and fine
        // location has to be among them.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));

        // Moves the looper's clock on three seconds, running every task that falls due in that
        // span, including the splash's move to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.id.mainFragment, nav.getCurrentDestination().getId());

        View root = activity.getWindow().getDecorView();
        // Math.max keeps both sides at least 1, because createBitmap throws for a zero width or
        // height.
        Bitmap window = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(window));
        // The path is relative to the working directory, so the target folder must already exist
        // there or opening the stream throws.
        try (FileOutputStream png = new FileOutputStream(new File("target", "start.png"))) {
            window.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        StringBuilder texts = new StringBuilder();
        visibleTexts(root, texts);
        Files.write(new File("target", "start.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void visibleTexts(View view, StringBuilder out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return;
        // Empty texts are left out so the file lists only text a user would see.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
