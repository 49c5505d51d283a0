/*
 * Realm-stored weapon keyed by ID that owns a nested Special and SubWeapon; set fills its own
 * fields from JSON, then fills both nested objects from the special and sub objects.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.json.JSONObject

open class Weapon : RealmObject(){
    @PrimaryKey
    var ID = 0
    lateinit var name: String
    lateinit var image: String
    lateinit var thumbnail: String
    lateinit var special: Special
    lateinit var sub: SubWeapon

    /**
     * The nested objects must exist before set runs, since set writes into them rather than
     * assigning new ones.
     */
    init {
        name = ""
        image = ""
        thumbnail = ""
        special = Special()
        sub = SubWeapon()
    }

    fun set(json: JSONObject){
        this.ID = json.getPathString("id").toInt()
        this.name = json.getString("name")
        this.image = json.getString("image")
        this.thumbnail = json.getString("thumbnail")
        this.special.set(json.getJSONObject("special"))
        this.sub.set(json.getJSONObject("sub"))
    }
}
