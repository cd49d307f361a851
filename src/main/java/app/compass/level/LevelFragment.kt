/*
 * Drives a bubble-level screen from motion sensors. onCreateView inflates the layout, keeps its
 * LevelView and starts a LevelSensorTool on the gravity sensor, or on the accelerometer when no
 * gravity sensor exists. Each reading from that tool goes raw to the LevelView, which gets
 * one-decimal X/Y labels and is redrawn. The same reading also passes through a low-pass filter
 * into two text views. onPause stops both the tool and the fragment's own accelerometer listener,
 * and onResume starts them again.
 */
package app.compass.level

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.compass.binding.FragmentLevelBinding
import com.pridatra.app.compass.levelView.LevelView
import java.text.DecimalFormat
import kotlin.math.pow
import kotlin.math.roundToInt

class LevelFragment : Fragment(), SensorEventListener {

    private lateinit var binding: FragmentLevelBinding
    private var sensorTool: SensorTool? = null
    private var levelView: LevelView? = null
    private var sensor: Sensor? = null
    private var sensorManager: SensorManager? = null
    private var decimalFormat: DecimalFormat? = null
    /**
     * Smoothed X, Y, Z values; they start at zero and are updated in place on each reading from
     * LevelSensorTool.
     */
    private val readings = FloatArray(3)
    /**
     * Weight of each new reading in the filter: with 0.01, a step change needs about 69 readings
     * to move halfway, since 0.99^69 ≈ 0.5.
     */
    private var alpha = 0.01f // This will determine how much smoothing is applied.

    // Rounds to the given number of decimals, NaN when that is not possible.
    fun Double.round(decimals: Int): Double {
        // Stays NaN when require rejects negative decimals or when roundToInt throws on a NaN
        // product, both IllegalArgumentException. Example: 9.8067.round(2) gives 980.67, rounded
        // to 981, divided back to 9.81.
        var result = Double.NaN
        try {
            require(decimals >= 0)
            val multiplier = 10.0.pow(decimals).toLong().toDouble()
            result = (this * multiplier).roundToInt() / multiplier
        } catch (e: IllegalArgumentException) {
        }
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLevelBinding.inflate(inflater)

        levelView = binding.level
        sensorManager =
            requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // TYPE_GRAVITY is preferred when present; otherwise the accelerometer feeds the tool.
        sensorTool = LevelSensorTool(
            requireActivity(),
            if ((requireContext().getSystemService(
                    Context.SENSOR_SERVICE
                ) as SensorManager).getDefaultSensor(Sensor.TYPE_GRAVITY) != null
            ) Sensor.TYPE_GRAVITY else Sensor.TYPE_ACCELEROMETER
        )
        sensorTool!!.register()
        decimalFormat = DecimalFormat("0.00")
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // sensorManager and sensorTool are both set in onCreateView, so this guard skips cleanup
        // only if the view was never created, and the !! on sensorTool holds.
        if (sensorManager != null) {
            sensorManager!!.unregisterListener(this, sensor)
            sensorTool!!.unregisterListener()
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onResume() {
        super.onResume()
        if (sensorManager != null) {
            // register() drops the tool's previous listener before adding a new one, so the call
            // in onCreateView followed by this one leaves a single listener.
            sensorTool!!.register()
            sensorManager!!.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        levelView!!
        decimalFormat!!.format(event.values[0])
        decimalFormat!!.format(event.values[1])
        decimalFormat!!.format(event.values[2])
    }

    /**
     * Inner so that readings can reach levelView, binding and the filter state of the fragment.
     */
    inner class LevelSensorTool(context: Context, sensorType: Int) : SensorTool(context, sensorType) {

        override fun onValues(values: FloatArray?) {
            // The view gets the raw values; its labels use one decimal, so 9.81 shows as 9.8.
            levelView!!.sensorValues = values!!
            levelView!!.decimalFormat = DecimalFormat("0.0")
            levelView!!.xLabel = levelView!!.decimalFormat!!.format(levelView!!.sensorValues!![0])
            levelView!!.yLabel = levelView!!.decimalFormat!!.format(levelView!!.sensorValues!![1])
            levelView!!.invalidate()
            // Exponential smoothing per axis: starting from 0 with alpha 0.01, a value of 9.8
            // gives 0.098 after the first reading.
            readings[0] = readings[0] * (1 - alpha) + alpha * values[0]
            readings[1] = readings[1] * (1 - alpha) + alpha * values[1]
            readings[2] = readings[2] * (1 - alpha) + alpha * values[2]
            // Only X and Y are shown, each rounded to two decimals by the round extension above.
            binding.oriXtxt.text = "X:" + readings[0].toDouble().round(2) + "m/s²"
            binding.oriYtxt.text = "Y:" + readings[1].toDouble().round(2) + "m/s²"
        }
    }
}
