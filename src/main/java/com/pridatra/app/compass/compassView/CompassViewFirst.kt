/*
 * Draws a compass dial as an Android View and redraws it from the rotation angle held by the base
 * class. The constructor builds the paints, reads the theme from the default shared preferences
 * and picks text and arrow sizes from the screen width. onSizeChanged turns the view size into
 * radii and prebuilds the tick paths. onDraw rotates the ticks and places the labels, sun and moon
 * dots, pointer, ring, heading text and the optional target arrow around centerPoint.
 * updateBearing and the setters only store values that the next onDraw reads.
 */
package com.pridatra.app.compass.compassView

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import com.pridatra.app.compass.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import widget.BaseCompassView
import widget.PaintColors
import widget.PaintFactory

/**
 * onSizeChanged must run before onDraw, because the radii and tick paths start empty and every
 * drawing position is derived from centerPoint and widthV.
 */
open class CompassViewFirst(context: Context, attrs: AttributeSet?) : BaseCompassView(context, attrs, 0) {
    private var degreeRadius = 0f
    private var directionRadius = 0f
    private var tickRadius = 0f
    private var pointerOffset = 0f
    private var directionTextOffset = 0f
    private var innerRadius = 0f
    private var pointerLength = 0f
    /**
     * Sun and moon positions in degrees, added to the dial angle so the dots turn with the dial.
     */
    private var sunAngle = 0f
    private var moonAngle = 0f

    /**
     * Set on each onDraw from the theme; it is still 0 when the constructor copies it into
     * whitePaint.
     */
    private var textColor = 0

    var latitude = 0.0
    var longitude = 0.0
    var show = false
    /**
     * Bearing to the target in degrees, written by updateBearing and compared with the current
     * heading in onDraw.
     */
    var degree = 0.0
    /**
     * Gates both the green ring highlight and the target arrow.
     */
    var showT = false

    /**
     * Each ratio is multiplied by widthV in onSizeChanged, so all dial radii scale with the view.
     */
    private val degreeRatio = 0.4f
    private val directionRatio = 0.25f
    private val tickRatio = 0.35f
    private val pointerOffsetRatio = 0.065f
    private val directionTextRatio = 0.06f
    private val innerRatio = 0.3f
    private val pointerLengthRatio = 0.13f
    var themeDark = false
    private var ringRadius = 0f
    private var dotRadius = 0f

    private val blackPaint: Paint
    private val whitePaint: Paint
    private val ringPaint: Paint

    private val moonPaint: Paint
    private val sunPaint: Paint
    /**
     * Indexed 0..3 as north, east, south, west; onDraw reaches them with i / 3 for labels placed
     * every 90 degrees.
     */
    private val directionLabels = arrayOfNulls<String>(4)
    private val navyColor = "#002366"
    private val redColor = "#f85032"
    private val blueColor = "#0F52BA"
    var sharedPreferenceV: SharedPreferences?

    var dark: Boolean
    private val useXfermode: Boolean
    private val xorMode: PorterDuffXfermode
    private var labelPoint: Point
    private var tickEndPoint: Point
    private var arrowPath: Path
    private var minorTickPath: Path
    private var majorTickPath: Path
    private var paint: Paint
    private var textBounds: Rect
    private var degreeTextSize = 0f
    private var directionTextSize = 0f
    private var textSize = 0f
    private var arrowSize = 0f

