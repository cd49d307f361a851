/*
 * Lists eight device sensors, each with its name and the latest accuracy level the system reports
 * for it. onCreateView looks up the default sensor of each type, copies each one's name into a
 * field, and shows the list before any accuracy is known. onResume registers this fragment as the
 * listener for all eight sensors, and onPause unregisters it. onAccuracyChanged turns each
 * accuracy code into a localized label stored in that sensor's field. Both onCreateView and every
 * accuracy callback end in showList, which builds two parallel lists, names and accuracies in one
 * fixed order, and hands them to a new SensorAdapter.
 */
package com.pridatra.app.compass.sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import app.compass.binding.ListBindingBase
import com.pridatra.app.compass.R
import sensors.ui.SensorAdapter

/**
 * The fragment is its own SensorEventListener, so the instance registered in onResume is the one
 * that receives the accuracy callbacks and redraws its own list.
 */
class SensorsFragment : Fragment(), SensorEventListener {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: ListBindingBase
    var sensorManager: SensorManager? = null

    var listView: ListView? = null
    var sensorList: List<Sensor>? = null

    /**
     * Each holds the default sensor of its type, or null when the device has none.
     * onAccuracyChanged matches its callback argument against these exact objects.
     */
    var gravitySensor: Sensor? = null
    var magneticSensor: Sensor? = null
    var accelerometerSensor: Sensor? = null
    var gyroscopeSensor: Sensor? = null
    var orientationSensor: Sensor? = null

    var rotationSensor: Sensor? = null
    var geomagneticRotationSensor: Sensor? = null
    var temperatureSensor: Sensor? = null

    /**
     * Names copied from the sensors above. A name stays null when the device lacks that sensor
     * type, and showList passes that null to the adapter unchanged.
     */
    var magneticSensorName : String? = null
    var accelerometerSensorName : String? = null
    var gyroscopeSensorName : String? = null
    var orientationSensorName : String? = null
    var rotationSensorName : String? = null
    var gravitySensorName : String? = null
    var geomagneticRotationSensorName : String? = null
    var temperatureSensorName : String? = null

    /**
     * Localized labels set only by onAccuracyChanged. Each stays null until its sensor's first
     * accuracy callback.
     */
    var magneticAccuracy : String? = null
    var accelerometerAccuracy : String? = null
    var gyroscopeAccuracy : String? = null
    var orientationAccuracy : String? = null
    var gravityAccuracy : String? = null
    var rotationAccuracy : String? = null
    var geomagneticRotationAccuracy : String? = null
    var temperatureAccuracy : String? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without a parent; the root is returned below and attached by the fragment host.
        binding = ListBindingBase.inflate(inflater)

        PreferenceManager.getDefaultSharedPreferences(activity!!)
        // Taken from the activity, so the cast relies on SENSOR_SERVICE returning a SensorManager.
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        listView = binding.listView



        sensorList = sensorManager!!.getSensorList(Sensor.TYPE_ALL)

