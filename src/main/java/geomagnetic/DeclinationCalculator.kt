package geomagnetic

import android.hardware.GeomagneticField

/** Magnetic declination (degrees, east positive) at a place, now. */
class DeclinationCalculator(mode: Int) {
    fun calculate(latitude: Double, longitude: Double, altitude: Double): Float =
        GeomagneticField(latitude.toFloat(), longitude.toFloat(), altitude.toFloat(), System.currentTimeMillis()).declination
}
