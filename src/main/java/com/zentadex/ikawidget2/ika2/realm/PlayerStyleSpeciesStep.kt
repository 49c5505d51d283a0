/*
 * Adds the String fields style and species to the Player class in a Realm schema migration. Every
 * existing Player row is set to an empty string. If the schema has no Player class, nothing is
 * changed.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget.log
import io.realm.RealmSchema

internal object PlayerStyleSpeciesStep : (RealmSchema) -> Unit {

    private val playerClassName = Player::class.java.simpleName

    override fun invoke(it: RealmSchema) {
        it.get(playerClassName)?.apply {
            // style
            log(Player::style.name)
            log(String::class.java.simpleName)
            addField(Player::style.name, String::class.java)
            // Existing rows hold an empty string here instead of being left null.
            transform { obj -> obj.set(Player::style.name, "") }

            // species
            log(Player::species.name)
            log(String::class.java.simpleName)
            addField(Player::species.name, String::class.java)
            transform { obj -> obj.set(Player::species.name, "") }
        }
    }
}
