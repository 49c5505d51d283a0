/*
 * The udemaeIsReached reference on Result is created once, when this object is first accessed.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::udemaeIsReached as its value.
 */
internal object ResultUdemaeIsReachedProperty {
    val property = Result::udemaeIsReached
}
