/*
 * Checks, with Robolectric's shadow sensor manager, that a SensorTool subclass adds one listener
 * however often register is called, passes each accelerometer event's values to onValues, and
 * removes its listener on unregisterListener.
 */
package app.compass.level;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class SensorToolTest {
    @Test
    public void passesEachReadingOnOnceRegisteredAndNoneAfterUnregistering() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(manager).addSensor(accelerometer);
        List<float[]> seen = new ArrayList<>();
        SensorTool tool = new SensorTool(context, Sensor.TYPE_ACCELEROMETER) {
            @Override
            public void onValues(float[] values) {
                // Stores a copy, so the recorded reading does not depend on whether the event's
                // array is reused for a later event.
                seen.add(values.clone());
            }
        };

        tool.register();
        // A second register call must not add a second listener: the count below stays at 1.
        tool.register();
        assertEquals(1, shadowOf(manager).getListeners().size());
        // Only registered listeners get this event; one reading must yield exactly one onValues
        // call, with its values unchanged.
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {1f, -2f, 9.8f}).build());
        assertEquals(1, seen.size());
        assertArrayEquals(new float[] {1f, -2f, 9.8f}, seen.get(0), 0f);

        tool.unregisterListener();
        assertTrue(shadowOf(manager).getListeners().isEmpty());
    }
}
