/*
 * Creates the udemaeIsX reference once, on first access to the object.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Player::udemaeIsX as its value.
 */
internal object PlayerUdemaeIsXProperty {
    val property = Player::udemaeIsX
}
