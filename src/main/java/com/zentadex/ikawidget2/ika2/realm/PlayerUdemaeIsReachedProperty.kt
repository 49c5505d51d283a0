/*
 * The udemaeIsReached reference is created once, when this object is first accessed.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Player::udemaeIsReached as its value.
 */
internal object PlayerUdemaeIsReachedProperty {
    val property = Player::udemaeIsReached
}
