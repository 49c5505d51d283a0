/*
 * The gachiEstimateXPower reference is created once, when this object is first accessed.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Result::gachiEstimateXPower as its value.
 */
internal object ResultGachiEstimateXPowerProperty {
    val property = Result::gachiEstimateXPower
}
