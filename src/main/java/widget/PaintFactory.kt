/*
 * Builds a Paint from the given flags and sets its stroke width; newPaint is only an alias for
 * create.
 */
package widget

import android.graphics.Paint

/** Paints for the compass dials. */
object PaintFactory {
    fun create(flags: Int, strokeWidth: Float): Paint = Paint(flags).apply { this.strokeWidth = strokeWidth }

    fun newPaint(flags: Int, strokeWidth: Float): Paint = create(flags, strokeWidth)
}
