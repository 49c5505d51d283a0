/*
 * Narrows a Realm query over Result battle records and summarizes what matches. Each fill* call
 * adds a condition to the shared mQuery, stores its findAll in mResult and returns this, so
 * filters can be chained before the summary calls. The summary methods re-run mQuery, split the
 * matches into buckets (day ranges, mode, rule, stage, weapon) and fold each bucket into an
 * AnalyzeData through resultsToAnalyze. getUserInfo instead queries mRealm directly, so no filter
 * applies to it. Every method that dereferences mQuery with !! throws if mQuery is null.
 */
package com.zentadex.ikawidget2.ika2.realm

import android.content.Context
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.tryBlock
import com.zentadex.ikawidget.truncate
import com.zentadex.ikawidget.unixdate
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

class BattleResultRealm(context: Context? = null): ResultRealm<Result>(Result::class.java, context) {

    fun fillDate(dateFrom: String, dateTo: String): BattleResultRealm {
        // Both dates are parsed as date parts of dateTimeFormat, so the range runs from the first
        // second of dateFrom through the last second of dateTo, with both days included.
        var _dateFrom = unixdate("$dateFrom 00:00:00", dateTimeFormat)
        var _dateTo = unixdate("$dateTo 23:59:59", dateTimeFormat)

        mResult = mQuery?.between("startTime", _dateFrom, _dateTo)?.findAll()!!

        return this
    }

    fun fillMode(mode: String): BattleResultRealm {

        // A prefix match, so one mode string selects every modeKey that starts with it.
        mResult = mQuery?.beginsWith("game.modeKey", mode)?.findAll()!!

        return this
    }

    fun fillRule(rule: String): BattleResultRealm {

        mResult = mQuery?.equalTo("game.ruleKey", rule)?.findAll()!!

        return this
    }

    fun fillStage(stage: IntArray): BattleResultRealm {
        // Realm's in() takes boxed values, hence the IntArray is converted to an Array<Int>.
        mResult = mQuery?.`in`("stage.ID", stage.toTypedArray())?.findAll()!!

        return this
    }

    fun fillWeapon(weapon: IntArray): BattleResultRealm {
        mResult = mQuery?.`in`("player.weapon.ID", weapon.toTypedArray())?.findAll()!!

        return this
    }

    fun fillNo(no: Int): BattleResultRealm {

        mResult = mQuery?.equalTo("no", no)?.findAll()!!

        return this
    }

    fun fillPrincipalID(id: String): BattleResultRealm {
        // The group keeps the OR local, so a battle matches when the id appears on either team and
        // any earlier conditions still apply.
        mResult = mQuery?.beginGroup()?.equalTo("myMembers.principalID", id)?.or()
                    ?.equalTo("otherMembers.principalID", id)?.endGroup()?.findAll()!!

        return this
    }

    override val sortID: String get() {
        return "no"
    }

    fun getGroup(): GroupData {
        var data = GroupData()

        // Summarizes all current matches as a single group.
        var results = mQuery?.findAll()

        data.analyze = resultsToAnalyze(results!!)

        return data
    }

    fun getUserInfo(): UserInfo {
        var data = UserInfo()

        // The highest no is taken as the latest battle; rank and star come from it whatever
        // filters are set.
        var result = mRealm?.where(Result::class.java)?.findAll()?.sort("no", Sort.DESCENDING)

        result?.firstOrNull()?.let {
            data.rank = it.player.rank
            data.star = it.player.starRank
        }

        // Each rule uses its own latest battle; the S+ number is appended only when positive, so a
        // name with number 3 gives name plus "3", while 0 gives the name alone.
        result= mRealm?.where(Result::class.java)?.equalTo("game.ruleKey", "rainmaker")?.findAll()?.sort("no", Sort.DESCENDING)

        result?.firstOrNull()?.let {
            data.hoko = it.latestUdemaeName + if (it.latestSPlusNumber > 0) "${it.latestSPlusNumber}" else ""
        }

        result= mRealm?.where(Result::class.java)?.equalTo("game.ruleKey", "splat_zones")?.findAll()?.sort("no", Sort.DESCENDING)

        result?.firstOrNull()?.let {
            data.area = it.latestUdemaeName + if (it.latestSPlusNumber > 0) "${it.latestSPlusNumber}" else ""
        }

        result= mRealm?.where(Result::class.java)?.equalTo("game.ruleKey", "tower_control")?.findAll()?.sort("no", Sort.DESCENDING)

        result?.firstOrNull()?.let {
            data.yagura = it.latestUdemaeName + if (it.latestSPlusNumber > 0) "${it.latestSPlusNumber}" else ""
        }

        result= mRealm?.where(Result::class.java)?.equalTo("game.ruleKey", "clam_blitz")?.findAll()?.sort("no", Sort.DESCENDING)

        result?.firstOrNull()?.let {
            data.asari = it.latestUdemaeName + if (it.latestSPlusNumber > 0) "${it.latestSPlusNumber}" else ""
        }

        return data
    }

