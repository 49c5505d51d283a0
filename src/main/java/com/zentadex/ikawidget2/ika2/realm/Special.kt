/*
 * Realm entity for a special, keyed by ID, with a name and two images read from image_a and
 * image_b.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.json.JSONObject

open class Special: RealmObject() {
    @PrimaryKey
    var ID: Int = 0
    var name: String
    var imageA: String
    var imageB: String

    init {
        name = ""
        imageA = ""
        imageB = ""
    }

    fun set(json: JSONObject) {
        // A non-numeric id throws NumberFormatException, and a missing key throws JSONException.
        ID = json.getPathString("id").toInt()
        name = json.getString("name")
        imageA = json.getString("image_a")
        imageB = json.getString("image_b")
    }
}
