/*
 * The xPower reference is created once, when this object is first accessed.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::xPower as its value.
 */
internal object ResultXPowerProperty {
    val property = Result::xPower
}
