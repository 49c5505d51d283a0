/*
 * Sets the typeface from an asset file named by the fontAsset XML attribute. Loaded typefaces are
 * cached in a companion map shared by every instance, so each asset file is created once per
 * process and reused. Any exception is swallowed, leaving the view's default typeface.
 */
package com.zentadex.ikawidget2.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import com.zentadex.ikawidget2.R

class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : TextView(
    context,
    attrs,
    defStyle
) {

    init {
        try {
            val a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
            val fontAsset = a.getString(R.styleable.FontTextView_fontAsset) // 第1個字符串（assets文件名）
            if (fontAsset != null) {
                var fontFace = mFontMap[fontAsset]
                if (fontFace == null) {
                    fontFace = Typeface.createFromAsset(context.assets, fontAsset)
                    mFontMap.set(fontAsset, fontFace)
                }
                typeface = fontFace
            }
            a.recycle()
        } catch (_: Exception) {
        }
    }

    companion object {
        private val mFontMap: HashMap<String, Typeface> = HashMap()
    }
}
