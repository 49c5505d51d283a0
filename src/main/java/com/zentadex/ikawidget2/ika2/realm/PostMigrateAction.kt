/*
 * After migration, one transaction checks every Player's three gear slots and replaces mismatched
 * gear.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.Realm

class PostMigrateAction(val realm: Realm) : (Realm)->Unit {
    override fun invoke(it:Realm) {
        it.executeTransaction {
            // Creates a placeholder Gear, stored through the constructor's realm; for example,
            // "head" and 12 give uniqueID "head12".
            fun createGear(kind: String, id: Int): Gear = Gear().apply {
                ID = id; this.kind = kind; uniqueID = kind + id; name = "no name"; brand.ID = -1
            }.let { realm.copyToRealmOrUpdate(it) }

            val players = it.where(Player::class.java).findAll()
            for (player in players) {
                // A gear is replaced only when its kind does not match its slot, and the old ID is
                // kept.
                if (player.headGear.kind  != "head")    player.headGear     = createGear("head", player.headGear.ID)
                if (player.clothesGear.kind != "clothes") player.clothesGear  = createGear("clothes", player.clothesGear.ID)
                if (player.shoesGear.kind != "shoes")   player.shoesGear    = createGear("shoes", player.shoesGear.ID)
            }
        }
    }
}
