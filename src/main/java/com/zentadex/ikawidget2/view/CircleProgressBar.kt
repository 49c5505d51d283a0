/*
 * Draws a background ring and a progress arc over it, inside the largest square centred in the
 * view. The arc sweeps progress × 360 degrees from startAngle, where 0 is the 3 o'clock position.
 * Example: 0.25 draws a quarter turn clockwise. The properties are plain fields, so changing them
 * does not redraw the view until it is invalidated.
 */
package com.zentadex.ikawidget2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.zentadex.ikawidget2.R
import kotlin.math.min

/**
 * 円形のプログレスバービュー
 */
class CircleProgressBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
{
    /** 進捗部分の描画色 */
    var lineColor = Color.argb(255, 0, 255, 255)

    /** 背景の円の描画色 */
    var lineBackColor = Color.argb(255, 127, 127, 127)

    /** 描画太さ */
    var lineWidth = 20

    /** 0 - 1の範囲の進捗値 */
    var progress: Float = 0.5f

    /** [progress]の描画の開始位置 (度単位) */
    var startAngle: Float = 0f

    /** 描画オブジェクト */
    private val mPaint = Paint()

    /** 描画範囲 */
    private val mRect = RectF()



    /**
     * コンストラクタ
     */
    init
    {
        // XML attributes apply only when the view is inflated; otherwise the field defaults above
        // remain.
        if (attrs != null)
        {
            //  パラメータ取得
            val array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
            lineColor = array.getColor(R.styleable.CircleProgressBar_lineColor, lineColor)
            lineBackColor = array.getColor(R.styleable.CircleProgressBar_lineBackColor, lineBackColor)
            lineWidth = array.getDimensionPixelSize(R.styleable.CircleProgressBar_lineWidth, lineWidth)
            // Read as a fraction with base 1, so "50%" yields 0.5.
            progress = array.getFraction(R.styleable.CircleProgressBar_progress, 1, 1, progress)
            startAngle = array.getFloat(R.styleable.CircleProgressBar_startAngle, startAngle)
            // Returns the TypedArray for reuse; it must not be read after this.
            array.recycle()
        }
    }



    /**
     * 描画
     */
    override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)

        //  鉛筆
        val paint = mPaint

        //  ビューの矩形
        val rect = mRect

        //  短い辺を一辺とする正方形
        val side = min(this.width, this.height)

        //  描画範囲
        val left = (this.width - side) / 2
        // Example: a 300×200 view gives side 200, left 50 and top 0.
        val top = (this.height - side) / 2

        //  ビューに合わせて矩形を調整する
        rect.left = left + lineWidth.toFloat() / 2
        // Insetting by half the stroke keeps the centred stroke inside the square. A width of 20
        // in a 200 square gives a box from 10 to 190.
        rect.top = top + lineWidth.toFloat() / 2
        rect.bottom = top + side - lineWidth.toFloat() / 2
        rect.right = left + side - lineWidth.toFloat() / 2



        //  アンチエイリアス
        paint.isAntiAlias = true

        //  描画太さ
        paint.strokeWidth = lineWidth.toFloat()

        //  端の処理
        paint.strokeCap = Paint.Cap.ROUND

        //  円を描くだけ
        paint.style = Paint.Style.STROKE



        //  最大の丸を描く
        if (Color.alpha(lineBackColor) > 0)
        {
            //  背景色
            paint.color = lineBackColor

            //  描画
            canvas.drawOval(rect, paint)
        }



        //  進捗の円弧を描く
        if (true)
        {
            //  進捗時の色
            paint.color = lineColor

            //  円弧を描く
            canvas.drawArc(rect, startAngle, progress * 360, false, paint)
        }
    }
}
