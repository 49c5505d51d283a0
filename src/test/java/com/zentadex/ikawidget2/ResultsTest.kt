/*
 * Robolectric tests of the battle and Salmon Run screens. Each reads sample JSON through a local
 * server started by start, sometimes on a temporary copy of the sample directory that the test
 * edits. Most tests log in through TestHost and then either read live lists from the server or run
 * ResultDownloadActivity to store results in Realm and read them back. runUntil advances the main
 * looper clock in steps, and rows reads a list twice with a pause in between. Expected string
 * lists give each screen's texts in column order.
 */
package com.zentadex.ikawidget2

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import android.os.SystemClock
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.google.gson.JsonParser
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import com.zentadex.ikawidget2.ika2.realm.CoopResultRealm
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.view.GithubView
import com.zentadex.ikawidget2.view.SegmentedRadioButton
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.io.File
import java.time.Duration

/** Jobs 8 to 14: recent battles and Salmon Runs, battle detail, a player's history, download, stats. */
@RunWith(RobolectricTestRunner::class)
class ResultsTest {
    /**
     * Gives each test its own directory for edited copies of the sample data, removed afterwards.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Nullable because some tests never start a server and salmonHistoryFromSplatNet stops and
     * clears it midway, so tearDown stops only what is left.
     */
    private var server: StandInServer? = null

    /**
     * Defaults to the sample directory; tests that need changed data pass a copy.
     */
    private fun start(dir: File = File("stubs/standin/sample")) {
        server = TestHost.begin(dir)
    }

    @After
    fun tearDown() {
        server?.stop()
    }

    /** Idles the main looper with its clock running, so delay() on the main thread ends. */
    private fun runUntil(timeoutMs: Long = 20000, stepMs: Long = 100, done: () -> Boolean) = TestHost.idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
        done()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The rows of a list once its rows (inflated a moment after binding) have their data. */
    private fun rows(list: RecyclerView): List<List<String>> {
        // The first read's result is dropped, and only the read after the one-second pause is
        // returned.
        TestHost.rows(list)
        runUntil(1000) { false }
        return TestHost.rows(list)
    }

