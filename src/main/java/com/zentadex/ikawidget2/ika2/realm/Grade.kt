/*
 * Realm record for a grade, keyed by its id joined with a style passed in by the caller.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

open class Grade : RealmObject() {
    @PrimaryKey
    var key: String = ""
    var id: Int = 0
    var name: String = ""
    var longName: String = ""

    fun set(json: JSONObject, style: String) {
        this.id = Integer.parseInt(json.getString("id"))
        this.name = json.getString("name")
        this.longName = json.getString("long_name")
        // The style suffix keeps grades with equal ids apart, so id 3 with style "s" gives "3s".
        this.key = this.id.toString() + style
    }
}
