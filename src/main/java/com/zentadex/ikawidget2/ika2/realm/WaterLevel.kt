/*
 * Realm-stored water level keyed by its string key; WaveDetail.set fills its nested one through
 * set.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.json.JSONObject

open class WaterLevel: RealmObject() {
    @PrimaryKey
    lateinit var key: String
    lateinit var name: String

    init {
        key = ""
        name = ""
    }

    fun set(json: JSONObject) {
        this.key = json.getString("key")
        this.name = json.getString("name")
    }
}
