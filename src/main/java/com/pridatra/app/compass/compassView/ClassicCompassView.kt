/*
 * A custom compass View that draws a dial of tick marks, degree numbers every 30°, the four
 * direction labels, two dots at the angles set by setSun and setMoon, a fixed red needle, a bitmap
 * arrow turned by the inherited angle and, when enabled, a green line towards a target. The
 * constructor builds the paints, picks text and stroke sizes from the screen width and loads the
 * theme from the default shared preferences. onSizeChanged then derives every radius from widthV
 * and builds the tick and degree paths once, and onDraw only replays those paths and places the
 * rest around centerPoint. The setters and updateBearing only store values that the next onDraw
 * reads.
 */
package com.pridatra.app.compass.compassView

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.pridatra.app.compass.R

import widget.BaseCompassView
import widget.PaintColors
import widget.PaintFactory

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

open class ClassicCompassView(context: Context, attrs: AttributeSet?) : BaseCompassView(context, attrs, 0) {

    /**
     * Radii and lengths stay at zero until onSizeChanged scales widthV by the ratio fields below,
     * so a draw before the first size change stacks everything on the centre.
     */
    private var degreeRadius: Float = 0.0f
    private var directionRadius: Float = 0.0f
    private var tickRadius: Float = 0.0f
    private var outerRadius: Float = 0.0f
    private var needleOffset: Float = 0.0f
    private var innerRadius: Float = 0.0f

    private var needleLength: Float = 0.0f
    private var dotRadius: Float = 0.0f
    private var iconRadius: Float = 0.0f
    private var textColor = 0
    /**
     * Only when true does onDraw turn the pre-built tick and degree paths by angle around
     * centerPoint.
     */
    private var rotating = false
    private var sunAngle = 0f
    private var moonAngle = 0f
    var latitude = 0.0
    var longitude = 0.0
    var show = false
    /**
     * Bearing to the target in degrees, computed by updateBearing and added to angle when the
     * target line is turned.
     */
    var degree = 0.0
    /**
     * Enables the green target line, which is drawn only if fine location permission is also
     * granted.
     */
    var showT = false
    var themeDark = false
    var blueColor = false
    /**
     * Fractions of widthV; for example widthV 1000 gives degreeRadius 400, outerRadius 350,
     * innerRadius 300 and directionRadius 250.
     */
    private val degreeRatio = 0.4f
    private val directionRatio = 0.25f
    private val tickRatio = 0.12f
    private val outerRatio = 0.35f
    private val needleRatio = 0.065f
    private val innerRatio = 0.3f
    private val needleWidthRatio = 0.13f
    private lateinit var sunPaint: Paint
    private lateinit var moonPaint: Paint
    /**
     * Stroke width of the target line and depth of its arrow notch; the widest screen bucket in
     * the constructor keeps this default of 11.
     */
    private var tickStrokeWidth = 11
    /**
     * Filled in the order north, east, south, west, so onDraw can index it with count / 3 at 0°,
     * 90°, 180° and 270°.
     */
    private val directions = arrayOf("", "", "", "")
    /**
     * With the dark theme the major ticks and cardinal numbers use lightAccentColor, and with the
     * light theme they use darkAccentColor.
     */
    private val darkAccentColor = "#2B32B2"
    private val lightAccentColor = "#f85032"


    private val textPaint: Paint

    private lateinit var ringPaint: Paint

    var sharedPreferenceV: SharedPreferences? = null

    /**
     * Drawn stretched to a rect 2 × iconRadius wide and 6 × iconRadius tall, so its own aspect
     * ratio is not kept.
     */
    var iconArrow: Bitmap

    /**
     * True whenever the stored "themes" preference is anything other than "light", compared
     * case-insensitively.
     */
    var dark = false
    private var useXfermode = false
    private lateinit var xfermode: PorterDuffXfermode

    private lateinit var textPoint: Point
    private lateinit var innerPoint: Point
    private lateinit var arrowPath: Path
    private lateinit var degreePath: Path
    private lateinit var tickPath: Path
    private lateinit var paint: Paint