    fun getGithubData(days: Int): Array<Int> {
        // Returns per-day counts for the last days days, where index 0 is the bucket starting at
        // now. For i = 0 the window is [now, now + one day - 1 ms]; for i = 1 it is [now - one
        // day, now - 1 ms]. The buckets are contiguous and do not overlap.
        val now = Date().truncate().time

        val s = Date()
        val e = Date()

        return Array(days, {i ->
            s.time = now - i * 1000L*60*60*24
            e.time = now - (i-1) * 1000L*60*60*24 - 1

            // The shared s and e dates are reused, which works because count() runs the query
            // before the next iteration changes them.
            mQuery?.findAll()?.where()?.between("startTime", s, e)!!.count().toInt()
        })
    }

    fun getChartData(): Pair<Pair<Date, Date>, Array<Int>> {
        // With no matches both bounds fall back to Date(0), so the chart covers 24 buckets around
        // the epoch and every count is zero.
        val max = mQuery?.maximumDate("startTime") ?: Date(0)
        val min = mQuery?.minimumDate("startTime") ?: Date(0)

        val maxTime = max.truncate().time
        val minTime = min.truncate().time
        // When all matches share one truncated day, the chart shows 24 hourly buckets from the
        // start of that day. Otherwise it shows 24 daily buckets ending with max's day, starting
        // tick * 23 before it.
        val isHour = maxTime == minTime
        val tick = if (isHour) 1000*60*60 else 1000*60*60*24

        val start = if (isHour) min.truncate().time else (max.truncate().time - tick * 23)
        val s = Date()
        val e = Date()

        val value = Array(24, {i ->
            s.time = start + tick * i
            e.time = start + tick * (i + 1) - 1

            mQuery?.findAll()?.where()?.between("startTime", s, e)!!.count().toInt()
        })

        // The untruncated min and max are returned alongside the 24 counts.
        return Pair(Pair(min, max), value)
    }

    /**
     * Walks backward from the newest day: the first 7 groups cover one day each, the next 7 cover
     * a week each and the rest cover 30 days each, until the groups pass the oldest day. If either
     * bound comes back null, the list stays empty.
     */
    fun groupByDate(): List<GroupData> {
        var datesGroup = mutableListOf<GroupData>()

        val max = tryBlock {
            mQuery?.findAll()?.where()?.maximumDate("startTime")?.truncate()?.time
        }
        if(max != null) {
            var maxTime: Long = max
            val min = tryBlock {
                mQuery?.findAll()?.where()?.minimumDate("startTime")?.truncate()?.time
            }
            if(min != null) {
                val minTime = min
                while (maxTime >= minTime) {
                    var group = GroupData()
                    val tick = if (datesGroup.size < 7) 1 else (if (datesGroup.size < 14) 7 else 30)

                    // For tick = 7 the range runs from six days before maxTime's day to the last
                    // millisecond of maxTime's day.
                    val start = Date(maxTime + (3600 * 24 * 1000L) - tick * (3600 * 24 * 1000L))
                    val end = Date(maxTime + (3600 * 24 * 1000L) - 1)
                    if (tick == 1) {
                        group.title = start.string(dateFormat)
                    } else {
                        group.title = start.string(dateFormat) + " ~ " + end.string(dateFormat)
                    }
                    // fillter joins both ends with "-" even for single-day groups, unlike the
                    // title.
                    group.fillter = start.string(dateFormat) + "-" + end.string(dateFormat)

                    val results = mQuery?.findAll()?.where()?.between("startTime", start, end)?.findAll()

                    group.analyze = resultsToAnalyze(results!!)

                    datesGroup.add(group)

                    // Stepping back by exactly tick keeps the groups contiguous; the last group
                    // may start before the oldest day.
                    maxTime = maxTime - tick * (3600 * 24 * 1000L)
                }
            }
        }

        return datesGroup
    }

