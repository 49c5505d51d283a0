/*
 * Holds one player's result from a battle as a Realm object, filled in place by set from a JSON
 * object. Profile, rank, udemae, star rank, player type and gear come from its "player" subtree,
 * while the kill, death, assist and special counts, sort score and paint points come from the top
 * level. The weapon, gear and skills objects are created with the player and pass their JSON
 * subtrees to their own set methods. equips pairs each gear slot with its skills.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.getPathBoolean
import com.zentadex.ikawidget2.extension.getPathInt
import com.zentadex.ikawidget2.extension.getPathJSONObject
import com.zentadex.ikawidget2.extension.getPathString
import com.zentadex.ikawidget2.extension.isNotNull
import com.zentadex.ikawidget2.extension.isPathNotNull

import io.realm.RealmObject
import io.realm.annotations.Index

import org.json.JSONException
import org.json.JSONObject

open class Player : RealmObject() {
    var name: String = ""
    @Index
    var principalID: String = ""
    var style: String = ""
    var species: String = ""

    /**
     * These Index annotations mark the fields that Realm queries are expected to filter or sort
     * on: principalID, rank, udemae, kill, ratio, allKill and allRatio.
     */
    @Index
    var rank: Int = 0

    @Index
    var udemae: Int = 0
    var udemaeName: String = ""
    var udemaeIsX: Boolean = false
    var udemaeIsReached: Boolean = false
    var sPlusNumber: Int = 0
    var isCrown = false

    @Index
    var kill: Int = 0
    var death: Int = 0
    var assist: Int = 0
    var special: Int = 0
    @Index
    var ratio: Int = 0
    @Index
    var allKill: Int = 0
    @Index
    var allRatio: Int = 0
    var sortScore: Int = 0
    var paintPoint: Int = 0
    var fesGrade: Int = 0
    var fesGradeName: String = ""
    var starRank: Int = 0

    var weapon = Weapon()
    var headGear = Gear()
    var clothesGear = Gear()
    var shoesGear = Gear()
    var headSkills = Skills()
    var clothesSkills = Skills()
    var shoesSkills = Skills()

    /**
     * Builds a new list on each read from the current fields, always in the order head, clothes,
     * shoes.
     */
    val equips: List<Pair<Gear, Skills>>
        get() {
            return listOf(Pair(headGear, headSkills),
                          Pair(clothesGear, clothesSkills),
                          Pair(shoesGear, shoesSkills))
        }

    @Throws(JSONException::class)
    fun set(json: JSONObject, crownList: List<String>) {
        name = json.getPathString("player.nickname")
        principalID = json.getPathString("player.principal_id")

        rank = json.getPathInt("player.player_rank")

        // Each udemae field is read only inside its own isPathNotNull block, which receives the
        // path as it, so a field whose block does not run keeps its earlier value.
        json.isPathNotNull("player.udemae") {
            json.isPathNotNull("player.udemae.number") {
                udemae = json.getPathInt(it)
            }

            json.isPathNotNull("player.udemae.name") {
                udemaeName = json.getPathString(it)
            }

            json.isPathNotNull("player.udemae.is_x") {
                udemaeIsX = json.getPathBoolean(it)
            }

            json.isPathNotNull("player.udemae.is_number_reached") {
                udemaeIsReached = json.getPathBoolean(it)
            }

            json.isPathNotNull("player.udemae.s_plus_number") {
                sPlusNumber = json.getPathInt(it)
            }
        }

        // This is true only when principalID appears in crownList, so an empty list always gives
        // false.
        isCrown = crownList.contains(principalID)

        starRank = json.getPathInt("player.star_rank")

        kill = json.getInt("kill_count")
        death = json.getInt("death_count")
        assist = json.getInt("assist_count")
        special = json.getInt("special_count")

        // Ratios are stored as integers scaled by 1000
        ratio = ((kill.toFloat() / death) * 1000).toInt()
        allKill = kill + assist
        // For example, kill 7, death 2 and assist 3 give ratio 3500, allKill 10 and allRatio 5000.
        // A death of 0 divides by zero in Float, so Infinity becomes Int.MAX_VALUE and 0/0 becomes
        // 0.
        allRatio = ((allKill.toFloat() / death) * 1000).toInt()

        sortScore = json.getInt("sort_score")
        paintPoint = json.getInt("game_paint_point")

        // fesGrade and fesGradeName change only when fes_grade is present.
        json.isNotNull("fes_grade") {
            fesGrade = json.getPathInt("fes_grade.rank")
            fesGradeName = json.getPathString("fes_grade.name")
        }

        style = json.getPathString("player.player_type.style")
        species = json.getPathString("player.player_type.species")

        weapon.set(json.getPathJSONObject("player.weapon"))
        headGear.set(json.getPathJSONObject("player.head"))
        clothesGear.set(json.getPathJSONObject("player.clothes"))
        shoesGear.set(json.getPathJSONObject("player.shoes"))

        headSkills.set(json.getPathJSONObject("player.head_skills"))
        clothesSkills.set(json.getPathJSONObject("player.clothes_skills"))
        shoesSkills.set(json.getPathJSONObject("player.shoes_skills"))
    }

}
