/*
 * Creates the sPlusNumber reference once, on first access to the object.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::sPlusNumber as its value.
 */
internal object ResultSPlusNumberProperty {
    val property = Result::sPlusNumber
}
