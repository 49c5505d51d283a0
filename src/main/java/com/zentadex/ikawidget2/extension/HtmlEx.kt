/*
 * Parses an HTML string into a Spanned, calling the API 24+ legacy-mode method or the older
 * deprecated one.
 */
package com.zentadex.ikawidget2.extension

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String.toHtml(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
}
