/*
 * Draws a contribution-style heat map: a grid of 36 week columns by 7 day rows covering the 246
 * days ending on the day the view was created, with weekday labels on the left and month labels
 * beneath. setCount, addCount and setAll store counts in mCounts by how many days they fall before
 * mNow, and set mUpdate. onDraw turns each count into one of five shade levels and groups the cell
 * centres by level in mColorPoints. drawPoint then paints each group in one colour stepped from
 * lowColor toward highColor, and drawScale adds the labels. All drawing shares one Paint, so each
 * step sets the paint fields it relies on.
 */
package com.zentadex.ikawidget2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import com.zentadex.ikawidget.dp
import com.zentadex.ikawidget2.R
import java.util.Calendar
import kotlin.math.min

class GithubView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var isDataSet = false
        private set

    var lowColor: Int = Color.argb(255, 223, 223, 223)

    var highColor: Int = Color.argb(255, 0, 255, 0)

    var textColor: Int = Color.argb(255, 159, 159, 159)

    private val mPaint: Paint = Paint()
    private val mRect: RectF = RectF()

    /**
     * Fixed at construction, so the grid and its labels stay anchored to the creation day.
     */
    private val mNow: Long = System.currentTimeMillis()

    /**
     * Index 0 is mNow's day and index i is i days earlier; 246 = 1 + 35 × 7 fills today's cell
     * plus 35 full week columns.
     */
    private val mCounts: IntArray = IntArray(246)

    private var mUpdate = true
    /**
     * One list per shade level 0 to 4, holding x, y pairs of cell centres in the flat layout
     * Canvas.drawPoints expects.
     */
    private val mColorPoints = arrayOf(
            arrayListOf<Float>(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf()
    )

    init {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.GithubView).run {
                highColor = getColor(R.styleable.GithubView_highColor, highColor)
                recycle()
            }
        }
    }

    fun setCount(unixTime: Long, count: Int) {
        // There are 86400000 ms in a day, so a time 36 hours before mNow gives day 1. Days beyond
        // the grid, or after mNow's day, are dropped.
        val day = (mNow - unixTime) / DateUtils.DAY_IN_MILLIS
        if (day < 0 || day >= mCounts.size) return
        mCounts[day.toInt()] = count
        mUpdate = true
        isDataSet = true
    }

    fun addCount(unixTime: Long) {
        val day = (mNow - unixTime) / DateUtils.DAY_IN_MILLIS
        if (day < 0 || day >= mCounts.size) return
        mCounts[day.toInt()]++
        mUpdate = true
        isDataSet = true
    }

    /**
     * data needs at least 246 entries, with index 0 for today; a shorter array throws.
     */
    fun setAll(data: Array<Int>) {
        mCounts.indices.forEach { i -> mCounts[i] = data[i] }
        mUpdate = true
        isDataSet = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if (widthMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            // Height follows width so cells stay square: 36 columns in the width left after 40dp
            // of margin, 7 rows, plus 20dp for month labels. At density 1, a 400 px width gives
            // (360 / 36) × 7 + 20 = 90 px.
            val height = (width - 40.dp(context)) / 36 * 7
            setMeasuredDimension(width, height + 20.dp(context))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Integer cell side that fits both 36 columns and 7 rows in the space left after the
        // margins.
        val cellSize = min((width - 40.dp(context)) / 36, (height - 20.dp(context)) / 7)

        if (mUpdate) {
            mColorPoints.forEach { arr -> arr.clear() }
            mCounts.forEachIndexed { i, n ->
                val level = when {
                    n == 0 -> 0
                    else -> Math.min(n / 10 + 1, 4)
                }
                when {
                    // Today sits alone in the top row of the last column.
                    i == 0 -> {
                        mColorPoints[level].add(cellSize * 35.5f + 35.dp(context))
                        mColorPoints[level].add(cellSize * 0.5f + 5.dp(context))
                    }
                    else -> {
                        // Other days fill columns leftward from 34, bottom row first: i = 1
                        // (yesterday) is column 34 row 6, i = 7 is column 34 row 0, i = 8 is
                        // column 33 row 6, and i = 245 reaches column 0.
                        mColorPoints[level].add(cellSize * (35 - 1 - (i - 1) / 7 + 0.5f) + 35.dp(context))
                        mColorPoints[level].add(cellSize * (6 - (i - 1) % 7 + 0.5f) + 5.dp(context))
                    }
                }
            }
        }

        drawPoint(canvas, cellSize)

        drawScale(canvas, cellSize)

    }

    private fun drawPoint(canvas: Canvas, cellSize: Int) {
        mPaint.isAntiAlias = true
        // Square caps on a stroke 0.85 of a cell wide draw each point as a square with a small gap
        // to its neighbours.
        mPaint.strokeWidth = cellSize * 0.85f
        mPaint.strokeCap = Paint.Cap.SQUARE
        mPaint.style = Paint.Style.STROKE

        var red = Color.red(lowColor)
        var green = Color.green(lowColor)
        var blue = Color.blue(lowColor)

        // Integer steps of a fifth of the gap, so level 4 gets lowColor plus four steps; for green
        // 223 to 255 the step is 6 and levels run from 223 to 247.
        val redPitch = (Color.red(highColor) - red) / mColorPoints.size
        val greenPitch = (Color.green(highColor) - green) / mColorPoints.size
        val bluePitch = (Color.blue(highColor) - blue) / mColorPoints.size

        mColorPoints.forEach { arr ->
            mPaint.color = Color.rgb(red, green, blue)
            canvas.drawPoints(arr.toFloatArray(), mPaint)

            red += redPitch
            green += greenPitch
            blue += bluePitch
        }
    }

    private fun drawScale(canvas: Canvas, cellSize: Int) {

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mNow

        val yo = 7.dp(context)

        mPaint.color = textColor
        mPaint.style = Paint.Style.FILL

        mPaint.textSize = cellSize * 1.25f
        val halfTextHeight = 10.dp(context) / 2f

        val dow = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val todDow = calendar.get(Calendar.DAY_OF_WEEK)
        mPaint.textAlign = Paint.Align.RIGHT
        // Rows 0, 3 and 6 are labelled. Row 0 holds today and every seventh day before it, so it
        // takes today's weekday; row 6 starts at yesterday, which is today + 6 modulo 7.
        canvas.drawText(dow[(todDow - 1 + 0) % 7], 30.dp(context).toFloat(), yo + halfTextHeight + cellSize * 0, mPaint)
        canvas.drawText(dow[(todDow - 1 + 3) % 7], 30.dp(context).toFloat(), yo + halfTextHeight + cellSize * 3, mPaint)
        canvas.drawText(dow[(todDow - 1 + 6) % 7], 30.dp(context).toFloat(), yo + halfTextHeight + cellSize * 6, mPaint)

        val month = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        fun showMonth(m: Int, d: Int) {
            // This switches the shared paint to centred text; the weekday labels set RIGHT again
            // on the next draw.
            canvas.drawText(month[m], 35.dp(context) + cellSize * (35.5f - d), 8.dp(context).toFloat() + cellSize * 8, mPaint.apply {
                textAlign = Paint.Align.CENTER
            })
        }

        // Today's column gets a label only when today is the 1st.
        if (calendar.get(Calendar.DAY_OF_MONTH) == 1) {
            showMonth(calendar.get(Calendar.MONTH), 0)
        }
        calendar.add(Calendar.DATE, -1)

        // Each pass checks the bottom-row date of column 35 − c, starting at yesterday and
        // stepping back a week. A date of 7 or less means that column holds the month's 1st.
        for (c in 1..35) {
            if (calendar.get(Calendar.DAY_OF_MONTH) <= 7) {
                showMonth(calendar.get(Calendar.MONTH), c)
            }
            calendar.add(Calendar.DATE, -7)
        }
    }

}
