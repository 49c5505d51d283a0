/*
 * Gson models for the schedule API's JSON reply: Data splits into the battle schedule, with one
 * list of Terms per mode, and the coop shifts. Stage, Rule and Weapon fill in each entry.
 */
package com.zentadex.ikawidget2.ika2

import com.zentadex.ikawidget2.lib.Language
import com.google.gson.annotations.SerializedName

class IkaSchedule: IkaTask() {

    class Data {
        @SerializedName("schedule") var schedule = Schedule()
        @SerializedName("coop") var coop = Coop()
    }

    class Coop {
        @SerializedName("schedules") var schedules = emptyList<Shift>()
        @SerializedName("details") var details = emptyList<Shift>()

        /**
         * Index i reads from details while it is within details' range and from schedules
         * otherwise, so detailed shifts replace the first entries; with 2 details and 5 schedules,
         * get(1) is details[1], get(3) is schedules[3] and get(5) is null.
         */
        operator fun get(i: Int): IkaSchedule.Shift? =
            when (i) {
                in 0..details.lastIndex -> details[i]
                else -> schedules.getOrNull(i)
            }
        /**
         * Counts only schedules, so indexes past the end of schedules give null from get.
         */
        val size: Int get() = schedules.size
    }

    class Schedule {
        @SerializedName("regular") var regular = emptyList<Term>()
        @SerializedName("gachi") var gachi = emptyList<Term>()
        @SerializedName("league") var league = emptyList<Term>()

        val modes get() = listOf(regular, gachi, league)

        /**
         * Compares only the start time of the first regular term of each schedule; the other modes
         * and terms are not checked.
         */
        fun contains(schedule: Schedule): Boolean {
            if (regular[0].start == schedule.regular[0].start) return true
            return false
        }


    }

    class Shift {
        @SerializedName("end_time") var end: Long = 0L
        @SerializedName("start_time") var start: Long = 0L
        @SerializedName("weapons") var weapons = emptyList<Weapon>()
        @SerializedName("stage") var stage = Stage()

        val hasDetail get() = weapons.isNotEmpty()
    }

    class Term {
        @SerializedName("end_time") var end: Long = 0L
        @SerializedName("start_time") var start: Long = 0L
        @SerializedName("stage_a") var stageA = Stage()
        @SerializedName("stage_b") var stageB = Stage()
        @SerializedName("rule") var rule = Rule()

        /**
         * Times are in epoch seconds, so the millisecond clock is divided by 1000; a term ending
         * at 1000 is old from clock 1000000 ms on.
         */
        val old get() = end <= System.currentTimeMillis() / 1000
    }

    class Rule {
        @SerializedName("key") var key = ""
        @SerializedName("name") var name = ""
    }

    class Stage {
        @SerializedName("id") var id: String = ""
        @SerializedName("name") var oldName: String = ""
        @SerializedName("names") var names = HashMap<String, String>()
        @SerializedName("image") var img: String = ""

        // Localized name for the current language, falling back to the plain name
        val name: String get() = names[Language.default.lang] ?: oldName
    }

    class Weapon {
        @SerializedName("name") var name: String = ""
        @SerializedName("image") var img: String = ""
    }

    /**
     * A non-null body makes fetchSync send a POST asking for both the schedule and coop sections.
     */
    override fun post(): String? = "{\"request\":[\"schedule\", \"coop\"]}"
    override fun url(): String = "https://schedule-api.example/ika2/api"
}
