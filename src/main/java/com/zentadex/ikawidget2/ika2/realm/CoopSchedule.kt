/*
 * Stores one co-op schedule as a Realm object keyed by its start time in seconds. set fills the
 * times, the stage and the weapon list from JSON, then derives the key from the stored start time.
 * Weapons are appended, so the list is never cleared first.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget.unixdate
import com.zentadex.ikawidget2.extension.forEach

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

open class CoopSchedule : RealmObject() {

    /**
     * 開始時間（秒）
     */
    @PrimaryKey
    open var startTimeKey : Long = 0L

    /**
     * 開始時間
     */
    open var startTime : Date = Date()

    /**
     * 終了時間
     */
    open var endTime : Date = Date()

    /**
     * 舞台
     */
    open var stage : CoopStage = CoopStage()

    /**
     * 武器
     */
    open var weapons : RealmList<CoopWeapon> = RealmList()

    /**
     * データをセットする
     * @param json JSONObject
     * @throws JSONException エラー
     */
    @Throws(JSONException::class)
    fun set(json: JSONObject) {
        startTime = json.getLong("start_time").unixdate()
        endTime = json.getLong("end_time").unixdate()
        stage.set(json.getJSONObject("stage"))
        json.getJSONArray("weapons").forEach { data, index ->
            weapons.add(CoopWeapon().also { weapon ->
                weapon.set(data.getJSONObject(index))
            })
        }
        // The key is derived after startTime is set. Date.time is in milliseconds, so
        // 1500000000000 ms gives a key of 1500000000.
        startTimeKey = startTime.time / 1000
    }
}