    private fun openMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Four kind tabs mark that MainActivity has built its tabs.
        assertTrue(runUntil { activity.mKindTabViews.size == 4 })
        return activity
    }

    /** Selects a bottom tab and returns the page of type F once its view is there. */
    private inline fun <reified F : Fragment> page(activity: MainActivity, tab: Int): F {
        activity.findViewById<View>(tab).performClick()
        var found: F? = null
        assertTrue(runUntil {
            // Searches the children of every TabFragment for the first F that has a view. found is
            // set inside the lambda, so it is still available after the wait.
            found = activity.supportFragmentManager.fragments.filterIsInstance<TabFragment>()
                    .flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull { it.view != null }
            found != null
        })
        return found!!
    }

    /** Runs the download as the launcher shortcut starts it; returns the finished activity. */
    private fun download(intent: Intent? = null): ResultDownloadActivity {
        // single fails unless exactly one dynamic shortcut has the id download, so this also
        // checks that the app registered it.
        val shortcut = TestHost.app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "download" }
        // An explicit intent, such as the one a page started for a result, replaces the shortcut's
        // intent.
        val activity = Robolectric.buildActivity(ResultDownloadActivity::class.java, intent ?: shortcut.intent).setup().get()
        // Waits on the activity's own download job rather than on any view.
        assertTrue(runUntil { activity.mDownloadJob?.isCompleted == true })
        return activity
    }

    /** A tap on one segment of a segmented button (or at [x]), as a finger would. */
    private fun tap(button: SegmentedRadioButton, index: Int, x: Float = button.width * (index + 0.5f) / button.buttons.size) {
        val t = SystemClock.uptimeMillis()
        // Down and up come at the same time and point. Sending them through dispatchTouchEvent
        // lets the button's own touch handling pick the segment.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5f, 0))
    }

    @Test
    fun battleHistoryFromSplatNetOpensDetail() {
        start()
        assertNull(TestHost.login())
        val main = openMain()
        val list = page<BattleResultFragment>(main, R.id.result).view!!.findViewById<RecyclerView>(R.id.list)
        // Seven items: one head row plus six battles.
        assertTrue(runUntil { list.adapter?.itemCount == 7 })
        // head: wins, losses, then per battle kills with assists, deaths, their ratio, specials
        assertEquals(listOf(
                listOf("Win", "4", "Lose", "2", "9.0", "5.2", "1.7", "1.0"),
                listOf("106", "Kelp Tower", "Win", "100", "27", "12", "3"),
                listOf("105", "Dune Market", "A+", "Lose", "1710 Power", "38", "61", "10", "2"),
                listOf("104", "Quarry Steps", "A+", "Win", "1810 Power", "100", "27", "8", "8"),
                listOf("103", "Quarry Steps", "A+", "Win", "1735 Power", "100", "27", "10", "7"),
                listOf("102", "Canal Yard", "A+", "Lose", "1720 Power", "38", "61", "8", "6"),
                listOf("101", "Harbor Deck", "30", "Win", "52.3%", "44.1%", "6", "5")), rows(list))
        // Child 3 is battle 104, counting the head as child 0.
        list.getChildAt(3).performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailResultActivity::class.java.name, detail.component!!.className)
        assertEquals(104, detail.getIntExtra("no", -1))
    }

    @Test
    fun historyPagesAskForLoginWithoutOne() {
        start()
        val main = openMain()
        val battle = page<BattleResultFragment>(main, R.id.result).view!!
        val coop = page<CoopResultFragment>(main, R.id.stats).view!!
        // Waits two seconds before checking. Any recorded request containing splatoon2 would mean
        // a history fetch went out without a login.
        runUntil(2000) { false }
        assertEquals(View.VISIBLE, battle.findViewById<View>(R.id.requireLogin).visibility)
        assertEquals(View.VISIBLE, coop.findViewById<View>(R.id.requireLogin).visibility)
        assertEquals(emptyList<String>(), server!!.requests().filter { "splatoon2" in it })
    }

    /** The player rows of a battle's detail (each is filled once its profile fetch ends). */
    private fun players(detail: Activity) = detail.findViewById<LinearLayout>(R.id.players).let { p ->
        (0 until p.childCount).map { TestHost.texts(p.getChildAt(it)) }
    }

    @Test
    fun battleDetailFromSplatNetHidesOtherNames() {
        // 107: battle 101 with a team of three on the other side
        val dir = tmp.newFolder("data")
        // Works on a copy, so the added result 107 does not change the shared sample files.
        File("stubs/standin/sample").copyRecursively(dir)
        val three = JsonParser.parseString(File(dir, "results/101.json").readText()).asJsonObject
        three.addProperty("battle_number", "107")
        // Removing index 3 leaves three players on the other team, and the copy is saved as battle
        // 107.
        three.getAsJsonArray("other_team_members").remove(3)
        File(dir, "results/107.json").writeText(three.toString())
        start(dir)
        assertNull(TestHost.login())
        val detail = Robolectric.buildActivity(DetailResultActivity::class.java,
                Intent(TestHost.app, DetailResultActivity::class.java).putExtra("no", 101)).setup().get()
        // The detail counts as ready once 14 hidable views have been collected.
        assertTrue(runUntil { detail.mHidableViews.size == 14 })
        assertEquals(listOf("Win", "52.3%", "601p", "44.1%"), listOf(R.id.result, R.id.alpha, R.id.num, R.id.bravo).map { text(detail, it) })
        // the winners first, each team by paint; kills with assists (assists), deaths, ratio, specials
        assertEquals(listOf("Tansy", "Wren", "Pike", "Marlin", "Fenn", "Juno", "Olive", "Bram"), players(detail).map { it[0] })
        // Index 3 is the player whose name stays visible when names are hidden.
        assertEquals(listOf("Marlin", "30", "601p", "6(1)", "5", "1.2", "1"), players(detail)[3])
        assertEquals("8.0(1.5)k", text(detail, R.id.myTeamKill))
        assertEquals("9.0(1.5)k", text(detail, R.id.otherTeamKill))

        val hide = detail.findViewById<Switch>(R.id.hideProfileSwitch)
        // The first click masks every name except the user's own, and the second click restores
        // them.
        hide.performClick()
        assertEquals(listOf("■■■■■", "■■■■■", "■■■■■", "Marlin", "■■■■■", "■■■■■", "■■■■■", "■■■■■"), players(detail).map { it[0] })
        hide.performClick()
        assertEquals("Tansy", players(detail)[0][0])

        // a team's averages are over the players it had
        val short = Robolectric.buildActivity(DetailResultActivity::class.java,
                Intent(TestHost.app, DetailResultActivity::class.java).putExtra("no", 107)).setup().get()
        assertTrue(runUntil { short.mHidableViews.size == 14 })
        assertEquals("9.0(2.0)k", text(short, R.id.otherTeamKill))
    }

    @Test
    fun storedBattleDetailOpensPlayerHistory() {
        start()
        assertNull(TestHost.login())
        // Stores the six battles, so that useRealm can read battle 103 from Realm.
        download()
        val detail = Robolectric.buildActivity(DetailResultActivity::class.java, Intent(TestHost.app, DetailResultActivity::class.java)
                .putExtra("no", 103).putExtra("useRealm", true)).setup().get()
        assertTrue(runUntil { detail.mHidableViews.size == 14 })
        assertEquals(listOf("Win", "100", "1735 Power", "27"), listOf(R.id.result, R.id.alpha, R.id.num, R.id.bravo).map { text(detail, it) })
        assertEquals(listOf("Pike", "A+", "700p", "5(0)", "5", "1.0", "2"), players(detail)[2])

        // Child 2 is the player at index 2 of the list above.
        detail.findViewById<LinearLayout>(R.id.players).getChildAt(2).performClick()
        // Opens the intent that the row click started.
        val player = Robolectric.buildActivity(DetailPlayerActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val list = player.findViewById<RecyclerView>(R.id.list)
        assertTrue(runUntil { list.adapter?.itemCount == 7 })
        val rows = rows(list)
        // Row 0 is the player head: name, weapon, and the three gear kinds with their ids.
        assertEquals(listOf("Pike", "Dot Blaster", "Head 8001", "Clothes 9001", "Shoes 10001"), rows[0])
        assertEquals(listOf("106", "105", "104", "103", "102", "101"), rows.drop(1).map { it[0] })
        // Child 2 is battle 105, since child 0 is the head.
        list.getChildAt(2).performClick()
        val again = shadowOf(player).nextStartedActivity
        // The follow-up detail keeps useRealm and marks the chosen player through markID.
        assertEquals(listOf(105, true, "p000000000000001"),
                listOf(again.getIntExtra("no", -1), again.getBooleanExtra("useRealm", false), again.getStringExtra("markID")))
    }

    @Test
    fun downloadStoresNewBattlesAndSalmonRunsOnce() {
        start()
        assertNull(TestHost.login())
        val first = download()
        assertEquals(Activity.RESULT_OK, shadowOf(first).resultCode)
        // The first run reports six new battles and two new Salmon Runs.
        assertEquals(listOf("+6", "+2"), listOf(text(first, R.id.battleRateText), text(first, R.id.salmonRateText)))
        assertEquals(listOf(106, 105, 104, 103, 102, 101), BattleResultRealm().use { it.fetch().map { r -> r.no } })
        assertEquals(listOf(2002, 2001), CoopResultRealm().use { it.fetch().map { r -> r.jobID } })

        val second = download()
        assertEquals(Activity.RESULT_OK, shadowOf(second).resultCode)
        // The second run finds nothing new: both counts read +0, and the store still holds six
        // battles.
        assertEquals(listOf("+0", "+0"), listOf(text(second, R.id.battleRateText), text(second, R.id.salmonRateText)))
        assertEquals(6, BattleResultRealm().use { it.fetch().size })
        // Eight single-result fetches in all (6 battles plus 2 jobs), so the second download
        // requested nothing it already had.
        assertEquals(8, server!!.requests().count { Regex("/api/(coop_)?results/\\d+$").containsMatchIn(it) })
    }

    @Test
    fun festivalBattleKeepsEachTeamsStreak() {
        start()
        assertNull(TestHost.login())
        // When setup returns a job, the test blocks on it before touching BattleResultRealm.
        ResultRealm.setup(IkaPref(TestHost.app))?.let { runBlocking { it.join() } }
        // battle 101 as a Splatfest battle, as SplatNet sends it
        val fes = JSONObject(File("stubs/standin/sample/results/101.json").readText())
        fes.getJSONObject("game_mode").put("key", "fes_team")
        // The two streak counts differ (3 and 1), so swapped fields would fail the check below.
        fes.put("fes_id", "5").put("my_estimate_fes_power", 2000).put("other_estimate_fes_power", 1900)
                .put("contribution_point", 10).put("contribution_point_total", 100).put("uniform_bonus", 1.0)
                .put("my_team_consecutive_win", 3).put("other_team_consecutive_win", 1)
                .put("fes_mode", JSONObject().put("name", "Team").put("key", "fes.result.team"))
                .put("event_type", JSONObject().put("key", "regular").put("name", "Normal").put("multiline_name", "Normal").put("class_name", ""))
        // Both team themes get the same shape: name and key set to the property name, plus a
        // colour object.
        listOf("my_team_fes_theme", "other_team_fes_theme").forEach {
            fes.put(it, JSONObject().put("name", it).put("key", it).put("color", JSONObject().put("r", 1).put("g", 0).put("b", 0)))
        }
        BattleResultRealm().use { it.insert(fes.toString()) }
        // single requires exactly one stored battle, the one just inserted.
        val stored = BattleResultRealm().use { it.fetchWithCopy().single().fes!! }
        assertEquals(3 to 1, stored.myConsecutiveWin to stored.otherConsecutiveWin)
    }

    /** The sample with the battles moved to today (104..106), yesterday (103) and three days ago (101, 102). */
    private fun recentData(): File {
        val dir = tmp.newFolder("data")
        File("stubs/standin/sample").copyRecursively(dir)
        // Times are in seconds, and each start_time becomes now minus days * 86400. For example, 3
        // days is 259200 seconds earlier.
        val now = System.currentTimeMillis() / 1000
        mapOf(101 to 3, 102 to 3, 103 to 1, 104 to 0, 105 to 0, 106 to 0).forEach { (no, days) ->
            val f = File(dir, "results/$no.json")
            val o = JsonParser.parseString(f.readText()).asJsonObject
            o.addProperty("start_time", now - days * 86400L)
            f.writeText(o.toString())
        }
        return dir
    }

    @Test
    fun battleStatsGroupsAndDrillDown() {
        start(recentData())
        assertNull(TestHost.login())
        val main = openMain()
        val stats = page<BattleAnalyzeFragment>(main, R.id.result).view!!
        val list = stats.findViewById<RecyclerView>(R.id.list)
        runUntil(1000) { false }
        // Before any download the page shows a single row whose second column reads 0.
        assertEquals("0", rows(list).single()[1])
        // the Stats page's download button; its result reloads the page
        stats.findViewById<View>(R.id.download).performClick()
        // The download was started for a result. Its intent is run by download, and RESULT_OK is
        // handed back by hand so that the page reloads.
        val started = shadowOf(main).nextStartedActivityForResult
        download(started.intent)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(runUntil { list.adapter?.itemCount == 7 })

        // head: name, rank, win rate, ratio, wins, losses, kills (assists), deaths, averages, paint, count
        val head = list.getChildAt(0)
        // 67% is 4 wins out of 6 battles, and 1.7 is 54 kills over 31 deaths. The averages 9.0 and
        // 5.2 are 54 and 31 divided by 6.
        assertEquals(listOf("Marlin", "30", "A+", "A+", "A+", "67%", "1.7", "4", "2", "54 (9)", "31", "9.0", "5.2", "1.0", "603", "6"), rows(list)[0])
        assertEquals(listOf("A+", "", "A+", "A+"), listOf(R.id.areaUdemae, R.id.yaguraUdemae, R.id.hokoUdemae, R.id.asariUdemae)
                .map { head.findViewById<TextView>(it).text.toString() })
        val grid = head.findViewById<GithubView>(R.id.github)
        // mCounts is private, so it is read by reflection. The index is days ago: three battles
        // today, one yesterday, none two days back and two three days back, matching recentData.
        val days = GithubView::class.java.getDeclaredField("mCounts").apply { isAccessible = true }.get(grid) as IntArray
        assertEquals(listOf(3, 1, 0, 2, 0), days.take(5))
        assertEquals(listOf("106", "105", "104", "103", "102", "101"), rows(list).drop(1).map { it[0] })

        // each grouping: the five mode counts, win rate, ratio, wins, losses, kills (assists), deaths, averages, paint
        fun group(index: Int): List<List<String>> {
            // Taps segment index of the head's selector and returns the rows below the head.
            tap(list.getChildAt(0).findViewById(R.id.select), index)
            runUntil(1000) { false }
            return rows(list).drop(1)
        }
        // In the first group, 2 wins and 1 loss give 67%, 30 kills over 13 deaths give 2.3, and
        // 10.0 and 4.3 are 30 and 13 over 3 battles. The empty third group shows zeros throughout.
        assertEquals(listOf(
                listOf("0", "1", "1", "1", "0", "67%", "2.3", "2", "1", "30 (3)", "13", "10.0", "4.3", "1.0", "605"),
                listOf("0", "1", "0", "0", "0", "100%", "1.4", "1", "0", "10 (3)", "7", "10.0", "7.0", "1.0", "603"),
                listOf("0", "0", "0", "0", "0", "0%", "0.0", "0", "0", "0 (0)", "0", "0.0", "0.0", "0.0", "0"),
                listOf("1", "1", "0", "0", "0", "50%", "1.3", "1", "1", "14 (3)", "11", "7.0", "5.5", "1.0", "601")),
                group(1).map { it.drop(1) })
        // With the name in column 0, columns 8 and 9 are wins and losses, so their sum is the
        // group's battle count.
        assertEquals(listOf("Ranked Battle" to "3", "Regular Battle" to "1", "League Battle (Pair)" to "1", "Private Battle" to "1"),
                group(2).map { it[0] to (it[8].toInt() + it[9].toInt()).toString() })
        assertEquals(listOf("Tower Control", "Turf War", "Splat Zones", "Rainmaker", "Clam Blitz"), group(3).map { it[0] })
        // Stage names carry full-width spaces, which are trimmed here.
        assertEquals(listOf("Quarry Steps 2", "Harbor Deck 1", "Canal Yard 1", "Dune Market 1", "Kelp Tower 1"),
                group(4).map { it[0].trim('　') + " " + (it[8].toInt() + it[9].toInt()) })
        // weapon rows also show the latest Turf War meter and the weapon's paint total
        assertEquals(listOf("Dot Blaster", "0.0", "41352", "0", "1", "1", "0", "0", "50%"), group(5)[0].take(9))
        // a finger lifted left of the buttons picks the first one, the results
        val select = list.getChildAt(0).findViewById<SegmentedRadioButton>(R.id.select)
        // x is one full width left of the button, outside every segment.
        tap(select, 0, -select.width.toFloat())
        runUntil(1000) { false }
        assertEquals(0, select.select)
        // Segment 0 shows the results again, with battle 106 first.
        assertEquals("106", rows(list)[1][0])

        // a group opens the stats filtered by it
        group(2)
        // In the mode grouping, child 1 is the Ranked Battle row, so the filtered stats carry mode
        // gachi.
        list.getChildAt(1).performClick()
        val filtered = shadowOf(main).nextStartedActivity
        assertEquals("gachi", filtered.getStringExtra("mode"))
        val analyze = Robolectric.buildActivity(AnalyzeActivity::class.java, filtered).setup().get()
        var sub: RecyclerView? = null
        // Four items: the head plus the three ranked battles. sub is assigned inside the lambda so
        // that it can be used afterwards.
        assertTrue(runUntil { sub = analyze.supportFragmentManager.findFragmentById(R.id.fragment)?.view?.findViewById(R.id.list); sub?.adapter?.itemCount == 4 })
        assertEquals(listOf("105", "103", "102"), rows(sub!!).drop(1).map { it[0] })
        assertEquals(listOf("・Ranked Battle / All rules", "・All stages"),
                listOf(R.id.modeRule, R.id.stage).map { sub!!.getChildAt(0).findViewById<TextView>(it).text.toString() })
        // a result row opens its stored detail
        sub!!.getChildAt(2).performClick()
        val detail = shadowOf(analyze).nextStartedActivity
        assertEquals(DetailResultActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf(103, true), listOf(detail.getIntExtra("no", -1), detail.getBooleanExtra("useRealm", false)))
    }

    @Test
    fun salmonHistoryFromSplatNet() {
        start()
        assertNull(TestHost.login())
        val main = openMain()
        val coop = page<CoopResultFragment>(main, R.id.stats).view!!
        val list = coop.findViewById<RecyclerView>(R.id.list)
        // Two Salmon Run rows, with no head row in this list.
        assertTrue(runUntil { list.adapter?.itemCount == 2 })
        assertEquals(listOf(
                listOf("2002", "Rusty Pier", "Failure...", "DANGER RATE : 140.0%", "Veteran", "380", "-20", "Event", "400", "12"),
                listOf("2001", "Rusty Pier", "Clear!", "DANGER RATE : 120.4%", "Veteran", "420", "+20", "Event", "400", "12")), rows(list))

        // a pull that fails (SplatNet is gone) stops the spinner
        server!!.stop()
        // Cleared so that tearDown does not stop it again.
        server = null
        TestHost.pull(coop)
        // The only check is that refreshing ends after the failed pull.
        assertTrue(runUntil { !TestHost.isRefreshing(coop) })
    }

    @Test
    fun storedSalmonRunsAfterDownload() {
        start()
        assertNull(TestHost.login())
        val main = openMain()
        val stats = page<CoopAnalyzeFragment>(main, R.id.stats).view!!
        val list = stats.findViewById<RecyclerView>(R.id.list)
        runUntil(1000) { false }
        // The stats page starts empty before any download.
        assertEquals(0, list.adapter!!.itemCount)
        stats.findViewById<View>(R.id.download).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        download(started.intent)
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        // After the download, the stored runs show the same rows as the live list in
        // salmonHistoryFromSplatNet.
        assertTrue(runUntil { list.adapter!!.itemCount == 2 })
        // job, stage, result, danger rate, grade, points and their change, the event wave, eggs and golden eggs
        assertEquals(listOf(
                listOf("2002", "Rusty Pier", "Failure...", "DANGER RATE : 140.0%", "Veteran", "380", "-20", "Event", "400", "12"),
                listOf("2001", "Rusty Pier", "Clear!", "DANGER RATE : 120.4%", "Veteran", "420", "+20", "Event", "400", "12")), rows(list))
    }
}
