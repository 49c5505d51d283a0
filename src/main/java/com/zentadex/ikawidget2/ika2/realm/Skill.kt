/*
 * Realm entity for one skill keyed by ID. set reads id as a string and converts it, so a
 * non-numeric id throws NumberFormatException.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.json.JSONObject

open class Skill: RealmObject() {
    @PrimaryKey
    var ID: Int = 0
    var name: String
    var image: String

    init {
        name = ""
        image = ""
    }

    fun set(json: JSONObject) {
        ID = json.getPathString("id").toInt()
        name = json.getString("name")
        image = json.getString("image")
    }
}