    private lateinit var textBounds: Rect


    /**
     * Chosen from the screen width bucket in the constructor, not from the size of this view.
     */
    private var degreeTextSize = 0f
    private var directionTextSize = 0f
    private var textSize = 0f
    private var arrowSize = 0f

    init {
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = 48f
        textPaint.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        textPaint.color = Color.BLACK
        textPaint.isAntiAlias = true



        val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        labelPaint.textAlign = Paint.Align.CENTER
        labelPaint.textSize = 48f
        labelPaint.typeface = Typeface.create("sans-serif-medium", Typeface.BOLD)
        labelPaint.color = Color.WHITE
        labelPaint.isAntiAlias = true

        // The two filled paints for the dots; onDraw draws the dot at moonAngle with sunPaint and
        // the dot at sunAngle with moonPaint.
        sunPaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG, 33f)
        PaintColors.applyColor("#d9d9d2", sunPaint, true)
        sunPaint.style = Paint.Style.FILL
        moonPaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG, 33f)
        PaintColors.applyColor("#e4ed2d", moonPaint, true)
        moonPaint.style = Paint.Style.FILL

        ringPaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG, 33f)
        PaintColors.applyColor("#0a4ec9", ringPaint, true)
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = 62f

        val outlinePaint = PaintFactory.newPaint(Paint.ANTI_ALIAS_FLAG, 3f)
        PaintColors.applyColor("#0a4ec9", outlinePaint, true)
        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.strokeWidth = 62f

        sharedPreferenceV = PreferenceManager.getDefaultSharedPreferences(context)


        // Fails with a NullPointerException if the arrow resource cannot be loaded.
        val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow)!!
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // Render the arrow drawable into a bitmap of its intrinsic size
        iconArrow = if (drawable is BitmapDrawable) {
            if (intrinsicWidth != drawable.intrinsicWidth ||
                intrinsicHeight != drawable.intrinsicHeight
            ) {
                val bitmap = drawable.bitmap

                Bitmap.createScaledBitmap(bitmap, intrinsicWidth, intrinsicHeight, true)
            } else {
                drawable.bitmap
            }
        } else {
            // The drawable's bounds are saved here and put back after it is drawn into the bitmap,
            // so any other user of the same drawable keeps its own bounds.
            val b = drawable.bounds
            val l = b.left
            val t = b.top
            val r = b.right
            val bt = b.bottom

            val bitmap = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            drawable.draw(Canvas(bitmap))
            drawable.setBounds(l, t, r, bt)

            bitmap
        }

        // A missing preference falls back to "light", so the view starts in the light theme.
        dark = !"light".equals(sharedPreferenceV!!.getString("themes", "light"), true)

        useXfermode = true

        xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)

        centerPoint = Point()
        textPoint = Point()
        innerPoint = Point()
        arrowPath = Path()
        tickPath = Path()
        degreePath = Path()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        textBounds = Rect()

        directions[0] = context.getString(R.string.north)
        directions[1] = context.getString(R.string.east)
        directions[2] = context.getString(R.string.south)
        directions[3] = context.getString(R.string.west)

        // Uses the full display width in pixels, not this view's width; for example a 720 px wide
        // screen falls into the second bucket, with a ring stroke of 30 and a tick stroke of 9.
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        display?.getMetrics(metrics)
        val wid = metrics.widthPixels
        var why = "else!"

        when {
            wid <= 540 -> {
                ringPaint.strokeWidth = 25f

                tickStrokeWidth = 7
                degreeTextSize =
                    context.resources.getDimension(R.dimen.compass_view_degree_string_size_small)
                directionTextSize = context.resources.getDimension(
                    R.dimen.compass_view_direction_string_size_small
                )
                textSize = context.resources.getDimension(R.dimen.compass_view_string_size_small)
                arrowSize = context.resources.getDimension(R.dimen.compass_view_arrow_size_mid)
                why = "540"
            }
            wid <= 960 -> {
                ringPaint.strokeWidth = 30f

                tickStrokeWidth = 9
                degreeTextSize =
                    context.resources.getDimension(R.dimen.compass_view_degree_string_size_small)
                directionTextSize = context.resources.getDimension(
                    R.dimen.compass_view_direction_string_size_small
                )
                textSize = context.resources.getDimension(R.dimen.compass_view_string_size_small)
                arrowSize = context.resources.getDimension(R.dimen.compass_view_arrow_size_small)
                why = "960"
            }
            wid <= 1080 -> {
                ringPaint.strokeWidth = 33f

                tickStrokeWidth = 11
                degreeTextSize =
                    context.resources.getDimension(R.dimen.compass_view_degree_string_size)
                directionTextSize =
                    context.resources.getDimension(R.dimen.compass_view_direction_string_size)
                textSize = context.resources.getDimension(R.dimen.compass_view_string_size)
                arrowSize = context.resources.getDimension(R.dimen.compass_view_arrow_size)
                why = "1080"
            }
            else -> {
                ringPaint.strokeWidth = 33f

                degreeTextSize =
                    context.resources.getDimension(R.dimen.compass_view_degree_string_size)
                directionTextSize =
                    context.resources.getDimension(R.dimen.compass_view_direction_string_size)
                textSize = context.resources.getDimension(R.dimen.compass_view_string_size)
                arrowSize = context.resources.getDimension(R.dimen.compass_view_arrow_size)
                why = "else!"
            }
        }

        Log.d("SCREENSIZE", why)

        // The TypedArray is recycled straight away; the integer read from it is not kept.
        val attributes = context.obtainStyledAttributes(

            attrs,
            R.styleable.CompassView
        )
        attributes.getInt(1, 120)
        attributes.recycle()

        textPaint.strokeWidth = 2f
        textPaint.textSize = directionTextSize

        labelPaint.color = textColor
        labelPaint.strokeWidth = 2f
        labelPaint.textSize = textSize

        // Its final state is a solid fill, which onDraw uses for the disc of radius iconRadius at
        // the centre.
        ringPaint.color = Color.parseColor("#0a4ec9")
        ringPaint.style = Paint.Style.FILL


        // Rendering for this view goes through a software layer, which the XOR transfer mode on
        // the needle paint draws into.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Draws in a fixed order, so later items sit on top: the tick paths, then degree numbers and
     * direction labels, then dots, needle, arrow bitmap, target line and centre disc. The shared
     * paint's colour, width and style are reset before each use because every item reuses it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.style = Paint.Style.STROKE
        paint.color = if (dark) Color.parseColor("#FFFFFF") else Color.parseColor("#000000")
        paint.strokeWidth = 2.0f

        // The rotation applies only to the two paths and is undone before any text, so the numbers
        // and labels never turn.
        canvas.save()
        if (rotating) {
            canvas.rotate(angle, centerPoint!!.x.toFloat(), centerPoint!!.y.toFloat())
        }
        canvas.drawPath(tickPath, paint)
        paint.strokeWidth = 6f
        paint.color = Color.parseColor(if (dark) lightAccentColor else darkAccentColor)
        canvas.drawPath(degreePath, paint)
        canvas.restore()
        paint.style = Paint.Style.FILL

        // Walks 0° to 330° in steps of 30; count is 11 at 330°, where the last label is drawn
        // together with every other element and the loop breaks, so 360 is never drawn over 0.
        var count = 0
        for (d in 0..360 step 30) {
            val radians = angleToRadians(d.toFloat())

            paint.textSize = degreeTextSize
            paint.getTextBounds(d.toString(), 0, d.toString().length, textBounds)
            textPoint = offsetPoint(centerPoint!!, radians, degreeRadius.toDouble())
            // The accent colour set here for the four cardinal numbers is reset to the foreground
            // colour after the label block, so the next number is drawn plain.
            if (d == 0 || d == 90 || d == 180 || d == 270) {
                paint.color = Color.parseColor(if (dark) lightAccentColor else darkAccentColor)
            }
            canvas.drawText(
                "" + d,
                (textPoint.x - textBounds.width() / 2).toFloat(),
                (textPoint.y + textBounds.height() / 2).toFloat(),
                paint
            )

            // True at counts 0, 3, 6 and 9, that is at 0°, 90°, 180° and 270°; for example count 6
            // gives directions[2], the south label.
            if (count == 0 || count % 3 == 0) {
                paint.color = if (dark) Color.parseColor("#FFFFFF") else Color.parseColor("#000000")
                paint.textSize = directionTextSize
                paint.getTextBounds(
                    directions[count / 3],
                    0,
                    directions[count / 3].length,
                    textBounds
                )
                textPoint = offsetPoint(centerPoint!!, radians, directionRadius.toDouble())
                canvas.drawText(
                    directions[count / 3],
                    (textPoint.x - textBounds.width() / 2).toFloat(),
                    (textPoint.y + textBounds.height() / 2).toFloat(), paint
                )
                // The north label is drawn a second time in red on the same spot, over the
                // foreground-coloured copy.
                if (count == 0) {
                    canvas.save()
                    paint.color = Color.parseColor("#FF0000")
                    canvas.restore()
                    canvas.drawText(
                        directions[0],
                        (textPoint.x - textBounds.width() / 2).toFloat(),
                        (textPoint.y + textBounds.height() / 2).toFloat(), paint
                    )
                }
            }
            canvas.save()

            paint.color = if (dark) Color.parseColor("#FFFFFF") else Color.parseColor("#000000")
            canvas.restore()

            // The remaining items are drawn once, while the loop is on its final step.
            if (count >= 11) {

                canvas.save()
                // Dots sit halfway between innerRadius and outerRadius around the view centre,
                // placed by x = cx − sin θ × r and y = cy − cos θ × r, so 0° is at the top and 90°
                // at the left. For example, with widthV 1000 the radius is 325.
                canvas.drawCircle(
                    (width / 2 - sin(
                        Math.toRadians(
                            (moonAngle + if (rotating) angle else 0f).toDouble()
                        ).toFloat().toDouble()
                    ) * ((outerRadius.toDouble() + innerRadius) / 2)).toFloat(),
                    (height / 2 - cos(
                        Math.toRadians(
                            (moonAngle + if (rotating) angle else 0f).toDouble()
                        ).toFloat().toDouble()
                    ) * ((outerRadius.toDouble() + innerRadius) / 2)).toFloat(),
                    dotRadius, sunPaint
                )
                canvas.restore()

                canvas.save()
                canvas.drawCircle(
                    (width / 2 - sin(
                        Math.toRadians(
                            (sunAngle + if (rotating) angle else 0f).toDouble()
                        ).toFloat().toDouble()
                    ) * ((outerRadius.toDouble() + innerRadius) / 2)).toFloat(),
                    (height / 2 - cos(
                        Math.toRadians(
                            (sunAngle + if (rotating) angle else 0f).toDouble()
                        ).toFloat().toDouble()
                    ) * ((outerRadius.toDouble() + innerRadius) / 2)).toFloat(),
                    dotRadius, moonPaint
                )
                canvas.restore()

                paint.strokeWidth = 1f
                if (useXfermode) {
                    paint.xfermode = xfermode
                }
                paint.strokeWidth = 7f
                canvas.save()
                paint.color = Color.parseColor("#FF0000")
                canvas.restore()
                // A fixed vertical needle going up from innerRadius above the centre; it is drawn
                // with XOR and does not turn with angle.
                canvas.drawLine(
                    (centerPoint!!.x).toFloat(),
                    (centerPoint!!.y - innerRadius),
                    (centerPoint!!.x).toFloat(),
                    (centerPoint!!.y - innerRadius - needleLength + needleOffset),
                    paint
                )
                if (useXfermode) {
                    // The transfer mode is cleared at once so that the target line and the text
                    // drawn with this same paint on later frames are not XORed.
                    paint.xfermode = null
                }
                canvas.save()
                offsetPoint(
                    centerPoint!!,
                    angleToRadians(0f), tickRadius.toDouble()
                )
                offsetPoint(
                    centerPoint!!,
                    angleToRadians(90f), tickRadius.toDouble()
                )
                offsetPoint(
                    centerPoint!!,
                    angleToRadians(180f), tickRadius.toDouble()
                )
                offsetPoint(
                    centerPoint!!,
                    angleToRadians(270f), tickRadius.toDouble()
                )
                // Only the arrow bitmap follows angle; the rotation is undone at the following
                // restore.
                canvas.rotate(
                    angle,
                    (centerPoint!!.x).toFloat(),
                    (centerPoint!!.y).toFloat()
                )
                canvas.drawBitmap(
                    iconArrow, null, Rect(
                        (width / 2 - iconRadius).toInt(),
                        (height / 2 - (iconRadius * 2 + iconRadius)).toInt(),
                        (width / 2 + iconRadius).toInt(),
                        (height / 2 + (iconRadius * 2 + iconRadius)).toInt()
                    ), null
                )
                canvas.restore()

                canvas.save()
                val northRadians = angleToRadians(0f)
                paint.style = Paint.Style.FILL
                paint.strokeWidth = tickStrokeWidth.toFloat()
                paint.color = Color.parseColor("#1cb836")
                textPoint = offsetPoint(
                    centerPoint!!,
                    northRadians, directionRadius.toDouble()
                )
                // The line goes from the centre out to 3.1 × iconRadius in the direction angle +
                // degree.
                if (showT) {
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        canvas.rotate(
                            (angle + degree).toFloat(),
                            (centerPoint!!.x).toFloat(),
                            (centerPoint!!.y).toFloat()
                        )
                        canvas.drawLine(
                            (width / 2).toFloat(),
                            (height / 2).toFloat(),
                            (width / 2).toFloat(),
                            (height / 2 - (iconRadius + iconRadius * 2.1)).toFloat(), paint
                        )

                        // The arrow path is rebuilt on each draw: the base corners sit arrowSize
                        // either side of the centre line at 2.9 × iconRadius up, the tip is 2 ×
                        // arrowSize above them, and a notch is pulled back by tickStrokeWidth.
                        arrowPath.reset()

                        val arrowY =
                            height / 2 - (iconRadius + iconRadius * 1.9).toFloat()

                        arrowPath.moveTo(width / 2 - arrowSize, arrowY)
                        arrowPath.lineTo((width / 2).toFloat(), (arrowY - arrowSize * 2.0).toFloat())
                        arrowPath.lineTo(width / 2 + arrowSize, arrowY)
                        arrowPath.lineTo((width / 2).toFloat(), arrowY - tickStrokeWidth)

                        canvas.drawPath(arrowPath, paint)

                        canvas.restore()
                    }
                }
                // The disc is drawn after the bitmap and target line, so it covers their middle.
                canvas.drawCircle(
                    (width / 2).toFloat(), (height / 2).toFloat(),
                    iconRadius, ringPaint
                )

                canvas.save()
                if (abs(360 - angle).toInt() < 350 && abs(360 - angle).toInt() > 10) {

                    if (!(abs(360 - angle).toInt() in 281..349 ||
                                abs(360 - angle).toInt() in 261..280 || abs(360 - angle).toInt() in 191..260 ||
                                abs(360 - angle).toInt() in 171..190 || abs(360 - angle).toInt() in 101..170
                                || abs(360 - angle).toInt() in 81..100
                                )
                    ) {
                        abs(360 - angle)
                    }
                }

                // The text colour follows the theme only here, so a change from setTheme reaches
                // textColor and textPaint on the frame after the change.
                if (dark) {
                    textColor = Color.WHITE
                    textPaint.color = Color.WHITE

                } else {
                    textColor = Color.BLACK
                    textPaint.color = Color.BLACK
                }
                canvas.restore()
                break
            }
            ++count
        }
    }

    /**
     * Moves the start point by offset along the direction angle in canvas coordinates, where y
     * grows downwards; each coordinate is truncated towards zero with toInt.
     */
    private fun offsetPoint(startingPoint: Point, angle: Double, offset: Double): Point {
        val point = Point()
        point.x = startingPoint.x + (offset * Math.cos(angle)).toInt()
        point.y = startingPoint.y + (offset * Math.sin(angle)).toInt()
        return point
    }

    // Maps a compass bearing in degrees to canvas radians, with 0 pointing up
    private fun angleToRadians(angle: Float): Double {
        val offset: Float
        // Both branches give the same direction modulo 360: 0 maps to −90°, which is straight up,
        // 90 maps to 0°, which is right, and 300 maps to −150°, the same as 210°. Values past 360
        // or below 0 therefore still map correctly.
        offset = if (angle.toDouble() in 0.0..270.0) {
            90f
        } else {
            450f
        }
        return Math.toRadians((angle - offset).toDouble())
    }

    /**
     * Radii scale with widthV, but iconRadius and dotRadius scale with the smaller of the view's
     * width and height; for example a 1000 × 1200 view gives iconRadius 61.5 and dotRadius 27.5.
     */
    override fun onSizeChanged(newWidth: Int, newHeight: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(newWidth, newHeight, oldWidth, oldHeight)

        degreeRadius = widthV * degreeRatio
        directionRadius = widthV * directionRatio
        tickRadius = widthV * tickRatio
        outerRadius = widthV * outerRatio
        innerRadius = widthV * innerRatio

        needleLength = widthV * needleWidthRatio
        needleOffset = widthV * needleRatio
        iconRadius = (0.123 * (Math.min(width, height).toDouble() / 2.0)).toFloat()
        dotRadius = (0.055 * (Math.min(width, height).toDouble() / 2.0)).toFloat()

        // Fresh paths drop any segments from an earlier size, so the paths are rebuilt completely
        // from the new radii and the current angle.
        tickPath = Path()
        degreePath = Path()

        if (tickPath.isEmpty) {
            // Runs 180 steps of 2°, but the end points are recomputed only at multiples of 6°, so
            // every segment lies on a 6° mark from outerRadius in to innerRadius.
            for (i in 0..358 step 2) {
                angleToRadians(angle + i)
                if (i % 6 == 0) {
                    textPoint =
                        offsetPoint(
                            centerPoint!!, angleToRadians(angle + i),
                            outerRadius.toDouble()
                        )
                    innerPoint =
                        offsetPoint(
                            centerPoint!!, angleToRadians(angle + i),
                            innerRadius.toDouble()
                        )
                }
                // Multiples of 30° go to degreePath, which onDraw strokes at width 6 in the accent
                // colour; all other segments go to tickPath, which is stroked at width 2.
                if (i % 30 == 0) {
                    degreePath.moveTo(textPoint.x.toFloat(), textPoint.y.toFloat())
                    degreePath.lineTo(innerPoint.x.toFloat(), innerPoint.y.toFloat())
                } else {
                    tickPath.moveTo(textPoint.x.toFloat(), textPoint.y.toFloat())
                    tickPath.lineTo(innerPoint.x.toFloat(), innerPoint.y.toFloat())
                }
            }
        }
    }

    /**
     * Sets the angle in degrees for the dot painted with sunPaint; it is read only when the view
     * next draws.
     */
    fun setMoon(moon: Float) {
        this.moonAngle = moon
    }

    fun setSun(sun: Float) {
        this.sunAngle = sun
    }

    /**
     * Takes effect on the next onDraw; the value is not written back to shared preferences.
     */
    fun setTheme(dark: Boolean) {
        this.dark = dark
    }

    /**
     * Only stores the flag; the line also needs fine location permission at draw time.
     */
    override fun setTrShow(show: Boolean) {
        this.showT = show
    }

    /** Stores the position and points the target line by the bearing CompassViewFirst uses. */
    override fun updateBearing(latitude: Double, longitude: Double, show: Boolean, trLatitude: Double, trLongitude: Double) {
        // The latitude, longitude and show values are stored as given; only degree affects what
        // onDraw draws.
        this.latitude = latitude
        this.longitude = longitude
        this.show = show
        this.degree = initialBearing(latitude, longitude, trLatitude, trLongitude)
    }
}
