/*
 * Drives the level page through Robolectric. Setup registers a shadow accelerometer, builds
 * MainActivity, turns the dashboard's ViewPager2 to page 1, and keeps the level fragment and its
 * LevelView. tilt delivers one reading with z at 9.8, then draws the view onto a bitmap. The tests
 * then compare the inner bubble's bounds and colour, and the X and Y texts, with values worked out
 * from the readings.
 */
package app.compass.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.levelView.LevelView;
import com.pridatra.app.compass.mainView.ViewPagerFragment;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The level page (page 1 of the dashboard), driven from MainActivity with accelerometer readings. */
@RunWith(RobolectricTestRunner.class)
public class LevelPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private ViewPager2 pager;
    private Fragment level;
    private LevelView levelView;

    @Before
    public void levelPageShown() {
        // Added before the activity is built, so the sensor already exists during setup.
        shadowOf(sensors).addSensor(accelerometer);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's queued work, including delayed tasks due within 3 seconds, so
        // navigation and the fragments settle.
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        ViewPagerFragment dashboard = (ViewPagerFragment) host.getChildFragmentManager().getFragments().get(0);
        pager = dashboard.getView().findViewById(R.id.viewPager);
        // false switches the page without the smooth-scroll animation.
        pager.setCurrentItem(1, false);
        idle();
        // f1 is the tag under which the pager's fragment for page 1 is found.
        level = dashboard.getChildFragmentManager().findFragmentByTag("f1");
        levelView = level.getView().findViewById(R.id.level_view);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private void tilt(float x, float y) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[] {x, y, 9.8f}).setTimestamp(1).build(), accelerometer);
        // Math.max keeps the bitmap at least 1×1, since Bitmap.createBitmap rejects zero sizes.
        levelView.draw(new Canvas(Bitmap.createBitmap(Math.max(levelView.getWidth(), 1),
                Math.max(levelView.getHeight(), 1), Bitmap.Config.ARGB_8888)));
    }

    private String text(int id) {
        return ((android.widget.TextView) level.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void accelerometerReadingsMoveTheBubbleAgainstGravityAndUpdateTheTexts() {
        tilt(2f, -1f);
        // free is the room the bubble can travel within the content width.
        int free = levelView.contentWidth - levelView.bubbleSize;
        assertTrue(free > 0);
        // The bubble area is a square as wide as the content and centred vertically, so its top is
        // offset by half the extra height.
        int top = levelView.paddingTop + (levelView.contentHeight - levelView.contentWidth) / 2;
        Rect bubble = levelView.innerBubble.getBounds();
        // The offset is (1 + reading / 9.81) · free / 2. With x at 2 the bubble sits past centre
        // by 2/9.81 of half the room, for example 60 when free is 100, after truncation. y at -1
        // enters with its sign flipped, so the bubble also lands past centre vertically.
        assertEquals(levelView.paddingLeft + (int) ((1f + 2f / 9.81f) * free / 2f), bubble.left);
        assertEquals(top + (int) ((1f + 1f / 9.81f) * free / 2f), bubble.top);
        assertEquals(levelView.bubbleSize, bubble.width());
        // the texts move 1% toward each reading
        assertEquals("X:0.02m/s²", text(R.id.x_value));
        assertEquals("Y:-0.01m/s²", text(R.id.y_value));
    }

    @Test
    public void theBubbleTurnsTheCenteredColourOnlyWhenBothReadingsAreWithinATenth() {
        // 0.05 and -0.09 are both within 0.1. In the next two readings y at 0.2, then x at -0.15,
        // falls outside, and one reading outside is enough for colorAccent. The colour follows
        // each raw reading, since smoothed values here would stay near zero.
        tilt(0.05f, -0.09f);
        assertEquals(app.getColor(R.color.level_bubble_color_centered), levelView.innerBubble.getPaint().getColor());
        tilt(0.05f, 0.2f);
        assertEquals(app.getColor(R.color.colorAccent), levelView.innerBubble.getPaint().getColor());
        tilt(-0.15f, 0f);
        assertEquals(app.getColor(R.color.colorAccent), levelView.innerBubble.getPaint().getColor());
    }

    @Test
    public void theListenerIsRemovedOnPauseAndRegisteredAgainOnResume() {
        // After one reading of 5, the text shows 1% of it.
        tilt(5f, 0f);
        assertEquals("X:0.05m/s²", text(R.id.x_value));
        // Leaving page 1 pauses the level fragment, so the next reading does not reach it and the
        // text stays at 0.05.
        pager.setCurrentItem(0, false);
        idle();
        tilt(5f, 0f);
        assertEquals("X:0.05m/s²", text(R.id.x_value));
        pager.setCurrentItem(1, false);
        idle();
        // Back on page 1 the listener is registered again, so a reading of 5 moves the text a
        // further 1% of the remaining 4.95.
        tilt(5f, 0f);
        assertNotEquals("X:0.05m/s²", text(R.id.x_value));
    }
}