    fun groupByMode(): List<GroupData> {
        var modesGroup = mutableListOf<GroupData>()
        // One group per distinct modeTypeKey among all Game records, and modes without matches are
        // dropped. Because beginsWith is used, every modeKey sharing the prefix is counted
        // together.
        mRealm?.where(Game::class.java)?.findAll()?.distinctBy { it.modeTypeKey }?.forEach {
            val results = mQuery?.findAll()?.where()?.beginsWith("game.modeKey", it.modeTypeKey)?.findAll()

            if(results?.size!! > 0) {
                var group = GroupData()
                group.title = it.mode
                group.image = it.modeTypeKey
                group.fillter = it.modeTypeKey
                group.analyze = resultsToAnalyze(results)

                modesGroup.add(group)
            }
        }

        //件数が多い順にソート
        return modesGroup.sortedBy { modesGroup.size - it.analyze.count }
    }

    fun groupByRule(): List<GroupData> {
        var rulesGroup = mutableListOf<GroupData>()
        mRealm?.where(Game::class.java)?.findAll()?.distinctBy { it.ruleKey }?.forEach {
                val results = mQuery?.findAll()?.where()?.equalTo("game.ruleKey", it.ruleKey)?.findAll()

                if(results?.size!! > 0) {
                    var group = GroupData()
                    group.title = it.rule
                    group.image = it.ruleKey
                    group.fillter = it.ruleKey
                    group.analyze = resultsToAnalyze(results)

                    rulesGroup.add(group)
                }
        }
        //件数が多い順にソート
        return rulesGroup.sortedBy { rulesGroup.size - it.analyze.count }
    }

    /**
     * Only stages with at least one match produce a group, and fillter holds the stage ID as text.
     */
    fun groupByStage(): List<GroupData> {
        var stagesGroup = mutableListOf<GroupData>()
        mRealm?.where(Stage::class.java)?.findAll()?.forEach {
            val results = mQuery?.findAll()?.where()?.equalTo("stage.ID", it.ID)?.findAll()

            if(results?.size!! > 0) {
                var group = GroupData()
                group.title = it.name
                group.image = it.image
                group.fillter = it.ID.toString()
                group.analyze = resultsToAnalyze(results)

                stagesGroup.add(group)
            }
        }
        //件数が多い順にソート
        return stagesGroup.sortedBy { stagesGroup.size - it.analyze.count }
    }

    fun groupByWeapon(): List<GroupData> {
        var weaponsGroup = mutableListOf<WeaponGroupData>()
        mRealm?.where(Weapon::class.java)?.findAll()?.forEach {
            var group = WeaponGroupData()
            // Sorting by no descending puts the newest battle first, so paintPoint comes from the
            // latest battle with this weapon. winMeter comes from the latest regular battle, or 0
            // when there is none.
            val results = mQuery?.findAll()?.where()?.equalTo("player.weapon.ID", it.ID)?.findAll()?.sort("no", Sort.DESCENDING)

            if(results?.size!! > 0) {
                group.title = it.name
                group.image = it.thumbnail
                group.fillter = it.ID.toString()
                group.analyze = resultsToAnalyze(results)
                group.winMeter = results.firstOrNull{ it.game.modeKey == "regular" }?.winMeter ?: 0f
                group.paintPoint = results.first()?.weaponPaintPoint ?: 0

                weaponsGroup.add(group)
            }
        }
        //件数が多い順にソート
        return weaponsGroup.sortedBy { weaponsGroup.size - it.analyze.count }
    }

    // region 解析処理

    private fun resultsToAnalyze(results: RealmResults<Result>): AnalyzeData {
        // winCnt counts losses (win == false) and subtracts them, so 10 results with 3 losses give
        // 7. kill, death, assist, special and paint are summed over every result.
        var analyze = AnalyzeData()

        analyze.count = results.size
        analyze.winCnt = analyze.count - results.where()?.equalTo("win", false)!!.count().toInt()
        results.forEach {
            analyze.kill += it.player.kill
            analyze.death += it.player.death
            analyze.assist += it.player.assist
            analyze.special += it.player.special
            analyze.paint += it.player.paintPoint
        }

        // Indices follow AnalyzeData's mode list. A modeKey that matches none of the five prefixes
        // adds to count but to no modeCounts slot.
        analyze.modeCounts[0] = results.where().beginsWith("game.modeKey", "regular").count().toInt()
        analyze.modeCounts[1] = results.where().beginsWith("game.modeKey", "gachi").count().toInt()
        analyze.modeCounts[2] = results.where().beginsWith("game.modeKey", "league").count().toInt()
        analyze.modeCounts[3] = results.where().beginsWith("game.modeKey", "private").count().toInt()
        analyze.modeCounts[4] = results.where().beginsWith("game.modeKey", "fes").count().toInt()

        return analyze
    }

    //endregion
}
