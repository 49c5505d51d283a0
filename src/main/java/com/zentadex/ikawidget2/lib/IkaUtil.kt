/*
 * Provides small stat helpers for a kill ratio and an aprilMode multiplier.
 */
package com.zentadex.ikawidget2.lib

import com.zentadex.ikawidget.toInt

object IkaUtil {
    fun killRate(
        kill: Int,
        assist: Int,
        death: Int,
        withAssist: Boolean
    ): Float {
        val numerator = kill.toFloat() + assist * withAssist.toInt()
        // A death count of 0 is treated as 1, so 5 kills and 0 deaths give 5.0.
        val denominator = Math.max(death, 1)
        return numerator / denominator
    }

    fun aprilKill(kill: Int, aprilMode: Boolean): Int {
        return kill * (if (aprilMode) 10 else 1)
    }

}
