/*
 * Draws an outline behind the text by switching the text paint to a stroke and rendering the
 * layout itself, then restoring style and color before the normal draw. The restore matters
 * because the superclass draws with that same paint object.
 */
package com.zentadex.ikawidget2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * TextView whose text has a black outline: the text layout is first drawn as a stroke, then the
 * TextView draws its text over it.
 */
class OutlineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : TextView(
    context,
    attrs,
    defStyle
) {
    private val mOutlineColor = Color.BLACK
    /**
     * 2dp in pixels, so on a density 3.0 screen the stroke is 6px wide.
     */
    private val mOutlineWidth = 2 * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        val layout = layout
        // Before the first layout pass layout is null, and only the plain text is drawn.
        if (layout != null) {
            val color = paint.color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = mOutlineWidth
            paint.color = mOutlineColor
            canvas.save()
            // Shifts the origin past the left compound padding and the top padding, so the stroke
            // sits where the text itself is drawn.
            canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
            layout.draw(canvas)
            canvas.restore()
            paint.style = Paint.Style.FILL
            paint.color = color
        }
        super.onDraw(canvas)
    }
}
