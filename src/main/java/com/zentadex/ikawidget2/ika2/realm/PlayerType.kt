/*
 * Holds a player's species and style as a Realm object, filled from JSON and keyed by both values.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.json.JSONException
import org.json.JSONObject

open class PlayerType : RealmObject() {
    @PrimaryKey
    var key: String = ""
    var species : String = ""
    var style : String = ""

    @Throws(JSONException::class)
    fun set(json: JSONObject) {
        species = json.getString("species")
        style = json.getString("style")
        // The key joins species then style with no separator, so "x" and "y" give "xy".
        key = species + style
    }
}
