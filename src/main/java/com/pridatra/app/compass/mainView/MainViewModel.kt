package com.pridatra.app.compass.mainView

import android.annotation.SuppressLint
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

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.pridatra.app.compass.R

import app.ads.CalibrationDialog
import geodata.GeoLocator
import geomagnetic.DeclinationCalculator
import app.ui.LocationLiveData
import logging.logError
import app.places.PlaceDao
import app.places.PlaceData

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.shredzone.commons.suncalc.MoonPosition
import org.shredzone.commons.suncalc.SunPosition

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@SuppressLint("StaticFieldLeak")
class MainViewModel(
    application: Application,
    context: Context,
    private val activity: Activity,
    @JvmField val database: PlaceDao,
    lifecycle: Lifecycle
) : AndroidViewModel(application), SensorEventListener, LifecycleObserver {

    private var destLatitude = 21.4225
    private var destLongitude = 39.8262

    private var denmationMatrix = Matrix()
    lateinit var magneticValues: FloatArray
    val degreeText = MutableLiveData<String>()
    val compassEnabled = MutableLiveData<Boolean>()
    // the fragment's current activity: the model outlives a screen rotation, the activity does not
    var currentActivity: Activity = activity
    val locationProvider: LocationLiveData = LocationLiveData(application)
    @JvmField val longitudeText = MutableLiveData<String>()
    @JvmField val latitudeText = MutableLiveData<String>()
    @JvmField val altitudeText = MutableLiveData<String>()
    val calibrationProgress = MutableLiveData<Int>()
    val permissionsReceived = MutableLiveData<Boolean>()
    val bearingText = MutableLiveData<String>()
    val cityText = MutableLiveData<String>()
    val magneticText = MutableLiveData<String>()
    val cityName = MutableLiveData<String>()
    val killViews = MutableLiveData<Boolean>()
    private var viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    private val magneticBuffer = FloatArray(3)
    var mySensorManager: SensorManager? = null
    private var calibrating = false
    private val rotationMatrix = FloatArray(9)
    val compassLive = MutableLiveData<Boolean>()
    val solarTimeA = MutableLiveData<Int>()
    val solarTimeB = MutableLiveData<Int>()
    val headingLive = MutableLiveData<Float>()
    private var firstStartFlag = MutableLiveData<Boolean>()

    lateinit var calibrationDialog: Dialog
    private var cityDescription = ""
    private var azimuth: Float = 0f
    private var azimuthRadians: Float = 0f
    private var hB: Boolean = false
    private var deCli: Float = 0f
    private var accuracyTrusted = true
    private var sensorJob = SupervisorJob()
    val sensorScope = CoroutineScope(Dispatchers.Main + sensorJob)

    private var userLatitude: Double = 0.0
    private var userLongitude: Double = 0.0
    private var altitude: Double = 0.0
    private var heading: Float = 0f

    private var bearing = 0
    val dataLiveData: LiveData<PlaceData> = database.getSelectedPlace()
    val flagLive = MutableLiveData<Boolean>()
    @JvmField val selectedPlace = MediatorLiveData<PlaceData>().apply { addSource(dataLiveData) { value = it } }
    @JvmField var geocoder: Geocoder? = null

    companion object {
        suspend fun loadLiveLocation(vm: MainViewModel, place: PlaceData) = withContext(Dispatchers.IO) {
            if (place.latitude != 0.0 && place.longitude != 0.0) {
                vm.destLatitude = place.latitude
                vm.destLongitude = place.longitude
                vm.cityDescription = place.country
                return@withContext
            }
            vm.destLatitude = 21.4225
            vm.destLongitude = 39.8262
        }

        @Suppress("DEPRECATION")
        suspend fun resolveCityName(vm: MainViewModel, latitude: Double, longitude: Double) {
            try {
                var addresses: List<Address> = emptyList()
                val deferred = vm.viewModelScope.async(Dispatchers.IO) {
                    addresses = vm.geocoder?.getFromLocation(latitude, longitude, 1) ?: emptyList()
                    addresses
                }

                withContext(Dispatchers.Main) {
                    vm.cityName.postValue(deferred.await()[0].locality)
                }
            } catch (e: Exception) {
                Log.e("location", e.message.toString())
                // offline lookup when the geocoder fails
                val geoInfo = GeoLocator.getInstance().getGeoInfo(latitude, longitude)
                val city: String = geoInfo.cityName
                val country: String = geoInfo.countryName
                vm.cityName.value = city
            }
        }

    }

    init {
        lifecycle.addObserver(this)
        geocoder = Geocoder(activity.applicationContext, Locale.getDefault())

        compassEnabled.value = true


            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
    }

    private fun toggleCalibrationDialog(calibrate: Boolean, cancelable: Boolean) {
        if (calibrate) {
            calibrationDialog = CalibrationDialog(7).showDialog(currentActivity, currentActivity.getString(R.string.calibre_d), cancelable)
        } else {
            calibrationDialog.dismiss()
        }
    }

    fun sensorOn() {
        val manager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        mySensorManager = manager
        val rotation = manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
        compassEnabled.value = rotation != null
        rotation?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
        manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
    }

    // a refresh: the compass page applies the current location, dial included
    val refreshLive = MutableLiveData<Boolean>()

    fun updateLocation(refresh: Boolean, notify: Boolean) {
        if (refresh) refreshLive.value = true
    }

    fun refreshDirection() {
        headingLive.value?.let { headingLive.value = it }
    }

    fun onLocationChange() {
                if (locationProvider.value != null) {
                    hB = true
                    userLatitude = locationProvider.value!!.latitude
                    userLongitude = locationProvider.value!!.longitude
                    altitude = locationProvider.value!!.altitude
                    computeSunTimes()
                    latitudeText.value = String.format(Locale.ENGLISH, "%.2f", userLatitude)
                    longitudeText.value = String.format(Locale.ENGLISH, "%.2f", userLongitude)
                    altitudeText.value = altitude.toInt().toString() + "m"
                    deCli = DeclinationCalculator(1).calculate(userLatitude, userLongitude, altitude)
                    bearing = calculateBearing(userLatitude, userLongitude, destLatitude, destLongitude)
                    bearingText.value = bearing.toString()
                    cityText.value = cityDescription
                    viewModelScope.launch {
                        resolveCityName(this@MainViewModel, userLatitude, userLongitude)
                    }
                }
    }

    private fun computeSunTimes() {
        try {
            val now = Calendar.getInstance().time
            val zone = TimeZone.getDefault()
            val shafii = SunPosition.compute().timezone(zone).on(now).at(userLatitude, userLongitude).execute()
            solarTimeA.value = shafii.azimuth.toInt()
            val national = MoonPosition.compute().timezone(zone).on(now).at(userLatitude, userLongitude).execute()
            solarTimeB.value = national.azimuth.toInt()
            val mwl = ha.c_2.c_3(null).e(zone).b(now).c(userLatitude, userLongitude).a()
            if (compassEnabled.value == false) {
                headingLive.value = if (mwl.a()!!.time <= mwl.b()!!.time) {
                    national.azimuth.toFloat()
                } else {
                    shafii.azimuth.toFloat()
                }
            }
        } catch (e: Exception) {
            logError(e, "MainViewModel")
        }
    }

    private fun calculateBearing(userLat: Double, userLon: Double, lat2: Double, lon2: Double): Int {
        val latRad = Math.toRadians(userLat)
        val lat2Rad = Math.toRadians(lat2)
        val longDiffRad = Math.toRadians(lon2 - userLon)
        val y = sin(longDiffRad) * cos(lat2Rad)
        val x = cos(latRad) * sin(lat2Rad) - sin(latRad) * cos(lat2Rad) * cos(longDiffRad)
        val directionDegrees = Math.toDegrees(atan2(y, x))
        return ((directionDegrees + 360) % 360).toInt()
    }

    fun setDestination(lat: Double, long: Double, cityD: String) {
        destLatitude = lat
        destLongitude = long
        cityDescription = cityD
        bearing = calculateBearing(userLatitude, userLongitude, lat, long)
        bearingText.value = bearing.toString()
        cityText.value = cityDescription
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onCleared() {
        super.onCleared()
        sensorJob.cancel()
        viewModelJob.cancel()
    }

    override fun onSensorChanged(event: SensorEvent) {
        sensorScope.launch {
            withContext(Dispatchers.Main) {
                when {
                    event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD -> {
                        System.arraycopy(event.values, 0, magneticBuffer, 0, magneticBuffer.size)
                        magneticValues = event.values.clone()
                        // field strength, 0 when the reading does not have three axes
                        val fieldValues = magneticValues
                        val strength = if (fieldValues.size != 3) {
                            0f
                        } else {
                            Math.sqrt((fieldValues[0] * fieldValues[0] + fieldValues[1] * fieldValues[1] + fieldValues[2] * fieldValues[2]).toDouble()).toInt().toFloat()
                        }
                        magneticText.postValue(strength.toInt().toString())
                        when (event.accuracy) {
                            SensorManager.SENSOR_STATUS_UNRELIABLE -> {
                                calibrationProgress.value = 25
                                accuracyTrusted = false
                                if (!calibrating) {
                                    toggleCalibrationDialog(true, false)
                                    calibrating = true
                                }
                            }
                            SensorManager.SENSOR_STATUS_ACCURACY_LOW -> {
                                calibrationProgress.value = 50
                                accuracyTrusted = false
                                if (!calibrating) {
                                    toggleCalibrationDialog(true, false)
                                    calibrating = true
                                }
                            }
                            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> {
                                if (calibrating) {
                                    toggleCalibrationDialog(false, false)
                                    calibrating = false
                                }
                                accuracyTrusted = true
                            }
                            SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> {
                                if (calibrating) {
                                    toggleCalibrationDialog(false, false)
                                    calibrating = false
                                }
                                accuracyTrusted = true
                            }
                        }
                    }
                    event.sensor.type == Sensor.TYPE_ROTATION_VECTOR -> {
                        var azimuthPoint: Pair<Int, Int>
                        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                        if (event.accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW || event.accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
                            if (!calibrating) {
                                toggleCalibrationDialog(true, false)
                                calibrating = true
                            }
                        } else if (calibrating) {
                            toggleCalibrationDialog(false, false)
                            calibrating = false
                        }
                        // matrix column and sign of the device's up axis for the current screen rotation
                        val rotation = activity.windowManager.defaultDisplay.rotation
                        when (rotation) {
                            Surface.ROTATION_0 -> {
                                azimuthPoint = Pair(0, 1)
                            }

                            Surface.ROTATION_90 -> {
                                azimuthPoint = Pair(1, -1)
                            }

                            Surface.ROTATION_180 -> {
                                azimuthPoint = Pair(0, -1)
                            }

                            Surface.ROTATION_270 -> {
                                azimuthPoint = Pair(1, 1)
                            }

                            else -> error("Invalid screen rotation value: $rotation")
                        }
                        val x = azimuthPoint.first
                        val factor: Float = azimuthPoint.second.toFloat()
                        azimuthRadians = -atan2(factor * rotationMatrix[x + 3], factor * rotationMatrix[x]).toFloat()
                        azimuth = azimuthRadians * 360 / 6.28318f
                        if (azimuth < 0f) azimuth += 360.0f
                        val currentAzimuth = azimuth
                        if (hB) {
                            // correct magnetic north by the declination at the user's location
                            heading = currentAzimuth + deCli
                            if (heading > 360.0f) {
                                heading = heading - 360.0f
                            }
                            if (heading < 0f) heading += 360.0f
                            if (compassEnabled.value == true) {
                                headingLive.postValue(heading)
                            }
                        } else {
                            if (compassEnabled.value == true) {
                                headingLive.postValue(currentAzimuth)
                            }
                          }
                        degreeText.postValue(azimuth.toInt().toString())
                        if (accuracyTrusted) {
                            when (event.accuracy) {
                                SensorManager.SENSOR_STATUS_UNRELIABLE -> calibrationProgress.postValue(25)
                                SensorManager.SENSOR_STATUS_ACCURACY_LOW -> calibrationProgress.postValue(50)
                                SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM -> calibrationProgress.postValue(75)
                                SensorManager.SENSOR_STATUS_ACCURACY_HIGH -> calibrationProgress.postValue(100)
                            }
                        }
                    }
                }
            }
        }
    }
}
