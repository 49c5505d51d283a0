/*
 * Pairs a Boss with a count for Realm.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject
import org.json.JSONObject

open class BossCount(
    var boss: Boss = Boss(),
    var count: Int = 0
): RealmObject() {
    /**
     * Updates the nested boss in place, passing id through.
     */
    fun set(json: JSONObject, id: Int) {
        boss.set(json.getJSONObject("boss"), id)
        count = json.getInt("count")
    }
}