    init {

        blackPaint = Paint(1).apply {
            textAlign = Paint.Align.CENTER
            textSize = 48f
            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            color = Color.BLACK
            isAntiAlias = true
        }


        whitePaint = Paint(1).apply {
            textAlign = Paint.Align.CENTER
            textSize = 48f
            typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
            color = Color.WHITE
            isAntiAlias = true
        }
        // The 62 stroke width set here is always replaced by the screen-width branch below (14, 20
        // or 33).
        ringPaint = PaintFactory.create(Paint.ANTI_ALIAS_FLAG, 33f)
        PaintColors.applyColor(blueColor, ringPaint, true)
        with(ringPaint) {
            style = Paint.Style.STROKE
            strokeWidth = 62f
        }
        moonPaint = PaintFactory.create(Paint.ANTI_ALIAS_FLAG, 33f)
        PaintColors.applyColor("#d9d9d2", moonPaint, true)
        with(moonPaint) {
            style = Paint.Style.FILL
        }
        sunPaint = PaintFactory.create(Paint.ANTI_ALIAS_FLAG, 33f)
        PaintColors.applyColor("#e4ed2d", sunPaint, true)
        with(sunPaint) {
            style = Paint.Style.FILL
        }
        val default_movePaint = PaintFactory.create(Paint.ANTI_ALIAS_FLAG, 3f)
        PaintColors.applyColor(blueColor, default_movePaint, true)
        with(default_movePaint) {
            style = Paint.Style.STROKE
            strokeWidth = 62f
        }

        sharedPreferenceV = PreferenceManager.getDefaultSharedPreferences(context)
        // The theme is dark unless the "themes" preference equals "light", ignoring case; a
        // missing key falls back to "light", so the default is the light theme.
        dark = !"light".equals(sharedPreferenceV!!.getString("themes", "light"), ignoreCase = true)

        useXfermode = true
        xorMode = PorterDuffXfermode(PorterDuff.Mode.XOR)

        centerPoint = Point()
        labelPoint = Point()
        tickEndPoint = Point()
        arrowPath = Path()
        minorTickPath = Path()
        majorTickPath = Path()

        paint = Paint(1).apply {
            color = Color.WHITE
        }
        textBounds = Rect()

        directionLabels[0] = context.getString(R.string.north)
        directionLabels[1] = context.getString(R.string.east)
        directionLabels[2] = context.getString(R.string.south)
        directionLabels[3] = context.getString(R.string.west)

        val metrics = DisplayMetrics()
        val wm = this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display? = wm.defaultDisplay

        // If there is no default display, the metrics stay zeroed and widthPixels 0 takes the
        // smallest branch.
        display?.getMetrics(metrics)
        // Text, arrow and ring sizes depend on the screen width
        when {
            // Branches are tested in order, so a 720 px wide screen misses the first and takes the
            // second: small text, small arrow and a ring stroke of 20.
            metrics.widthPixels <= 540 -> {
                degreeTextSize = context.resources.getDimension(R.dimen.compass_view_degree_string_size_small)
                directionTextSize = context.resources.getDimension(R.dimen.compass_view_direction_string_size_small)
                textSize = context.resources.getDimension(R.dimen.compass_view_string_size_small)
                arrowSize = context.resources.getDimension(R.dimen.compass_view_arrow_size_mid)
                ringPaint.strokeWidth = 14f
                Log.d("SCREENSIZE", "540")
            }
            metrics.widthPixels <= 960 -> {
                degreeTextSize = context.resources.getDimension(R.dimen.compass_view_degree_string_size_small)
                directionTextSize = context.resources.getDimension(R.dimen.compass_view_direction_string_size_small)
                textSize = context.resources.getDimension(R.dimen.compass_view_string_size_small)
                arrowSize = context.resources.getDimension(R.dimen.compass_view_arrow_size_small)
                ringPaint.strokeWidth = 20f
                Log.d("SCREENSIZE", "960")
            }
            metrics.widthPixels <= 1080 -> {
                degreeTextSize = context.resources.getDimension(R.dimen.compass_view_degree_string_size)
                directionTextSize = context.resources.getDimension(R.dimen.compass_view_direction_string_size)
                textSize = context.resources.getDimension(R.dimen.compass_view_string_size)
                arrowSize = context.resources.getDimension(R.dimen.compass_view_arrow_size)
                ringPaint.strokeWidth = 33f
                Log.d("SCREENSIZE", "1080")
            }
            else -> {
                degreeTextSize = context.resources.getDimension(R.dimen.compass_view_degree_string_size)
                directionTextSize = context.resources.getDimension(R.dimen.compass_view_direction_string_size)
                textSize = context.resources.getDimension(R.dimen.compass_view_string_size)

                arrowSize = context.resources.getDimension(R.dimen.compass_view_arrow_size)
                ringPaint.strokeWidth = 33f
                Log.d("SCREENSIZE", "else!")
            }
        }

        // The TypedArray is only used as a scope here; the paints get their sizes from the
        // dimensions chosen above.
        context.obtainStyledAttributes(attrs, R.styleable.CompassView).run {
            getInt(1, 120)
            blackPaint.apply {
                strokeWidth = 2f
                textSize = directionTextSize
            }

            whitePaint.apply {
                // textColor is still 0 at this point; onDraw assigns whitePaint's color on every
                // frame before drawing with it.
                color = textColor
                strokeWidth = 2f
                this.textSize = this@CompassViewFirst.textSize
            }

            ringPaint.apply {
                color = Color.parseColor(blueColor)
                style = Paint.Style.STROKE
            }

            // Makes the whole view render through a software layer rather than hardware
            // acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            // A TypedArray must be recycled after use and cannot be read afterwards.
            recycle()
        }
    }

