/*
 * Realm record for a gear item, loaded by set from JSON. Its primary key joins kind and numeric
 * id, and it holds a nested Brand filled from the same object.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

open class Gear : RealmObject() {
    @PrimaryKey
    var uniqueID: String = ""
    var ID: Int = 0
    var name: String = ""
    var image: String = ""
    var thumbnail: String = ""
    var rarity: Int = 0
    var kind: String = ""
    var brand: Brand = Brand()

    fun set(json: JSONObject) {
        // Throws NumberFormatException when id is not a decimal integer, before any field is
        // written.
        this.ID = Integer.parseInt(json.getPathString("id"))
        this.name = json.getString("name")
        this.image = json.getString("image")
        this.thumbnail = json.getString("thumbnail")
        this.rarity = json.getInt("rarity")
        this.kind = json.getString("kind")
        // Needs kind and ID already set. Kind goes first, so kind "x" with ID 7 gives "x7".
        this.uniqueID = this.kind + this.ID
        this.brand.set(json.getJSONObject("brand"))
    }
}
