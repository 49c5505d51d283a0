/*
 * Realm-stored wave record without a primary key; set reads four integer counts and passes the
 * nested JSON objects to the child objects' set methods.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.RealmObject

import org.json.JSONObject

open class WaveDetail: RealmObject() {
    var ikuraNum = 0
    var goldenIkuraNum = 0
    var goldenIkuraPopNum = 0
    var quotaNum = 0
    lateinit var waterLevel: WaterLevel
    lateinit var eventType: EventType

    /**
     * The nested objects are created here so set can fill them in place instead of replacing them.
     */
    init {
        waterLevel = WaterLevel()
        eventType = EventType()
    }

    fun set(json: JSONObject) {
        this.ikuraNum = json.getInt("ikura_num")
        this.goldenIkuraNum = json.getInt("golden_ikura_num")
        this.goldenIkuraPopNum = json.getInt("golden_ikura_pop_num")
        this.quotaNum = json.getInt("quota_num")
        this.waterLevel.set(json.getJSONObject("water_level"))
        this.eventType.set(json.getJSONObject("event_type"))
    }
}
