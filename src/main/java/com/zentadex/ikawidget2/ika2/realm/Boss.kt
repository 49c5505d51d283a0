/*
 * Realm boss record keyed by its string key.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

open class Boss(
    @PrimaryKey
    var key: String = "",
    var id:  Int = 0,
    var name: String = ""
): RealmObject() {
    /**
     * Throws JSONException if key or name is absent; id is taken from the caller.
     */
    fun set(json: JSONObject, _id: Int) {
        key  = json.getString("key")
        id   = _id
        name = json.getString("name")
    }
}
