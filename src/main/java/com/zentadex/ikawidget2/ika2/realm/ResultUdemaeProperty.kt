/*
 * Creates Result's udemae reference once, on first access to the object.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::udemae as its value.
 */
internal object ResultUdemaeProperty {
    val property = Result::udemae
}
