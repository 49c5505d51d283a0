/*
 * Renders game-style images as bitmaps: grade badges, rank numbers with star groups, clock-style
 * times, a one-pixel-high progress bar, and outlined text. The sprite-based methods share one
 * pattern. Each decodes a sprite sheet from resources and creates a transparent ARGB_4444 bitmap
 * sized from its input. It then copies sheet cells onto the bitmap left to right with
 * Canvas.drawBitmap, stepping by less than a cell's width so neighbouring glyphs overlap. meter
 * and the text functions draw with Paint instead, and text only forwards to textWithFont with the
 * default typeface. Each call decodes its sheet again and returns a new bitmap.
 */
package com.zentadex.ikawidget2.ika2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.support.v4.content.ContextCompat

import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.color

import kotlin.math.min

object IkaImage {

    fun udemae(context: Context, name: String, sPlusNum: Int?, colorRes: Int? = null): Bitmap {
        // Source cells in the ika_udemae sheet: the top row holds 64-pixel-spaced grade cells and
        // the second row 48-pixel-spaced digit cells. Rect.width() and height() are right minus
        // left and bottom minus top, so a grade cell measures 63 by 95 and a digit 47 by 63.
        val rect = listOf(
                Rect(0, 0, 63, 95),     // C
                Rect(64, 0, 127, 95),   // B
                Rect(128, 0, 191, 95),  // A
                Rect(192, 0, 255, 95),  // S
                Rect(256, 0, 319, 95),  // X
                Rect(320, 0, 383, 95),
                Rect(384, 0, 447, 95),

                // digits 0-9, at index 7 + digit
                Rect(0, 96, 47, 159),
                Rect(48, 96, 95, 159),
                Rect(96, 96, 143, 159),
                Rect(144, 96, 191, 159),
                Rect(192, 96, 239, 159),
                Rect(240, 96, 287, 159),
                Rect(288, 96, 335, 159),
                Rect(336, 96, 383, 159),
                Rect(384, 96, 431, 159),
                Rect(432, 96, 479, 159),
                Rect()
        )
        // Maps a grade string to a letter cell, followed by cell 6 for a + suffix or cell 5 for a
        // - suffix; any other string yields cell 5 alone.
        val spriteIndices = when (name) {
            "C" -> arrayListOf(0)
            "C+" -> arrayListOf(0, 6)
            "C-" -> arrayListOf(0, 5)
            "B" -> arrayListOf(1)
            "B+" -> arrayListOf(1, 6)
            "B-" -> arrayListOf(1, 5)
            "A" -> arrayListOf(2)
            "A+" -> arrayListOf(2, 6)
            "A-" -> arrayListOf(2, 5)
            "S" -> arrayListOf(3)
            "S+" -> arrayListOf(3, 6)
            "X" -> arrayListOf(4)
            else -> arrayListOf(5)
        }
        // Appends one digit cell per decimal digit, e.g. sPlusNum 23 gives '2' and '3', so indices
        // 9 and 10.
        if (sPlusNum != null) spriteIndices.addAll(sPlusNum.toString().map { it - '0' + 7 })

        // Width is the sum of full cell widths, e.g. S+ with 23 gives 63 + 63 + 47 + 47 = 220
        // pixels.
        val width = spriteIndices.sumBy { rect[it].width() }
        val bitmap = Bitmap.createBitmap(width, 96, Bitmap.Config.ARGB_4444)
        val sheet = BitmapFactory.decodeResource(context.resources, R.drawable.ika_udemae)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // SRC_IN replaces each drawn pixel's colour with the resource colour while keeping the
        // sprite's alpha, so the whole badge comes out in one colour; without colorRes the sheet's
        // own colours are kept.
        if (colorRes != null) paint.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)

        var left = 0
        spriteIndices.forEach {
            // Bottom-aligns each cell on row 96: a grade cell (height 95) lands at top 1, a digit
            // (height 63) at top 33.
            val top = 96 - rect[it].height()
            val right = left + rect[it].width()
            canvas.drawBitmap(sheet, rect[it], Rect(left, top, right, 96), paint)
            // Steps by ten elevenths of the width in integer maths, 63 to 57 and 47 to 42, so each
            // cell overlaps the previous one and some width at the right end stays transparent.
            left += rect[it].width() * 10 / 11
        }