    /**
     * Stores the current position and computes the initial great-circle bearing
     * (0..360 degrees) from it to the given target position.
     */
    override fun updateBearing(latitude: Double, longitude: Double, show: Boolean, trLatitude: Double, trLongitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
        this.show = show
        // Only stored; the view changes when onDraw next runs and reads degree.
        this.degree = initialBearing(latitude, longitude, trLatitude, trLongitude)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.apply {
            style = Paint.Style.STROKE
            color = if (dark) Color.parseColor("#FFFFFF") else Color.parseColor("#000000")
            strokeWidth = 2f
        }

        canvas.save()
        // Tick paths are built unrotated in onSizeChanged, so rotating the canvas around the
        // center turns them with the dial; restore undoes the rotation before the labels are
        // drawn.
        canvas.rotate(angle, centerPoint!!.x.toFloat(), centerPoint!!.y.toFloat())
        canvas.drawPath(minorTickPath, paint)


        paint.strokeWidth = 6f
        paint.color = if (dark) Color.parseColor(redColor) else Color.parseColor(navyColor)
        canvas.drawPath(majorTickPath, paint)
        canvas.restore()

        paint.style = Paint.Style.FILL

        // Degree labels every 30 degrees, direction labels every 90 degrees
        var i = 0
        while (true) {
            val angleValue = 30 * i
            // Labels are not drawn on the rotated canvas; adding angle to each label's own angle
            // moves them around the dial while keeping the text upright.
            val rad = toRadianAngle(angle + angleValue)
            val valStr = "$angleValue"
            paint.textSize = degreeTextSize
            paint.getTextBounds(valStr, 0, valStr.length, textBounds)

            // The text is centred on labelPoint by shifting it left by half the text width and
            // down by half its height.
            labelPoint = polarPoint(centerPoint!!, rad, degreeRadius.toDouble())

            when {
                // Only the four cardinal degree labels get the accent color; the others keep the
                // theme color reset at the end of the previous pass.
                angleValue == 0 || angleValue == 90 || angleValue == 180 || angleValue == 270 -> {
                    paint.color = if (dark) Color.parseColor(redColor) else Color.parseColor(navyColor)
                }
            }

            canvas.drawText(
                "$angleValue",
                (labelPoint.x - textBounds.width() / 2).toFloat(),
                (textBounds.height() / 2 + labelPoint.y).toFloat(),
                paint
            )


            if (i == 0 || i % 3 == 0) {
                paint.color = if (dark) Color.parseColor("#FFFFFF") else Color.parseColor("#000000")
                paint.textSize = directionTextSize

                // i is a multiple of 3 here, so i = 0, 3, 6, 9 maps to labels 0..3, which are
                // drawn at 0, 90, 180 and 270 degrees.
                val dirIndex = i / 3
                val label = directionLabels[dirIndex]!!

                paint.getTextBounds(label, 0, label.length, textBounds)

                labelPoint = polarPoint(centerPoint!!, rad, directionRadius.toDouble())
                canvas.drawText(
                    label,
                    (labelPoint.x - textBounds.width() / 2).toFloat(),
                    (textBounds.height() / 2 + labelPoint.y).toFloat(),
                    paint
                )

                // The north label is drawn a second time at the same place in red, covering the
                // theme-colored copy; textBounds still holds that label's bounds.
                if (i == 0) {
                    canvas.save()
                    paint.color = Color.parseColor("#FF0000")
                    canvas.restore()
                    canvas.drawText(
                        directionLabels[0]!!,
                        (labelPoint.x - textBounds.width() / 2).toFloat(),
                        (textBounds.height() / 2 + labelPoint.y).toFloat(),
                        paint
                    )
                }
            }
            canvas.save()
            // Restores the theme color so the next degree label does not inherit the accent or red
            // color.
            paint.color = if (dark) Color.parseColor("#FFFFFF") else Color.parseColor("#000000")
            canvas.restore()
            // i runs from 0 to 11, giving twelve labels from 0 to 330 degrees.
            if (++i <= 11) continue
            else {
                break
            }
        }
        canvas.save()

        // The dot sits midway between the tick ring and the inner radius; with the ratios above
        // that is 0.325 × widthV.
        val radius = (tickRadius.toDouble() + innerRadius) / 2.0
        val center_moon = (angle + moonAngle).toDouble()
        val moon_angle = Math.toRadians(center_moon).toFloat()
        val centerX = (width / 2).toDouble()
        val centerY = (height / 2).toDouble()

        // x = cx + r·sin θ and y = cy − r·cos θ measure θ clockwise from straight up, so θ = 0
        // puts the dot above the center and θ = 90 puts it to its right.
        canvas.drawCircle(
            (centerX + radius * sin(moon_angle.toDouble())).toFloat(),
            (centerY - radius * cos(moon_angle.toDouble())).toFloat(),
            dotRadius, moonPaint
        )
        canvas.restore()

        canvas.save()
        val radius2 = (tickRadius.toDouble() + innerRadius) / 2.0

        val center_sun = (angle + sunAngle).toDouble()

        val sun_angle = Math.toRadians(center_sun).toFloat()


        val centerSunX = (width / 2).toDouble()
        val centerSunY = (height / 2).toDouble()


        canvas.drawCircle(
            (centerSunX + radius2 * sin(sun_angle.toDouble())).toFloat(),
            (centerSunY - radius2 * cos(sun_angle.toDouble())).toFloat(),
            dotRadius, sunPaint
        )
        canvas.restore()

        paint.strokeWidth = 1f
        if (useXfermode) {
            // XOR transfer mode inverts the pixels under the pointer line, so it stays visible
            // over the ticks.
            paint.xfermode = xorMode
        }
        paint.strokeWidth = 7f
        canvas.save()
        paint.color = Color.parseColor("#FF0000")

        canvas.restore()
        // The line starts at the inner radius above the center and reaches pointerLength −
        // pointerOffset further up, which is (0.13 − 0.065) × widthV = 0.065 × widthV.
        canvas.drawLine(
            centerPoint!!.x.toFloat(),
            (centerPoint!!.y - innerRadius).toFloat(),
            centerPoint!!.x.toFloat(),
            (centerPoint!!.y - innerRadius - pointerLength + pointerOffset).toFloat(),
            paint
        )

        if (useXfermode) {
            // Clearing the mode stops later fills on the shared paint, such as the arrow, from
            // being XORed.
            paint.xfermode = null
        }

        canvas.save()

        // The ring turns green when the heading matches the target bearing
        val isTargetAngleMatched = abs(360f - angle).toInt() == degree.toInt()
        val ringColor = if (isTargetAngleMatched && showT) {
            "#18c92a"
        } else {
            if (!dark) blueColor else redColor
        }

        ringPaint.color = Color.parseColor(ringColor)
        canvas.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            ringRadius, ringPaint
        )