        // getDefaultSensor returns null for a type the device lacks. Later steps allow for this:
        // the name is left null and registration is refused.
        magneticSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        accelerometerSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        gyroscopeSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        orientationSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        gravitySensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GRAVITY)
        // rotationSensor is the game rotation vector, kept apart from the geomagnetic rotation
        // vector on the next line.
        rotationSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
        geomagneticRotationSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR)
        temperatureSensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE)



        // ?.let copies a name only when the sensor exists, so a missing type keeps its null name
        // and its row shows no name.
        magneticSensor?.let {
            magneticSensorName = it.name
        }
        accelerometerSensor?.let {
            accelerometerSensorName = it.name
        }
        gyroscopeSensor?.let {
            gyroscopeSensorName = it.name
        }
        orientationSensor?.let {
            orientationSensorName = it.name
        }
        gravitySensor?.let {
            gravitySensorName = it.name
        }
        rotationSensor?.let {
            rotationSensorName = it.name
        }
        geomagneticRotationSensor?.let {
            geomagneticRotationSensorName = it.name
        }
        temperatureSensor?.let {
            temperatureSensorName = it.name
        }

        // The rows show before any accuracy has arrived.
        showList()

        return binding.root
    }


    /**
     * Each if block below compares the argument with one stored sensor and updates only that
     * sensor's label. Example: if the accelerometer reports SENSOR_STATUS_ACCURACY_HIGH, only the
     * accelerometer block matches, accelerometerAccuracy becomes the R.string.High text, and the
     * final showList redraws every row with it.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (sensor == magneticSensor) {
            // The when has no else branch, so a code other than these four, such as
            // SENSOR_STATUS_NO_CONTACT, leaves the previous label as it was.
            when (accuracy) {
                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    magneticAccuracy =  getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    magneticAccuracy =  getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    magneticAccuracy =  getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                    magneticAccuracy =  getString(R.string.Unreliable)
                }
            }
        }

        if (sensor == temperatureSensor) {
            when (accuracy) {
                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    temperatureAccuracy =  getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    temperatureAccuracy =  getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    temperatureAccuracy =  getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                    temperatureAccuracy =  getString(R.string.Unreliable)
                }
            }
        }

        // This label belongs to the game rotation vector, because that is the sensor stored in
        // rotationSensor.
        if (sensor == rotationSensor) {
            when (accuracy) {
                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    rotationAccuracy =  getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    rotationAccuracy =  getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    rotationAccuracy =  getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                    rotationAccuracy =  getString(R.string.Unreliable)
                }
            }
        }

        // This block runs for the geomagnetic rotation vector only, so the two rotation labels are
        // updated independently.
        if (sensor == geomagneticRotationSensor) {
            when (accuracy) {
                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    geomagneticRotationAccuracy =  getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    geomagneticRotationAccuracy =  getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    geomagneticRotationAccuracy =  getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                    geomagneticRotationAccuracy =  getString(R.string.Unreliable)
                }
            }
        }

        if (sensor == gravitySensor) {
            when (accuracy) {
                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    gravityAccuracy= getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    gravityAccuracy= getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    gravityAccuracy= getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                    gravityAccuracy= getString(R.string.Unreliable)
                }
            }
        }



        // The accelerometer and gyroscope blocks also print the level to standard output before
        // storing the label.
        if (sensor == accelerometerSensor) {
            when (accuracy) {

                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    println("Low Accuracy")
                    accelerometerAccuracy= getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    println("Medium Accuracy")
                    accelerometerAccuracy= getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    println("High Accuracy")
                    accelerometerAccuracy= getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                    println("Unreliable")
                    accelerometerAccuracy= getString(R.string.Unreliable)
                }
            }
        }

        if (sensor == gyroscopeSensor) {
            when (accuracy) {

                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    println("Low Accuracy")
                    gyroscopeAccuracy= getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    println("Medium Accuracy")
                    gyroscopeAccuracy= getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    println("High Accuracy")
                    gyroscopeAccuracy= getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                    println("Unreliable")
                    gyroscopeAccuracy= getString(R.string.Unreliable)
                }
            }
        }

        // TYPE_ORIENTATION has its own label, separate from the magnetic and accelerometer labels.
        if (sensor == orientationSensor) {
            when (accuracy) {

                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {

                    orientationAccuracy= getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {

                    orientationAccuracy= getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {

                    orientationAccuracy= getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {

                    orientationAccuracy= getString(R.string.Unreliable)
                }
            }
        }




        if (sensor == null) {
            when (accuracy) {
                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                    println("Low Accuracy")
                    getString(R.string.Low)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                    println("Medium Accuracy")
                     getString(R.string.Medium)
                }

                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                    println("High Accuracy")
                getString(R.string.High)
                }

                SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                    println("Unreliable")
                    getString(R.string.Unreliable)
                }
            }
        }

        // Runs after every callback for any sensor, so the list is redrawn even when no label
        // changed.
        showList()
    }

    /**
     * Shows every sensor row with its latest accuracy; called when the view is made and on every
     * accuracy callback.
     */
    private fun showList() {
        // The order here must match the order of name below: position i in both lists describes
        // the same sensor, from magnetic at index 0 to temperature at index 7.
        val accuracy = arrayListOf(
            magneticAccuracy,
            accelerometerAccuracy,
            gyroscopeAccuracy,
            orientationAccuracy,
            gravityAccuracy,
            rotationAccuracy,
            geomagneticRotationAccuracy,
            temperatureAccuracy
        )

        // Built fresh from the name fields on each call, so null entries for missing sensors stay
        // in their positions and keep both lists aligned.
        val name = arrayListOf(
            magneticSensorName,
            accelerometerSensorName,
            gyroscopeSensorName,
            orientationSensorName,
            gravitySensorName,
            rotationSensorName,
            geomagneticRotationSensorName,
            temperatureSensorName
        )

        // The adapter is rebuilt on every accuracy callback, so all rows always show the
        // latest stored values together.
        val mAdapter: SensorAdapter = SensorAdapter(requireContext(),name,accuracy)
        // listView is set in onCreateView before the first call, so it is non-null here.
        listView!!.setAdapter(mAdapter)
    }

    /**
     * Stops callbacks while the fragment is paused. It pairs with the registrations in onResume,
     * so callbacks do not pile up across pause and resume cycles.
     */
    override fun onPause() {
        super.onPause()
        sensorManager!!.unregisterListener(this)
        sensorManager!!.unregisterListener(this, magneticSensor)
        sensorManager!!.unregisterListener(this, accelerometerSensor)
        sensorManager!!.unregisterListener(this, orientationSensor)
        sensorManager!!.unregisterListener(this, gyroscopeSensor)
    }

    /**
     * Registrations are repeated on every resume, because onPause removes them. SENSOR_DELAY_UI
     * sets the event rate, while accuracy callbacks come whenever the system reports a change.
     */
    override fun onResume() {
        super.onResume()

        sensorManager!!.registerListener(
            this,
            magneticSensor, SensorManager.SENSOR_DELAY_UI
        )
        sensorManager!!.registerListener(
            this,
            accelerometerSensor, SensorManager.SENSOR_DELAY_UI
        )
        sensorManager!!.registerListener(
            this,
            orientationSensor, SensorManager.SENSOR_DELAY_UI
        )
        sensorManager!!.registerListener(
            this,
            gyroscopeSensor, SensorManager.SENSOR_DELAY_UI
        )
        // registerListener refuses a null sensor (one the device lacks) and returns false.
        sensorManager!!.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_UI)
        sensorManager!!.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI)
        sensorManager!!.registerListener(this, geomagneticRotationSensor, SensorManager.SENSOR_DELAY_UI)
        sensorManager!!.registerListener(this, temperatureSensor, SensorManager.SENSOR_DELAY_UI)
    }



    /**
     * SensorEventListener requires this method; each reading arrives here, and the list does not
     * change in response.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val sensorName : String = event.sensor.name
    }

}
