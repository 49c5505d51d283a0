/*
 * Draws a bar chart of integer columns below the title area, with max, midpoint and min labels on
 * a left axis and optional text centred under each column. Callers size the data with set, then
 * fill it with setNum and setText. onDraw reads the shared column and text arrays on each pass and
 * scales every bar between the smallest and largest value. onMeasure derives the view's height
 * from its width when the parent fixes the width.
 */
package com.zentadex.ikawidget2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zentadex.ikawidget.dp
import com.zentadex.ikawidget2.R

class ColumnChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(
    context, attrs,
    defStyle
) {
    /**
     * Colours are public so they can be changed in code; of the three, only color can also be set
     * from XML.
     */
    var bgColor = Color.argb(0xFF, 0xDF, 0xDF, 0xDF)
    var color = Color.argb(0xFF, 0x00, 0xFF, 0x00)
    var textColor = Color.argb(0xFF, 0x9F, 0x9F, 0x9F)
    private val mPaint = Paint()
    private val mRect = RectF()
    /**
     * Starts with 24 zero columns, so the view can draw before set is called.
     */
    private var mColumns = Array(24) { 0 }
    private var mColumnTexts = arrayOfNulls<String>(24)
    /**
     * Becomes true once set is given an init function or a single value or text is written.
     */
    private var mIsDataSet = false

    /**
     * Reads only chartColor from XML and falls back to the default green when it is absent.
     */
    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.ColumnChartView)
            color = a.getColor(R.styleable.ColumnChartView_chartColor, color)
            a.recycle()
        }
    }

    val isDataSet: Boolean
        get() = mIsDataSet

    /**
     * Replaces both arrays, so earlier column texts are discarded; without init every column is 0
     * and isDataSet turns false.
     */
    fun set(size: Int, init: ((Int) -> Int)? = null) {
        mColumns = Array<Int>(size, init ?: { 0 })
        mColumnTexts = arrayOfNulls(size)
        mIsDataSet = init != null
    }

    /**
     * An index outside the current size throws; neither setter calls invalidate.
     */
    fun setNum(index: Int, num: Int) {
        mColumns[index] = num
        mIsDataSet = true
    }

    fun setText(index: Int, text: String?) {
        mColumnTexts[index] = text
        mIsDataSet = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width - dp(50, context)
        // columnWidth is the width of one column slot in whole pixels. With 24 columns and w = 480, each
        // slot is 20. An empty column array would divide by zero here.
        val columnWidth = w / mColumns.size
        // The top of the axis is at least 4, so small values still leave room; with all values 1,
        // bars span 1..4.
        val maxValue = Math.max(4, mColumns.max() ?: 0)
        val minValue = mColumns.min() ?: 0
        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.SQUARE
        mPaint.style = Paint.Style.FILL
        mRect.left = dp(35, context).toFloat()
        mRect.right = mRect.left
        mRect.top = dp(5, context).toFloat()
        mRect.bottom = height - dp(15, context).toFloat()
        val chartHeight = mRect.bottom - mRect.top
        // mRect carries the x position from one slot to the next, so the loop relies on its order.
        for (num in mColumns) {
            // Each slot is a 10% gap, an 80% bar and a 10% gap. With columnWidth = 20, the bar spans +2..+18
            // and the next slot starts at +20.
            mRect.left += columnWidth * 0.1f
            mRect.right = mRect.left + columnWidth * 0.8f
            mPaint.color = bgColor
            canvas.drawRect(mRect, mPaint)
            // Skipping num == minValue also guarantees maxValue > minValue below, so the division is never by
            // zero.
            if (num != minValue) {
                // bar height is relative to the minimum shown at the bottom of the axis
                mRect.top = mRect.bottom - (num - minValue) * chartHeight / (maxValue - minValue)
                mPaint.color = color
                canvas.drawRect(mRect, mPaint)
                // Restores the full-height top so the next slot's background rectangle is drawn at
                // full chart height again.
                mRect.top = mRect.bottom - chartHeight
            }
            // Adding 0.9 of a slot covers the 0.8 bar plus the trailing 0.1 gap, because the bar's
            // right edge is not used to advance.
            mRect.left += columnWidth * (1f - 0.1f)
        }
        mPaint.color = textColor
        mPaint.style = Paint.Style.FILL
        mPaint.textSize = columnWidth * 1.25f
        mPaint.textAlign = Paint.Align.RIGHT

        mPaint.textSize = dp(10, context).toFloat()
        mPaint.color = textColor
        // Axis labels are right-aligned at 30dp, just left of the bars starting at 35dp; the
        // middle label uses integer division, so max 10 and min 3 give 6.
        canvas.drawText(maxValue.toString(), dp(30, context).toFloat(), dp(15, context).toFloat(), mPaint)
        canvas.drawText(
            ((maxValue + minValue) / 2).toString(),
            dp(30, context).toFloat(),
            height / 2f,
            mPaint
        )
        canvas.drawText(minValue.toString(), dp(30, context).toFloat(), height - dp(15, context).toFloat(), mPaint)
        mPaint.textAlign = Paint.Align.CENTER
        // Each text is centred on its slot, at 35dp plus columnWidth times i plus 0.5, matching
        // the bar positions.
        mColumnTexts.forEachIndexed { i, text ->
            if (text != null) {
                canvas.drawText(
                    text,
                    dp(35, context) + columnWidth * (i + 0.5f),
                    height * 1f - dp(5, context),
                    mPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        // The custom size applies when the width is EXACTLY or the height is AT_MOST; otherwise
        // default measuring is used.
        if (!(wSpecMode == MeasureSpec.EXACTLY || hSpecMode == MeasureSpec.AT_MOST)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
            // Integer division comes before multiplying by 7: if 40dp is 40 px and the width is
            // 400, (400 - 40) / 36 = 10, times 7 gives 70 px plus 20dp.
            val parentHeight = (parentWidth - dp(40, context)) / (4 * 9) * 7
            setMeasuredDimension(parentWidth, parentHeight + dp(20, context))
        }
    }
}
