/*
 * Resolves a color resource, or a theme attribute when a theme is given, and uses the
 * non-deprecated getColor from API 23 on.
 */
package com.zentadex.ikawidget2.extension

import android.content.res.Resources
import android.os.Build
import android.util.TypedValue

fun Resources.color(res: Int, theme: Resources.Theme? = null): Int {
    // When a theme is passed, res must be an attribute id, not a color id.
    val resId = when (theme) {
        null -> res
        else -> {
            val typedValue = TypedValue()
            theme.resolveAttribute(res, typedValue, true)
            typedValue.resourceId
        }
    }
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getColor(resId, null)
    } else {
        @Suppress("DEPRECATION")
        getColor(resId)
    }
}
