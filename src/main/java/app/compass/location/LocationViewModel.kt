/*
 * Holds the compass screen's state as LiveData: heading, calibration prompts and a resolved
 * address. The init block subscribes the model itself to the rotation-vector and magnetic-field
 * sensors. Each rotation-vector event becomes an azimuth in degrees, adjusted for screen rotation
 * and an optional offset. Low accuracy opens a calibration dialog on the current activity until
 * accuracy recovers. getLocation geocodes latitude and longitude on an IO coroutine and falls back
 * to GeoLocator when that fails.
 */
package app.compass.location

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Matrix
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.util.Log
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads.CalibrationDialog
import app.places.PlaceDao
import app.places.PlaceData
import app.ui.LocationLiveData
import com.pridatra.app.compass.R
import geodata.GeoLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.math.atan2

class LocationViewModel(
    application: Application,
    // the fragment's current activity: the model outlives a screen rotation, the activity does not
    @JvmField var activity: Activity,
    database: PlaceDao,
    @JvmField val unit: String,
) : ViewModel(), SensorEventListener {


    private var sensorManager: SensorManager? = null
    @JvmField val location = LocationLiveData(application)

    fun getAddressLive(): MutableLiveData<String> {
        return addressLive
    }

    fun getDirectionText(): MutableLiveData<String> {
        return directionText
    }

    val cityName = MutableLiveData<String>()
    private val wManager =
        application.getSystemService(Context.WINDOW_SERVICE) as WindowManager? // todo deprecation
    private val display = wManager!!.defaultDisplay
    @JvmField var kaabaLatitude: Double = 21.4225
    @JvmField var kaabaLongitude: Double = 39.8262
    private val matrix = Matrix()
    private val rotationMatrix = FloatArray(9)
    @JvmField var latitude = 0.0
    @JvmField var longitude = 0.0
    private val directionText = MutableLiveData<String>()
    private val gravity = FloatArray(3)
    @JvmField val azimuth = MutableLiveData<Float>()
    val calibrationState = MutableLiveData<Boolean>()
    /**
     * With a SupervisorJob, a failed child such as the geocoding async does not cancel the rest of
     * scope.
     */
    private var job = SupervisorJob()
    @JvmField val scope = CoroutineScope(Dispatchers.Main + job)

    init {
        // The heading of onSensorChanged: nothing else registers this model for its sensors.
        sensorManager = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        for (type in intArrayOf(Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_MAGNETIC_FIELD)) {
            // getDefaultSensor returns null for a sensor the device lacks, and ?.let skips that
            // type.
            sensorManager!!.getDefaultSensor(type)?.let { sensorManager!!.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        }
    }


    private val addressLive = MutableLiveData<String>()
    val locationLive: LiveData<PlaceData> = database.getSelectedPlace()

    /**
     * Heading from the latest rotation-vector event, in degrees between about -180 and 180.
     */
    private var rawAzimuth = 0f
    private var adjustedAzimuth = 0f
    var hasOffset = false
    val accuracyLive = MutableLiveData<Int>()
    private var calibrating = false
    var offset = 0f

    val rotationLive = MutableLiveData<Int>()
    val titleLive = MutableLiveData<String>()
    val subtitleLive = MutableLiveData<String>()
    /**
     * Assigned only when the dialog is shown; the calibrating flag makes sure a dismiss never
     * comes first.
     */
    lateinit var currentDialog: Dialog
    val statusLive = MutableLiveData<String>()
    @JvmField var geocoder: Geocoder = Geocoder(activity, Locale.getDefault())

    // Read and written by the location screen's observers (LocationChangeObserver, CompassObserver).
    @JvmField var hasLocation = false
    @JvmField var declination = 0f
    @JvmField val sunAzimuth = MutableLiveData<Int>()
    @JvmField val moonAzimuth = MutableLiveData<Int>()
    @JvmField val riseTimeText = MutableLiveData<String>()
    @JvmField val setTimeText = MutableLiveData<String>()
    @JvmField val sensorAvailable = MutableLiveData<Boolean>()
    @JvmField var targetLatitude = 0.0
    @JvmField var targetLongitude = 0.0
    @JvmField val distance = MutableLiveData<String>()

    /**
     * Geocoder failures reach the catch because await in setAddress rethrows them. An empty result
     * also reaches it, since loc[0] throws. The fallback posts "city, country" from GeoLocator.
     */
    private suspend fun resolveLocation(latitude: Double, longitude: Double) {
        try {
            var addressList: List<Address> = emptyList()
            val addresses = scope.async(Dispatchers.IO) {
                addressList = geocoder.getFromLocation(latitude, longitude, 1) ?: emptyList()
                addressList
            }
            setAddress(addresses)
        } catch (e: Exception) {
            Log.e("location", e.message.toString())
            val geoInfo = GeoLocator.getInstance().getGeoInfo(latitude, longitude)
            addressLive.postValue("${geoInfo.cityName}, ${geoInfo.countryName}")
        }
    }

    /**
     * Reads the latitude and longitude fields as they are at launch, so callers set them first.
     */
    fun getLocation() {
        scope.launch {
            resolveLocation(latitude, longitude)
        }
    }

    private suspend fun setAddress(addresses: Deferred<List<Address>>) {
        withContext(Dispatchers.Main) {
            val loc = addresses.await()
            val location = loc[0]
            location.getAddressLine(0)
            val city = location.locality
            val state = location.adminArea
            val country = location.countryName
            val postalCode = location.postalCode
            val knownName = location.featureName
            // Output has the form "Country, City, Name " with a trailing space.
            addressLive.value = "$country, $city, $knownName "
        }
    }

    fun showCalibrationDialog(show: Boolean) {
        if (show) {
            val dialog = CalibrationDialog(7)
            currentDialog = dialog.showDialog(activity,
                activity.getString(R.string.calibre_d),
                false)
        } else {
            currentDialog.dismiss()
        }
    }


    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_MAGNETIC_FIELD -> {
                // Copies the first three magnetic-field values into gravity; the heading comes
                // only from rotation-vector events.
                System.arraycopy(event.values, 0, gravity, 0, gravity.size)
                event.values.clone()
            }
            Sensor.TYPE_ROTATION_VECTOR -> {
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                if (event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE ||
                    event.accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
                    // The calibrating flag opens the dialog once per stretch of low or unreliable
                    // accuracy and closes it once when any other accuracy arrives.
                    if (!calibrating) {
                        showCalibrationDialog(true)
                        calibrating = true
                    }
                } else {
                    if (calibrating) {
                        showCalibrationDialog(false)
                        calibrating = false
                    }
                }
                // first: column offset into the rotation matrix, second: sign
                val rotation = activity.windowManager.defaultDisplay.rotation
                // For ROTATION_0, Pair(0, 1), the heading is -atan2(rotationMatrix[3],
                // rotationMatrix[0]) in degrees, so [3]=1 and [0]=0 give -90. Any other rotation
                // value throws IllegalStateException from error().
                val screenRotation: Pair<Int, Int> = when (rotation) {
                    Surface.ROTATION_0 -> Pair(0, 1)
                    Surface.ROTATION_90 -> Pair(1, -1)
                    Surface.ROTATION_180 -> Pair(0, -1)
                    Surface.ROTATION_270 -> Pair(1, 1)
                    else -> error("Invalid screen rotation value: $rotation")
                }
                // Convert Radian to Degree.
                rawAzimuth =
                    (-atan2(screenRotation.second * rotationMatrix[screenRotation.first + 3],
                        rotationMatrix[screenRotation.first] * screenRotation.second)) * 360f / (2 * 3.14159f).toFloat()

                if (hasOffset) {
                    adjustedAzimuth = rawAzimuth + offset
                    // Only sums above 360 are wrapped: raw 350 plus offset 20 gives 370, posted as
                    // 10. Sums below zero are posted as they are.
                    if (adjustedAzimuth > 360) {
                        adjustedAzimuth -= 360
                    }
                    azimuth.postValue(adjustedAzimuth)
                } else {
                    azimuth.postValue(rawAzimuth)
                }

                // Uses the raw heading without offset, truncated toward zero, so -90.7 becomes
                // "-90".
                directionText.postValue(rawAzimuth.toInt().toString())

            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, i: Int) {
    }

    companion object {
        /** setAddress(latitude, longitude) as the compiled continuations call it. */
        @JvmStatic
        suspend fun setAddress(viewModel: LocationViewModel, latitude: Double, longitude: Double) =
            viewModel.resolveLocation(latitude, longitude)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes this model from every sensor registered in init. Cancelling the job then stops
        // any pending geocoding in scope.
        sensorManager?.unregisterListener(this)

        job.cancel()
    }
}
