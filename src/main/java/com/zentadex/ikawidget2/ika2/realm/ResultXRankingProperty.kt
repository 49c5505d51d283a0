/*
 * Creates the xRanking reference once, on first access to the object.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::xRanking as its value.
 */
internal object ResultXRankingProperty {
    val property = Result::xRanking
}
