/*
 * Realm record for one festival from the my-team side, flattened from nested JSON by set. Each
 * team's theme colour is kept as three separate float channels. The myColor and otherColor getters
 * recombine those channels into a packed Int through color. Unlike the other records in this
 * package, it has no primary key.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.getPathFloat
import com.zentadex.ikawidget2.extension.getPathInt
import com.zentadex.ikawidget2.extension.getPathString
import com.zentadex.ikawidget2.extension.isPathNotNull
import io.realm.RealmObject
import org.json.JSONObject

/**
 * フェス情報
 */
open class Fes : RealmObject() {

    // ID
    var ID = 0

    var myTheme = ""
    var myThemeKey = ""
    var otherTheme = ""
    var otherThemeKey = ""
    /**
     * Stored per channel; myColor and otherColor recombine them on each read, so changing one
     * channel changes the packed value.
     */
    var myColorR = 0f
    var myColorG = 0f
    var myColorB = 0f
    var otherColorR = 0f
    var otherColorG = 0f
    var otherColorB = 0f
    var mode: String? = null
    var modeKey: String? = null
    var eventType: String? = null
    var eventTypeName: String? = null
    var eventTypeMultilineName: String? = null
    var eventTypeClassName: String? = null
    var contributionPoint = 0
    var contributionPointTotal = 0
    var myConsecutiveWin = 0
    var otherConsecutiveWin = 0
    /**
     * Stay null unless set finds the matching another_name path non-null.
     */
    var myAnotherName: String? = null
    var otherAnotherName: String? = null
    var uniformBonus = 0f

    /**
     * 自チームのカラーコードを返す。
     */
    val myColor : Int
    get() {
        // Computed on every access from the three stored channels, not cached.
        return color(myColorR, myColorG, myColorB)
    }

    /**
     * 敵チームのカラーコードを返す。
     */
    val otherColor : Int
        get() {
            return color(otherColorR, otherColorG, otherColorB)
        }

    /**
     * 情報を設定する。
     */
    fun set(json: JSONObject) {
        // fes_id is read as a string and converted with toInt, which throws on non-numeric text.
        ID = json.getPathString("fes_id").toInt()
        myTheme = json.getPathString("my_team_fes_theme.name")
        myThemeKey = json.getPathString("my_team_fes_theme.key")
        otherTheme = json.getPathString("other_team_fes_theme.name")
        otherThemeKey = json.getPathString("other_team_fes_theme.key")
        // Each channel is read as a float from the nested color object of the team's theme.
        myColorR = json.getPathFloat("my_team_fes_theme.color.r")
        myColorG = json.getPathFloat("my_team_fes_theme.color.g")
        myColorB = json.getPathFloat("my_team_fes_theme.color.b")
        otherColorR = json.getPathFloat("other_team_fes_theme.color.r")
        otherColorG = json.getPathFloat("other_team_fes_theme.color.g")
        otherColorB = json.getPathFloat("other_team_fes_theme.color.b")
        mode = json.getPathString("fes_mode.name")
        modeKey = json.getPathString("fes_mode.key")
        eventType = json.getPathString("event_type.key")
        eventTypeName = json.getPathString("event_type.name")
        eventTypeMultilineName = json.getPathString("event_type.multiline_name")
        eventTypeClassName = json.getPathString("event_type.class_name")
        contributionPoint = json.getPathInt("contribution_point")
        contributionPointTotal = json.getPathInt("contribution_point_total")
        myConsecutiveWin = json.getPathInt("my_team_consecutive_win")
        otherConsecutiveWin = json.getPathInt("other_team_consecutive_win")
        // Only assigned when present, so a re-used object keeps any earlier name when the path is
        // null.
        json.isPathNotNull("my_team_another_name") {
            myAnotherName = json.getPathString(it)
        }
        json.isPathNotNull("other_team_another_name") {
            otherAnotherName = json.getPathString(it)
        }
        uniformBonus = json.getPathFloat("uniform_bonus")
    }
}
