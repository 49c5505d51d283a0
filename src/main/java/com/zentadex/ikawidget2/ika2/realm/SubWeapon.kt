/*
 * Realm-stored sub weapon keyed by ID; set copies its id, name and two images from JSON, and
 * Weapon.set calls it for the weapon's nested sub.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.json.JSONObject

open class SubWeapon : RealmObject(){
    @PrimaryKey
    var ID = 0
    lateinit var name: String
    lateinit var imageA: String
    lateinit var imageB: String

    init {
        name = ""
        imageA = ""
        imageB = ""
    }

    fun set(json: JSONObject){
        // toInt throws if the id text is not an integer.
        this.ID = json.getPathString("id").toInt()
        this.name = json.getString("name")
        this.imageA = json.getString("image_a")
        this.imageB = json.getString("image_b")
    }
}
