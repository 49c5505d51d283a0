/*
 * Holds one battle record as a Realm object and fills it from a JSON object through set. Required
 * keys are read directly, and optional ones only through isNotNull or isPathNotNull callbacks, so
 * absent values keep their defaults. Stage, game and each player parse themselves. The game's rule
 * and mode keys then choose which score fields apply. After parsing, the player's gear skills are
 * tallied into SkillLog entries, and the computed properties at the end read only what set stored.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.max
import com.zentadex.ikawidget.unixdate
import com.zentadex.ikawidget2.extension.forEach
import com.zentadex.ikawidget2.extension.getFloat
import com.zentadex.ikawidget2.extension.getPathBoolean
import com.zentadex.ikawidget2.extension.getPathInt
import com.zentadex.ikawidget2.extension.getPathString
import com.zentadex.ikawidget2.extension.isNotNull
import com.zentadex.ikawidget2.extension.isPathNotNull

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

import java.util.Date

import org.json.JSONObject

open class Result : RealmObject(), IRootRealmObject {
    /**
     * Primary key taken from the JSON battle_number, so each battle number identifies one record.
     */
    @PrimaryKey
    var no = 0
    var version = 0
    var stage = Stage()
    var game = Game()
    @Index
    var win = false
    var rank = 0
    var starRank = 0
    var udemae = 0
    var udemaeName = ""
    var udemaeIsX = false
    var udemaeIsReached = false
    var sPlusNumber = 0
    var xRanking = 0
    var xPower = 0f
    @Index
    var startTime = Date()
    var elapsedTime = 0f
    var myCount = 0f
    var otherCount = 0f
    var winMeter = 0f
    var weaponPaintPoint = 0
    var player: Player = Player()
    var myMembers = RealmList<Player>()
    var otherMembers = RealmList<Player>()
    var fesGrade = 0
    var fesGradeName = ""
    var fesPower = 0f
    var fesMaxPower = 0f
    var fesPoint = 0
    var leaguePoint = 0f
    var leagueMaxPoint = 0f
    var gachiEstimateXPower = 0f
    var gachiEstimatePower = 0f
    var leagueTeamEstimatePoint = 0f
    var leagueOtherEstimatePoint = 0f
    var fesTeamEstimatePower = 0f
    var fesOtherEstimatePower = 0f
    var fes: Fes? = null
    var skillLogs = RealmList<SkillLog>()

    /**
     * Missing required keys make the org.json getters throw out of set. Only a failure inside a
     * single member entry is caught and logged. Lists are appended to rather than cleared, so
     * calling set twice on one object duplicates their entries.
     */
    override fun set(json: JSONObject) {
        // battle_number arrives as a string; non-numeric text throws NumberFormatException here.
        no = json.getString("battle_number").toInt()

        json.isNotNull("version") { version = json.getInt(it) }

        stage.set(json.getJSONObject("stage"))
        // Must run before the rule and mode branches below, which read game.ruleKey and
        // game.modeKey.
        game.set(json)

        // Any result key other than "victory", including a missing one, leaves win false.
        win = json.getPathString("my_team_result.key") == "victory"

        rank = json.getInt("player_rank")
        starRank = json.getInt("star_rank")
        // Each rank field is overwritten only when present; otherwise it stays 0, "" or false,
        // which the latestUdemae fallbacks rely on.
        json.isPathNotNull("udemae") {
            json.isPathNotNull("udemae.number") {
                udemae = json.getPathInt(it)
            }
            json.isPathNotNull("udemae.name") {
                udemaeName = json.getPathString(it)
            }
            json.isPathNotNull("udemae.is_x") {
                udemaeIsX = json.getPathBoolean(it)
            }
            json.isPathNotNull("udemae.is_number_reached") {
                udemaeIsReached = json.getPathBoolean(it)
            }
            json.isPathNotNull("udemae.s_plus_number") {
                sPlusNumber = json.getPathInt(it)
            }
        }
        json.isPathNotNull("rank") { xRanking = json.getInt(it) }
        json.isPathNotNull("x_power") { xPower = json.getFloat(it) }

        startTime = unixdate(json.getLong("start_time"))
        json.isNotNull("elapsed_time") { elapsedTime = json.getInt(it).toFloat() }

        // Turf war stores team percentages, while other rules store integer counts converted to
        // float, so myCount's meaning depends on the rule.
        if (game.ruleKey == "turf_war") {
            myCount = json.getFloat("my_team_percentage")
            otherCount = json.getFloat("other_team_percentage")
        } else {
            myCount = json.getInt("my_team_count").toFloat()
            otherCount = json.getInt("other_team_count").toFloat()
        }
        json.isNotNull("win_meter") { winMeter = json.getInt(it).toFloat() }

        weaponPaintPoint = json.getInt("weapon_paint_point")

        // Collected before any player is parsed so that the player and every member receive the
        // same crown list.
        val crownIds = arrayListOf<String>()

        json.isNotNull("crown_players") {
            json.getJSONArray(it).forEach { a, i ->
                crownIds += a.getString(i)
            }
        }
        player.set(json.getJSONObject("player_result"), crownIds)

        // Each member is parsed in its own try, so a malformed entry is logged and dropped,
        // leaving a shorter list that myMembers4 and otherMembers4 pad.
        json.getJSONArray("my_team_members").forEach { a, i ->
            try {
                val player = Player()
                player.set(a.getJSONObject(i), crownIds)
                myMembers.add(player)
            } catch (e: Exception) {
                log(e)
            }
        }
        json.getJSONArray("other_team_members").forEach { a, i ->
            try {
                val player = Player()
                player.set(a.getJSONObject(i), crownIds)
                otherMembers.add(player)
            } catch (e: Exception) {
                log(e)
            }
        }

        // Only the text before the first underscore is compared, e.g. "league_pair" gives
        // "league". Any other prefix sets none of these fields, leaving them 0 and fes null.
        when (game.modeKey.split("_")[0]) {
            "league" -> {
                json.isNotNull("league_point") { leaguePoint = json.getFloat(it) }
                leagueMaxPoint = json.getFloat("max_league_point")
                leagueTeamEstimatePoint = json.getFloat("my_estimate_league_point")
                leagueOtherEstimatePoint = json.getFloat("other_estimate_league_point")
            }
            "fes" -> {
                json.isNotNull("fes_point") { fesPoint = json.getInt(it) }
                json.isNotNull("fes_power") { fesPower = json.getFloat(it) }
                json.isNotNull("max_fes_power") { fesMaxPower = json.getFloat(it) }
                json.isPathNotNull("fes_grade.rank") { fesGrade = json.getPathInt(it) }
                json.isPathNotNull("fes_grade.name") {
                    fesGradeName = json.getPathString(it)
                }
                fesTeamEstimatePower = json.getInt("my_estimate_fes_power").toFloat()
                fesOtherEstimatePower = json.getInt("other_estimate_fes_power").toFloat()
                fes = Fes()
                fes?.set(json)
            }
            "gachi" -> {
                json.isNotNull("estimate_gachi_power") {
                    gachiEstimatePower = json.getFloat(it)
                }
                json.isNotNull("estimate_x_power") {
                    gachiEstimateXPower = json.getFloat(it)
                }
            }
        }
        // Weight each skill: 10 per main slot, 3 per sub slot
        val skills = hashMapOf<Any, Pair<Skill, Int>>()
        // Keyed by skill ID, so one skill across gear accumulates: a main on the head plus two
        // subs on the shoes gives 10 + 3 + 3 = 16.
        arrayOf(player.headSkills, player.clothesSkills, player.shoesSkills).forEach { gearSkills ->
            var weighted = skills[gearSkills.main.ID] ?: Pair(gearSkills.main, 0)
            skills += gearSkills.main.ID to Pair(gearSkills.main, weighted.second + 10)
            gearSkills.subs.forEach {
                weighted = skills[it.ID] ?: Pair(it, 0)
                skills += it.ID to Pair(it, weighted.second + 3)
            }
        }
        // HashMap order is unspecified, so skillLogs is neither sorted by weight nor in gear
        // order.
        skills.forEach { (_, v) ->
            val skillLog = SkillLog()
            skillLog.skill = v.first
            skillLog.multiply = v.second
            skillLogs.add(skillLog)
        }
    }
    /**
     * Fields not set by this battle's mode remain 0 when passed to max.
     */
    val power get() = max(leaguePoint, gachiEstimatePower, fesPower, xPower)
    /**
     * A positive battle udemae means the JSON supplied one; otherwise this and the two properties
     * below fall back to the player's values.
     */
    val latestUdemae get() = if (udemae > 0) udemae else player.udemae
    val latestUdemaeName get() = if (udemae > 0) udemaeName else player.udemaeName
    val latestSPlusNumber get() = if (udemae > 0) sPlusNumber else player.sPlusNumber
    /**
     * A new list on every access, with the player first, so changes to it never reach myMembers.
     */
    val myMembersWithPlayer: MutableList<Player>
        get() = ArrayList<Player>().apply {
            this += player
            myMembers.forEach {
                this += it
            }
        }

    val myMembers4: List<Player>
        get() {
            val list = myMembersWithPlayer
            // Pads to four entries with blank players, e.g. player plus two members gives one
            // blank; a list already of four or more is returned untrimmed.
            for (i in list.size until 4) list.add(Player())
            return list
        }
    val otherMembers4: RealmList<Player>
        get() {
            // Pads a new, unmanaged list, so otherMembers itself never gains the blank players.
            val list = RealmList<Player>().apply { addAll(otherMembers) }
            // Same padding as myMembers4, without the player in front.
            for (i in list.size until 4) list.add(Player())
            return list
        }
}
