/*
 * Realm record for one Coop weapon, keyed by a numeric id and filled from JSON by set.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString
import com.zentadex.ikawidget2.extension.isPathNotNull
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

/**
 * Coopブキ情報
 */
open class CoopWeapon : RealmObject() {

    // ID（主キー）
    @PrimaryKey
    var id = 0

    var name = ""
    var image = ""
    var thumbnail: String? = null

    /**
     * 情報を設定する。
     */
    fun set(json: JSONObject) {
        // toInt throws if the id string is not numeric.
        id = json.getPathString("id").toInt()
        json.isPathNotNull("weapon") {
            name = json.getPathString("$it.name")
            image = json.getPathString("$it.image")
            thumbnail = json.getPathString("$it.thumbnail")
        }
        // Runs after the weapon branch, so if both objects exist, the special's name and image
        // overwrite the weapon's, while thumbnail keeps the weapon's value.
        json.isPathNotNull("coop_special_weapon") {
            name = json.getPathString("$it.name")
            image = json.getPathString("$it.image")
        }
    }
}
