package widget

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Base of the compass dials: the dial angle and its centre and size.
 */
open class BaseCompassView(context: Context, attrs: AttributeSet?, defStyle: Int) : View(context, attrs, defStyle) {
    var centerPoint: Point? = null
    var widthV = 0f
    var bearing = 0f
    var angle = 0f
        set(value) {
            // kept in 0..360: the dials read 360 - angle as the heading
            field = (value % 360f + 360f) % 360f
            invalidate()
        }

    /** Stores the position and the target; the dials compute their bearing to it. */
    open fun updateBearing(latitude: Double, longitude: Double, show: Boolean, trLatitude: Double, trLongitude: Double) {
    }

    /** The initial great-circle bearing, 0..360, from the position to the target; both dials point by it. */
    fun initialBearing(latitude: Double, longitude: Double, trLatitude: Double, trLongitude: Double): Double {
        val userLatRad = Math.toRadians(latitude)
        val trLatRad = Math.toRadians(trLatitude)
        val longDiff = Math.toRadians(trLongitude - longitude)

        // y and x are the east and north components of the initial great-circle course from the
        // current position to the target.
        val y = Math.sin(longDiff) * Math.cos(trLatRad)
        val x = Math.cos(userLatRad) * Math.sin(trLatRad) -
                Math.sin(userLatRad) * Math.cos(trLatRad) * Math.cos(longDiff)

        val bearing = Math.toDegrees(Math.atan2(y, x))
        // atan2 yields -180..180, so adding 360 and taking the remainder maps it to 0..360; a
        // bearing of -90 becomes 270.
        return (bearing + 360) % 360
    }

    fun updateLocation(latitude: Double, longitude: Double, show: Boolean, trLatitude: Double, trLongitude: Double) =
        updateBearing(latitude, longitude, show, trLatitude, trLongitude)

    fun setLocation(latitude: Double, longitude: Double, show: Boolean, trLatitude: Double, trLongitude: Double) =
        updateBearing(latitude, longitude, show, trLatitude, trLongitude)

    fun updatePositions(latitude: Double, longitude: Double, show: Boolean, trLatitude: Double, trLongitude: Double) =
        updateBearing(latitude, longitude, show, trLatitude, trLongitude)

    open fun setTrShow(show: Boolean) {
    }

    fun onPause() {
    }

    fun onResume() {
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        widthV = min(w, h).toFloat()
        centerPoint = Point(w / 2, h / 2)
    }
}