        canvas.restore()

        // The target arrow is drawn only when it is enabled and fine location permission is
        // granted.
        if (showT && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val arrowTip = 2.2 * arrowSize

            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#1cb836")
            canvas.save()

            // Rotating by angle + degree places the arrow at the target bearing relative to the
            // turned dial.
            canvas.rotate((angle + degree).toFloat(), centerPoint!!.x.toFloat(), centerPoint!!.y.toFloat())

            arrowPath.reset()
            // The arrow base sits at the outer edge of the ring stroke: the ring radius plus half
            // the stroke width above the center.
            val triangleY = (height / 2).toFloat() - ringRadius - ringPaint.strokeWidth / 2

            // The four points form an arrowhead: the base corners are arrowSize to each side of
            // the center, the tip is 2.2 × arrowSize above the base, and the last point, 11 px
            // above the base, notches the back edge.
            arrowPath.moveTo((width / 2).toFloat() - arrowSize, triangleY)

            arrowPath.lineTo((width / 2).toFloat(), (triangleY - arrowTip).toFloat())

            arrowPath.lineTo((width / 2).toFloat() + arrowSize, triangleY)

            arrowPath.lineTo((width / 2).toFloat(), triangleY - 11)
            canvas.drawPath(arrowPath, paint)
            canvas.restore()
        }

        canvas.save()
        val angleOffset = 360f
        // The heading shown is 360 − angle, truncated to an integer; an angle of 45 displays 315°.
        val floatAngle = abs(angleOffset - angle)
        val directionDegree = floatAngle.toInt()
        textColor = if (dark) Color.WHITE else Color.BLACK
        blackPaint.color = textColor
        val vTrue = directionDegree.toString() + "°"

