/*
 * Holds one worker's results as a Realm object. The set method fills it from a JSON object: it
 * copies the scalar counts, then builds CoopWeapon and BossCount children and appends them to the
 * two RealmLists. Fields marked with Index are indexed by Realm for queries.
 */
package com.zentadex.ikawidget2.ika2.realm

import com.zentadex.ikawidget2.extension.forEach
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Index
import org.json.JSONObject

open class Worker : RealmObject() {
    @Index
    var pid = ""

    var name = ""

    @Index
    var helpCount = 0

    var deadCount = 0

    var ikuraNum = 0

    @Index
    var goldenIkuraNum = 0

    var special = Special()
    var specialCount0 = 0
    var specialCount1 = 0
    var specialCount2 = 0

    var weaponList = RealmList<CoopWeapon>()

    var bossKillCounts = RealmList<BossCount>()

    fun set(json: JSONObject) {
        // Each getString or getInt call throws JSONException when its key is absent, so set stops
        // partway with earlier fields already changed.
        pid = json.getString("pid")
        name = json.getString("name")
        helpCount = json.getInt("help_count")
        deadCount = json.getInt("dead_count")
        ikuraNum = json.getInt("ikura_num")
        goldenIkuraNum = json.getInt("golden_ikura_num")
        // optInt returns 0 for a missing slot, so [3, 1] gives 3, 1 and 0.
        specialCount0 = json.getJSONArray("special_counts").optInt(0, 0)
        specialCount1 = json.getJSONArray("special_counts").optInt(1, 0)
        specialCount2 = json.getJSONArray("special_counts").optInt(2, 0)

        json.getJSONArray("weapon_list").forEach { jsonArray, i ->
            val coopWeapon = CoopWeapon()
            coopWeapon.set(jsonArray.getJSONObject(i))
            weaponList.add(coopWeapon)
        }

        // keys of boss_kill_counts are the numeric boss ids
        json.getJSONObject("boss_kill_counts").forEach { jsonObject, key ->
            val bossCount = BossCount()
            bossCount.set(jsonObject.getJSONObject(key), key.toInt())
            bossKillCounts.add(bossCount)
        }

    }
}
