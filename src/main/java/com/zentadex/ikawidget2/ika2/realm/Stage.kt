/*
 * Realm-stored stage record keyed by ID, filled from a JSON object by set.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import org.json.JSONObject

open class Stage : RealmObject(){
    @PrimaryKey
    var ID = 0
    lateinit var name: String
    lateinit var image: String

    /**
     * Empty defaults keep the lateinit fields readable before set is called.
     */
    init {
        name = ""
        image = ""
    }

    fun set(json: JSONObject){
        this.ID = json.getPathString("id").toInt()
        this.name = json.getString("name")
        this.image = json.getString("image")
    }
}