        canvas.drawText(
            vTrue,
            (width / 2).toFloat(),
            (height / 2).toFloat(), blackPaint
        )
        canvas.restore()
        var direction = ""
        // Headings above 10 and below 350 map to one of seven sectors; 0..10 and 350 or more show
        // "N", so 315 falls in 281..349 and shows "NW".
        if (directionDegree < 350 && directionDegree > 10) {
            direction = when (directionDegree) {
                in 281..349 -> "NW"
                in 261..280 -> "W"
                in 191..260 -> "SW"
                in 171..190 -> "S"
                in 101..170 -> "SE"
                in 81..100 -> "E"
                in 11..80 -> "NE"
                else -> direction
            }
        } else direction = "N"

        canvas.save()

        whitePaint.color = textColor

        // The compass point is drawn directionTextOffset (0.06 × widthV) below the degree text at
        // the center.
        canvas.drawText(
            direction,
            (width / 2).toFloat(),
            (height / 2).toFloat() + directionTextOffset, whitePaint
        )
        canvas.restore()
    }

    /** Point at the given angle (radians) and distance from [vector]. */
    fun polarPoint(vector: Point, angle: Double, radius: Double): Point {
        val point = Point()
        // The sums are truncated to Int, so the point can be off by up to one pixel.
        point.x = (radius * cos(angle)).toInt() + vector.x
        point.y = (radius * sin(angle)).toInt() + vector.y
        return point
    }

    /** Converts a compass angle in degrees to a screen angle in radians with 0 pointing up. */
    fun toRadianAngle(angle: Float): Double {
        // Both offsets give the same direction modulo 360. An input of 0 gives −90°, straight up
        // in screen coordinates; 300 gives −150° rather than 210°.
        val a = if (angle.toDouble() in 0.0..270.0) 90f else 450f
        return Math.toRadians((angle - a).toDouble())
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // widthV comes from the base class and is the only size the radii depend on; ringRadius
        // and dotRadius below use the actual view size instead.
        degreeRadius = degreeRatio * widthV
        directionRadius = directionRatio * widthV
        tickRadius = tickRatio * widthV
        innerRadius = innerRatio * widthV
        pointerLength = pointerLengthRatio * widthV
        widthV
        directionTextOffset = directionTextRatio * widthV
        pointerOffset = pointerOffsetRatio * widthV

        // A 1080 × 1920 view gives min/2 = 540, a ringRadius of 129.6 and a dotRadius of 29.7.
        ringRadius = (0.24 * (min(this.width, this.height) / 2.0)).toFloat()
        dotRadius = (0.055 * (min(this.width, this.height) / 2.0)).toFloat()

        val diff = ((ringRadius * 0.99).toDouble() / min(this.width, this.height)).toFloat()
        val greatDif = ((ringRadius * 0.999).toDouble() / min(this.width, this.height)).toFloat()

        // Fresh paths mean the ticks are rebuilt for the new center and radii on every size
        // change.
        minorTickPath = Path()
        majorTickPath = Path()

        // Tick marks every 2 degrees; every 30 degrees they go to the major path
        if (minorTickPath.isEmpty) {
            var i = 0
            while (i < 360) {
                // laid out unturned: onDraw turns the canvas by the dial angle
                val rad = toRadianAngle(i.toFloat())

                // The endpoints are recomputed only at multiples of 6 degrees, so steps in between
                // append the segment last computed; each runs from tickRadius inward to
                // innerRadius.
                if (i % 6 == 0) {
                    labelPoint = polarPoint(centerPoint!!, rad, tickRadius.toDouble())
                    tickEndPoint = polarPoint(centerPoint!!, rad, innerRadius.toDouble())
                }

                if (i % 30 == 0) {
                    majorTickPath.moveTo(labelPoint.x.toFloat(), labelPoint.y.toFloat())
                    majorTickPath.lineTo(tickEndPoint.x.toFloat(), tickEndPoint.y.toFloat())
                } else {
                    minorTickPath.moveTo(labelPoint.x.toFloat(), labelPoint.y.toFloat())
                    minorTickPath.lineTo(tickEndPoint.x.toFloat(), tickEndPoint.y.toFloat())
                }
                i += 2
            }

        }
    }

    /**
     * Neither setSun nor setMoon calls invalidate, so the new angle shows on the next redraw.
     */
    fun setSun(a: Float) {
        sunAngle = a
    }

    fun setMoon(m: Float) {
        moonAngle = m
    }

    /**
     * Overrides the theme read from preferences; onDraw reads dark each frame for ring, tick and
     * text colors.
     */
    fun setTheme(theme: Boolean) {
        dark = theme
    }

    /**
     * Enables or disables the target arrow and the green ring match on later draws.
     */
    override fun setTrShow(show: Boolean) {
        showT = show
    }
}
