/*
 * Registers seven sensors with the shadow SensorManager, opens the sensors screen and checks its
 * list. It expects one row per present sensor in registration order, the fragment listening to
 * each, and an accuracy word per row once onAccuracyChanged reports one. rowText builds a fresh
 * row from the adapter each time, so it reads the adapter's current data rather than a row on
 * screen.
 */
package com.pridatra.app.compass.sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

/** The sensors screen, opened from MainActivity's drawer destination. */
@RunWith(RobolectricTestRunner.class)
public class SensorsFragmentTest {
    @Test
    public void listsEachPresentSensorWithItsAccuracyAndLeavesOutAMissingOne() {
        // Sensors are added before the activity starts, so the screen sees them when it first
        // lists them.
        SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Seven of the eight listed types; the ambient temperature sensor is missing.
        int[] types = {Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE,
                Sensor.TYPE_ORIENTATION, Sensor.TYPE_GRAVITY, Sensor.TYPE_GAME_ROTATION_VECTOR,
                Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR};
        List<Sensor> sensors = new ArrayList<>();
        for (int type : types) {
            Sensor sensor = ShadowSensor.newInstance(type);
            // The name carries the type number, for example "sensor 1" for TYPE_ACCELEROMETER, so
            // each row can be matched to its type.
            shadowOf(sensor).setName("sensor " + type);
            shadowOf(manager).addSensor(sensor);
            // Kept in the order of types, so sensors.get(i), types[i] and row i line up.
            sensors.add(sensor);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.sensorsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        SensorsFragment fragment = (SensorsFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        ListView list = fragment.getListView();

        // The rows show at once, before any accuracy has arrived, one per present sensor.
        assertEquals(7, list.getAdapter().getCount());
        // Row 0's accuracy text is empty until a report arrives.
        assertEquals("", rowText(list, 0, R.id.sensor_accuracy));

        // For seven sensors, i % 4 cycles these as High, Medium, Low, Unreliable, High, Medium,
        // Low.
        int[] accuracies = {SensorManager.SENSOR_STATUS_ACCURACY_HIGH, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM,
                SensorManager.SENSOR_STATUS_ACCURACY_LOW, SensorManager.SENSOR_STATUS_UNRELIABLE};
        String[] words = {"High", "Medium", "Low", "Unreliable"};
        for (int i = 0; i < sensors.size(); i++) {
            // Every present sensor has the fragment as its listener, and its accuracy reaches its row.
            assertTrue("listener for " + types[i], shadowOf(manager).hasListener(fragment, sensors.get(i)));
            // Called directly, as SensorManager would call it on an accuracy change.
            fragment.onAccuracyChanged(sensors.get(i), accuracies[i % 4]);
        }
        for (int i = 0; i < sensors.size(); i++) {
            assertEquals("sensor " + types[i], rowText(list, i, R.id.sensor_name));
            assertEquals(words[i % 4], rowText(list, i, R.id.sensor_accuracy));
        }
        // An accuracy outside the four keeps the previous word.
        fragment.onAccuracyChanged(sensors.get(0), SensorManager.SENSOR_STATUS_NO_CONTACT);
        // Row 0 was set to High in the loop above.
        assertEquals("High", rowText(list, 0, R.id.sensor_accuracy));
    }

    /**
     * A null convertView makes the adapter create a new row view for this position.
     */
    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
