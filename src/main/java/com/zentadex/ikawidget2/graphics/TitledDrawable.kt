/*
 * Draws a bitmap scaled to fit and centred in the canvas, clipped to a rounded rectangle. A dark
 * strip along its bottom edge holds the title, which is cut to fit the image width, and an
 * optional border goes around it. The style fields are public and read on each draw, so changes
 * show on the next redraw.
 */
package com.zentadex.ikawidget2.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

class TitledDrawable(private val mBitmap: Bitmap, private val mTitle: String) : Drawable() {

    private val mPaint = Paint()
    private var mAlpha = 255

    var borderRadius = 0F

    // ボーダー
    var borderWidth = 0F
    var borderColor = Color.argb(159, 255, 255, 255)

    // 文字
    var textAlign = Paint.Align.LEFT            // 位置
    var textBGColor = Color.argb(207, 0, 0, 0)  // 文字帯背景色
    var fontFamily: Typeface? = null
    var fontColor = Color.WHITE
    var fontSize = 20

    init {
        mPaint.let {
            it.isAntiAlias = true
        }
    }

    override fun draw(canvas: Canvas) {
        // 長方形の作成
        val cw = canvas.width.toFloat()
        val ch = canvas.height.toFloat()
        val bw = mBitmap.width.toFloat()
        val bh = mBitmap.height.toFloat()

        // Scaling by the smaller ratio makes the whole bitmap fit. For example, a 200x100 bitmap
        // on a 100x100 canvas gives r = 0.5, a 100x50 image centred with t = 25.
        val r: Float = Math.min(cw / bw, ch / bh)

        val w = bw * r
        val h = bh * r

        val l = (cw - w) / 2f
        val t = (ch - h) / 2f
        val ri = l + w
        val b = t + h

        val rectF = RectF(l, t, ri, b)

        // 角丸の長方形を描く
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, mPaint)

        // 位置調整した画像を描く
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(mBitmap, Rect(0, 0, mBitmap.width, mBitmap.height), rectF, mPaint)

        // 文字帯の背景を描画
        mPaint.color = textBGColor
        // The strip is half the font size plus 20 pixels high. With fontSize 20 it spans the 30
        // pixels above the image bottom.
        canvas.drawRect(l, b- (fontSize / 2) - 20, ri, b, mPaint)

        // ボーダーを描画
        mPaint.let {
            it.style = Paint.Style.STROKE
            it.strokeWidth = borderWidth
            it.color = borderColor
        }
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, mPaint)

        // 文字の描画
        mPaint.let {
            it.style = Paint.Style.FILL
            it.color = fontColor
            it.textSize = fontSize.toFloat()
        }

        // 画像の横幅に合わせるようにする
        var cnt = mTitle.length
        // Characters are dropped from the end until the text fits within the image width, less 10
        // pixels of margin on each side.
        while (mPaint.measureText(mTitle, 0, cnt) > (w - 20)) {
            cnt--
        }

        canvas.drawText(mTitle, 0, cnt, l + 10, b - 10, mPaint)
    }

    override fun setAlpha(alpha: Int) {
        mAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter) {
        // ignored
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
