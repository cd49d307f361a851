package widget

import android.graphics.Color
import android.graphics.Paint

/** Colours for the compass dials' paints. */
object PaintColors {
    fun applyColor(hex: String, paint: Paint, antiAlias: Boolean) {
        paint.color = Color.parseColor(hex)
        paint.isAntiAlias = antiAlias
    }
}
