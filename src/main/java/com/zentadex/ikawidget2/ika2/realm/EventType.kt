/*
 * Realm record for one event type, keyed by key; set copies key and name from JSON, and getString
 * throws if either is missing.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

/**
 * イベント種別情報
 */
open class EventType : RealmObject() {

    // キー（主キー）
    @PrimaryKey
    var key = ""

    // 名前
    var name = ""

    /**
     * 情報を設定する。
     */
    fun set(json: JSONObject) {
        key = json.getString("key")
        name = json.getString("name")
    }
}
