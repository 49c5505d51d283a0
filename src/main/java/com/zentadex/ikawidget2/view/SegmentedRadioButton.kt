/*
 * Draws a row of equal-width labelled segments inside a rounded outline and lets the user pick one
 * by tapping. The index in select decides which segment is filled with color and has its label
 * drawn white, while the other labels use color. On release, a touch maps its x position to a
 * segment. Only when that segment differs from select does the view store it, call itemSelected
 * and redraw. Setting select in code triggers neither the callback nor a redraw.
 */
package com.zentadex.ikawidget2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zentadex.ikawidget2.R

class SegmentedRadioButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var itemSelected: ((idx: Int) -> Unit)? = null

    var select: Int = 0 // 0 - (size - 1)

    var color: Int = Color.argb(255, 0, 255, 255)

    var outlineWidth: Int = 3

    var borderRadius: Int = 10

    var buttons: List<String> = listOf("All", "日付", "ブキ")

    var textSize: Int = 30

    private val mPaint: Paint = Paint()
    private val mRect: RectF = RectF()

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SegmentedRadioButton).run {
                color = getColor(R.styleable.SegmentedRadioButton_segmentColor, color)
                outlineWidth = getDimensionPixelSize(R.styleable.SegmentedRadioButton_outlineWidth, outlineWidth)
                borderRadius = getDimensionPixelSize(R.styleable.SegmentedRadioButton_borderRadius, borderRadius)
                textSize = getDimensionPixelSize(R.styleable.SegmentedRadioButton_segmentTextSize, textSize)
                // segmentButtons is a string array resource. 0 means it is unset, and the default labels
                // are kept.
                val buttonsId = getResourceId(R.styleable.SegmentedRadioButton_segmentButtons, 0)
                if (buttonsId != 0) {
                    buttons = context.resources.getStringArray(buttonsId).toList()
                }
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Insetting the rect by half the outline keeps the whole stroke of the outer border inside
        // the view.
        val outLineRadius = outlineWidth / 2f

        mRect.left = outLineRadius
        mRect.top = outLineRadius
        mRect.bottom = height - outLineRadius
        mRect.right = width - outLineRadius

        mPaint.isAntiAlias = true

        mPaint.color = color
        // Width of one segment; for a 300 px inner width and 3 buttons, each segment is 100 px.
        val cel = (mRect.right - mRect.left) / buttons.size
        mPaint.style = Paint.Style.FILL
        if (select == 0 || select == buttons.size - 1) {
            // 端っこは角丸
            canvas.run {
                // The clip keeps only the selected end's share of a full rounded rectangle, so its
                // outer corners are rounded and its inner edge is square.
                val localLeft = if (select == 0) mRect.left else mRect.right - cel
                val localRight = if (select == 0) mRect.left + cel else mRect.right
                save()
                clipRect(localLeft, mRect.top, localRight, mRect.bottom)
                drawRoundRect(mRect, borderRadius.toFloat(), borderRadius.toFloat(), mPaint)
                restore()
            }
        } else {
            canvas.drawRect(mRect.left + select * cel, mRect.top, mRect.left + (select + 1) * cel, mRect.bottom, mPaint)
        }

        mPaint.style = Paint.Style.STROKE
        // Dividers are drawn at half the outline width, and only between segments.
        mPaint.strokeWidth = outlineWidth / 2f
        for (i in 1 until buttons.size) {
            canvas.drawLine(mRect.left + cel * i, mRect.top, mRect.left + cel * i, mRect.bottom, mPaint)
        }

        // base
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = outlineWidth.toFloat()
        // Drawn after the fill and the dividers, so the border covers their edges.
        canvas.drawRoundRect(mRect, borderRadius.toFloat(), borderRadius.toFloat(), mPaint)

        mPaint.style = Paint.Style.FILL
        mPaint.textSize = textSize.toFloat()
        for (i in 0 until buttons.size) {
            val left = mRect.left + cel * i + cel / 2f
            // This is half the rect's height, not offset by mRect.top. With the baseline moved
            // down by half the text size, the labels sit roughly centred vertically.
            val top = (mRect.bottom - mRect.top) / 2f
            val width = mPaint.measureText(buttons[i])
            if (i == select) {
                mPaint.color = Color.WHITE
            } else {
                mPaint.color = color
            }
            // Subtracting half the measured width centres each label on its segment's midpoint.
            canvas.drawText(buttons[i], left - width / 2, top + textSize / 2, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // X as a fraction of width, times the segment count. A release past either edge is
            // clamped to the first or last segment.
            val n = (event.getX(0) / width * buttons.size).toInt().coerceIn(0, buttons.size - 1)
            // Releasing on the segment that is already selected changes nothing and fires no
            // callback.
            if (n != select) {
                select = n
                itemSelected?.invoke(n)
                invalidate()
            }
        }
        // Returning true for every event, ACTION_DOWN included, lets the view receive the later
        // ACTION_UP.
        return true
    }

}
