/*
 * Realm record for one Coop stage, keyed by name; set copies name and image from JSON, and
 * org.json getString throws if either key is missing.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

/**
 * Coopステージ情報
 */
open class CoopStage : RealmObject() {

    // ステージ名（主キー）
    @PrimaryKey
    var name = ""

    // ステージ画像
    var image = ""


    /**
     * 情報を設定する。
     */
    fun set(json: JSONObject) {
        name = json.getString("name")
        image = json.getString("image")
    }
}
