package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::sPlusNumber as its value.
 */
internal object Migrate1Property6 {
    val property = Result::sPlusNumber
}
