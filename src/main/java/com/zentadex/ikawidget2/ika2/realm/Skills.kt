/*
 * Realm entity for a main skill plus a list of sub skills, all filled from one JSON object.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.forEach

import io.realm.RealmList
import io.realm.RealmObject

import org.json.JSONObject

open class Skills: RealmObject() {
    var main: Skill
    var subs: RealmList<Skill>

    init {
        main = Skill()
        subs = RealmList()
    }

    fun set(json: JSONObject) {
        main.set(json.getJSONObject("main"))
        // Null array slots are skipped. Entries are appended, so a second set call adds to the
        // existing list.
        json.getJSONArray("subs").forEach { a, i ->
            if(!a.isNull(i)) {
                subs.add(Skill().apply { set(a.getJSONObject(i)) })
            }
        }
    }
}
