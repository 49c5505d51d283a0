/*
 * Requests the coop section from a remote API and maps the JSON reply onto nested classes through
 * Gson's SerializedName names. Coop merges its two shift lists by index, and Stage picks its
 * display name by the current language.
 */
package com.zentadex.ikawidget2.ika2

import com.zentadex.ikawidget2.lib.Language
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class IkaCoop : IkaTask() {
    override fun url(): String = "https://ika.example/ika2/api"

    override fun post(): String = "{\"request\":[\"coop\"]}"

    //***** データ構造 ********************************************************************************
    class Data {
        @SerializedName("coop")
        var coop = Coop()
    }
    class Coop {
        @SerializedName("schedules")
        var schedules = listOf<Shift>()

        @SerializedName("details")
        var details = listOf<Shift>()

        /**
         * For example, with 2 details and 5 schedules, get(1) returns details[1], get(3) returns
         * schedules[3], and get(7) returns null.
         */
        operator fun get(i:Int): Shift? {
            return if(i in 0..details.lastIndex){
                details[i]
            }else{
                schedules.getOrNull(i)
            }
        }
        /**
         * Counts only schedules, so a details list longer than schedules has entries beyond size.
         */
        val size get() = schedules.size
    }

    class Shift {
        @SerializedName("end_time")
        var end = 0L

        @SerializedName("start_time")
        var start = 0L

        @SerializedName("weapons")
        var weapons = listOf<Weapon>()

        @SerializedName("stage")
        var stage = Stage()

        /**
         * A shift counts as detailed only when its weapons list is non-empty.
         */
        val hasDetail get() = weapons.isNotEmpty()
    }

    class Stage {
        @SerializedName("name")
        var oldName = ""

        @SerializedName("names")
        var names = HashMap<String,String>()

        @SerializedName("image")
        var img = ""

        /**
         * Uses the name for Language.default.lang and falls back to the single "name" field when
         * that key is absent.
         */
        val name get() = names[Language.default.lang] ?: oldName
    }

    class Weapon {
        @SerializedName("name")
        var name = ""

        @SerializedName("image")
        var img = ""
    }
}
