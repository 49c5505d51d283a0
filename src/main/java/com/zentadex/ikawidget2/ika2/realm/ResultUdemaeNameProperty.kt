/*
 * The udemaeName reference is created once, when this object is first accessed.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::udemaeName as its value.
 */
internal object ResultUdemaeNameProperty {
    val property = Result::udemaeName
}
