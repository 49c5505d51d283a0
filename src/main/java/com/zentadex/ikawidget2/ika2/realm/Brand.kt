/*
 * Realm brand record keyed by integer ID, filled from JSON with an optional most-frequent skill.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString
import com.zentadex.ikawidget2.extension.isNotNull
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

open class Brand(
    @PrimaryKey
    var ID:      Int    = 0,
    var name:    String = "",
    var image:   String = "",
    var frequentSkill: Skill? = null //最頻出スキル
): RealmObject() {
    fun set(json: JSONObject) {
        // Parsed to Int, so a non-numeric id fails here.
        ID      = getPathString(json, "id").toInt()
        name    = json.getString("name")
        image   = json.getString("image")

        // When the block is skipped, frequentSkill keeps whatever value it already had.
        json.isNotNull("frequent_skill") {
            val skill = Skill()
            skill.set(json.getJSONObject("frequent_skill"))
            frequentSkill = skill
        }
    }
}
