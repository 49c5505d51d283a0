/*
 * Realm-stored record of a game's mode, rule and type. set fills every field from JSON and builds
 * the primary key from the rule and mode keys.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathString
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

open class Game : RealmObject() {
    @PrimaryKey
    var key: String = ""
    var mode: String = ""

    @Index
    var modeKey: String = ""
    var rule: String = ""

    @Index
    var ruleKey: String = ""

    @Index
    var type: String = ""

    val modeTypeKey: String
        get() = modeKey.split("_")[0]

    fun set(json: JSONObject) {
        this.mode = json.getPathString("game_mode.name")
        this.rule = json.getPathString("rule.name")
        this.type = json.getPathString("type")
        this.modeKey = json.getPathString("game_mode.key")
        this.ruleKey = json.getPathString("rule.key")
        // Must run after ruleKey and modeKey are assigned. Rule comes first, so "r" and "m" give
        // "rm".
        this.key = ruleKey + modeKey
    }
}