        return bitmap
    }

    fun rank(context: Context, num: Int, star: Int = 0): Bitmap {
        val numStr = num.toString()
        // Rounds up to one slot per group of five stars, e.g. star 7 gives (7 + 4) / 5 = 2 slots;
        // star 0 gives none.
        val starWidth = (star + 4) / 5
        // Reserves 64 pixels per star slot and per digit, though slots are placed 53 pixels apart
        // below.
        val bitmap = Bitmap.createBitmap((starWidth + numStr.length) * 64, 96, Bitmap.Config.ARGB_4444)
        val sheet = BitmapFactory.decodeResource(context.resources, R.drawable.ika_rank)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        var s = 0
        var i = 0
        // Draws stars in groups of at most five, taking the second sheet row's cell for that group
        // size; star 7 draws the 5-star cell (x 256 to 320), then the 2-star cell (x 64 to 128).
        while (s < star) {
            val starCount = min(5, star - s)
            canvas.drawBitmap(sheet, Rect((starCount - 1) * 64, 96, starCount * 64, 192), Rect(i * 53, 0, i * 53 + 64, 96), paint)
            i++
            s += 5
        }

        // Digits continue the same slot sequence after the star groups, since i carries over, and
        // come from the top sheet row at 64 pixels per digit.
        for (c in numStr) {
            val idx = c - '0'
            canvas.drawBitmap(sheet, Rect(idx * 64, 0, (idx + 1) * 64, 96), Rect(i * 53, 0, i * 53 + 64, 96), paint)
            i++
        }
        return bitmap
    }


    fun time(context: Context, strTime: String): Bitmap {
        // Allows one 80-pixel cell per character, including characters the loop later skips.
        val bitmap = Bitmap.createBitmap(strTime.length * 80, 100, Bitmap.Config.ARGB_4444)
        val sheet = BitmapFactory.decodeResource(context.resources, R.drawable.ika_time_num)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        var x = 0

        for (s in strTime) {
            // Codes 48 to 57 are the characters 0 to 9 and map to cells 0 to 9; a colon uses cell
            // 10, a slash cell 11, and anything else is skipped without advancing x.
            val index = when (s.toInt()) {
                in 48..57 -> s.toInt() - 48
                ':'.toInt() -> 10
                '/'.toInt() -> 11
                else -> continue
            }

            val advance = if (index == 10) 30 else 65
            // Centres the 80-wide cell on its advance slot, shifted 8 pixels right: a digit starts
            // at x + 1 and a colon at x - 17.
            val left = x - (80 - advance) / 2 + 8

            canvas.drawBitmap(sheet, Rect(index * 80, 0, index * 80 + 80, 100), Rect(left, 0, left + 80, 100), paint)
            x += advance
        }

        return bitmap
    }

    fun meter(context: Context, rate: Float, win: Boolean): Bitmap {
        val width = 400
        // The bar is 400 pixels wide and one pixel tall.
        val bitmap = Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        val paint = Paint()
        // Background and fill colours depend on win: a win draws paintMain over meterGray,
        // otherwise meterGray over paintSub.
        canvas.drawColor(context.resources.color(if (win) R.color.meterGray else R.color.paintSub))
        paint.color = context.resources.color(if (win) R.color.paintMain else R.color.meterGray)
        // The filled part runs from the left edge to width times rate, e.g. rate 0.25 fills 100 of
        // the 400 pixels.
        canvas.drawRect(0f, 0f, bitmap.width * rate, bitmap.height.toFloat(), paint)
        return bitmap
    }

    fun text(text: String, size: Int, color: Int, outlineWidth: Int = 0, outlineColor: Int = Color.WHITE): Bitmap =
            textWithFont(text, Typeface.DEFAULT, size, color, outlineWidth, outlineColor)

    fun textWithFont(text: String, typeface: Typeface, size: Int, color: Int, outlineWidth: Int = 0, outlineColor: Int = Color.WHITE): Bitmap {
        val paint = Paint()
        paint.textSize = size.toFloat()
        paint.typeface = typeface
        // With CENTER, the x given to drawText is the horizontal centre of the text; baseline
        // centres the glyphs (ascent to descent) vertically.
        paint.textAlign = Paint.Align.CENTER
        // Adding 0.5 before truncating rounds the measured width to the nearest pixel.
        val width = (paint.measureText(text) + 0.5f).toInt()
        // Pads by outlineWidth on every side so the stroke, which straddles the glyph edge, has
        // room; the height comes from size, not from measured font metrics.
        val bitmap = Bitmap.createBitmap(width + 2 * outlineWidth, size + 2 * outlineWidth, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val baseline = canvas.height / 2f - (paint.ascent() + paint.descent()) / 2f
        // The outline is drawn first as a stroke and the fill is drawn over it, so only the outer
        // part of the stroke stays visible.
        if (outlineWidth > 0) {
            paint.color = outlineColor
            paint.strokeWidth = outlineWidth.toFloat()
            paint.style = Paint.Style.STROKE
            canvas.drawText(text, canvas.width / 2f, baseline, paint)
        }
        paint.color = color
        // Style must go back to FILL because the same Paint was switched to STROKE for the
        // outline.
        paint.style = Paint.Style.FILL
        canvas.drawText(text, canvas.width / 2f, baseline, paint)
        return bitmap
    }
}
