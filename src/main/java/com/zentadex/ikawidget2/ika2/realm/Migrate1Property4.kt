package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::udemaeIsX as its value.
 */
internal object Migrate1Property4 {
    val property = Result::udemaeIsX
}
