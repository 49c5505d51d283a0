package com.zentadex.ikawidget2.ika2.realm

/**
 * Singleton holding the Kotlin property reference Player::udemaeIsReached as its value.
 */
internal object Migrate1Property11 {
    val property = Player::udemaeIsReached
}
