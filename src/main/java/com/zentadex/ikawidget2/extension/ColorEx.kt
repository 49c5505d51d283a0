package com.zentadex.ikawidget2.extension

/**
 * Packs float RGBA components (0..1) into an ARGB color int
 */
fun color(r: Float, g: Float, b: Float, a: Float = 1f): Int {
    // Adding 0.5 rounds to the nearest value, e.g. r = 0.5 gives 128 (0x80).
    return ((a * 255 + 0.5f).toInt() shl 24) or
            ((r * 255 + 0.5f).toInt() shl 16) or
            ((g * 255 + 0.5f).toInt() shl 8) or
            ((b * 255 + 0.5f).toInt() shl 0)
}
