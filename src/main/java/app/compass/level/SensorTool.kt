/*
 * Wraps one sensor type behind a listener that hands the values of each event to the subclass
 * through onValues. register looks up the default sensor for sensorType, replaces any listener
 * from an earlier call and subscribes at SENSOR_DELAY_GAME. unregisterListener removes the current
 * listener.
 */
package app.compass.level

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

abstract class SensorTool(context: Context, protected val sensorType: Int) {
    private val sensorContext: Context
    private var sensorListener: SensorEventListener? = null

    init {
        // Only the application context is kept, so the tool does not hold the context passed in.
        sensorContext = context.applicationContext
    }

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null

    fun register() {
        sensorManager = sensorContext
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(sensorType)
        // Without this, each register call would add another listener and onValues would fire once
        // per registration.
        if (sensorListener != null) {
            (sensorContext
                .getSystemService(Context.SENSOR_SERVICE) as SensorManager)
                .unregisterListener(sensorListener)
        }
        sensorListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                onValues(event.values)
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
            }
        }
        sensorManager!!.registerListener(sensorListener, sensor,
            SensorManager.SENSOR_DELAY_GAME)
    }

    fun unregisterListener() {
        (sensorContext
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager)
            .unregisterListener(sensorListener)
    }

    abstract fun onValues(values: FloatArray?)
}
