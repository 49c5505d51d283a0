/*
 * Creates the isCrown property reference once, on first access to the object.
 */
package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Player::isCrown as its value.
 */
internal object PlayerIsCrownProperty {
    val property = Player::isCrown
}
