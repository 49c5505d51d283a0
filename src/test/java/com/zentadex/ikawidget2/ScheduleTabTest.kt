/*
 * Drives MainActivity and the activities it starts under Robolectric, against a local server that
 * each test gets from TestHost.begin and that tearDown stops. Tests find a tab page by searching
 * the child fragment managers of the activity's fragments. They idle until the page's RecyclerView
 * has enough rows, then read the rows through TestHost.rows. The server's request log and its list
 * of orders show what was sent over the network. Tests that need a session call TestHost.login
 * first. Text that depends on the clock is checked against termStart, the start of the current
 * two-hour term.
 */
package com.zentadex.ikawidget2

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.zentadex.ikawidget2.adapter.BattleAnalyzeAdapter
import com.zentadex.ikawidget2.adapter.EmptyAdapter
import com.zentadex.ikawidget2.adapter.ScheduleAdapter
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File
import java.nio.file.Files
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Jobs 1-5: the app's start, the schedule tab (schedule and Gesotown pages), a rotation's stats, ordering gear. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTabTest {
    /**
     * One test replaces this server with another one, so tearDown must stop whichever instance is
     * stored here last.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestHost.begin()
    }

    @After
    fun tearDown() {
        // Several tests stop the server themselves so that fetches fail. runCatching keeps an
        // exception from a second stop from failing the test.
        runCatching { server.stop() }
    }

    /**
     * setup() takes the activity through create, start and resume, so its tab fragments are being
     * attached when it returns.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The page of the given class inside MainActivity's tab fragments, once its list has [rows] rows. */
    private inline fun <reified T : Fragment> page(activity: FragmentActivity, rows: Int = 1): T {
        // This is queried again on every poll because the tab fragments appear only after the
        // looper runs. The first fragment of type T among the children is used.
        var found: T? = null
        TestHost.idleUntil {
            found = activity.supportFragmentManager.fragments
                    .flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()
            (found?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount ?: 0) >= rows
        }
        // If the wait ends without any page of type T, the !! throws here instead of returning
        // null.
        return found!!
    }

    /** Idles the main looper with its clock running, so delay() on the main thread ends. */
    private fun runUntil(done: () -> Boolean) = TestHost.idleUntil(20000) {
        // Each poll moves the looper's clock forward 100 ms, so work scheduled for later on the
        // main thread, such as a coroutine delay, gets its turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /**
     * Every page used here keeps its list under R.id.list. The !! requires the fragment's view to
     * exist.
     */
    private fun list(fragment: Fragment) = fragment.view!!.findViewById<RecyclerView>(R.id.list)

    /** A page nested in this class, which TabFragment recreates by its name. */
    class Page : Fragment()

    /**
     * Only exact log entries of the form "POST <host> /ika2/api" count, so other methods or paths
     * on the same host are left out.
     */
    private fun relayCalls(host: String) = server.requests().count { it == "POST $host /ika2/api" }

    /** Start of the current two-hour term, as the stand-in's relay shifts the sample to it. */
    private fun termStart(): Long = (System.currentTimeMillis() / 1000).let { it - it % 7200 }

    @Test
    fun appStartsOnTheScheduleTab() {
        val activity = startMain()
        // Waiting for one row also shows that the first schedule fetch has been handled.
        val schedule = page<ScheduleFragment>(activity)

        // The ids are listed in the same order as the expected titles on the next line.
        val tabs = listOf(R.id.schedule, R.id.result, R.id.stats, R.id.setting).map { activity.findViewById<View>(it) }
        assertEquals(listOf("schedule", "battle", "salmon", "setting"), tabs.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // The selected tab is painted in the main colour, the others not.
        val colors = tabs.map { it.findViewById<TextView>(R.id.title).currentTextColor }
        // colors[0] belongs to R.id.schedule, the tab the app starts on.
        assertEquals(activity.resources.getColor(R.color.paintMain), colors[0])
        assertTrue(colors.drop(1).all { it != colors[0] })
        // single() fails if more than one top-level fragment is visible, so this also checks that
        // the other tabs are hidden.
        val tab = activity.supportFragmentManager.fragments.single { it.isVisible }
        assertEquals(listOf("Schedule", "Gesotown"), tab.view!!.findViewById<TabLayout>(R.id.tab)
                .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } })
        assertTrue(schedule.isVisible && list(schedule).adapter is ScheduleAdapter)

        // a page class nested in another class is found again by TabFragment
        val nested = TabFragment.create("Nested" to Page::class)
        // commitNow runs the transaction at once, so the nested page's view exists on the next
        // line.
        activity.supportFragmentManager.beginTransaction().add(nested, "nested").commitNow()
        // The tab title comes from the label passed to create, even though Page is a nested class
        // and its runtime name contains a '$'.
        assertEquals("Nested", nested.view!!.findViewById<TabLayout>(R.id.tab).getTabAt(0)!!.text.toString())
    }

    @Test
    fun scheduleListShowsTheTermsAndRefreshes() {
        val schedule = page<ScheduleFragment>(startMain())
        // The pattern formats in the JVM's default time zone. For example, a termStart of 7200
        // read in UTC becomes 02:00.
        val time = SimpleDateFormat("HH:mm")
        // Each expected term row holds its start time and then six stage names. The three start
        // times are 7200 s apart.
        val terms = listOf(
                listOf(time.format(Date(termStart() * 1000)), "Harbor Deck", "Canal Yard", "Canal Yard", "Mill Rooftops", "Quarry Steps", "Harbor Deck"),
                listOf(time.format(Date((termStart() + 7200) * 1000)), "Mill Rooftops", "Quarry Steps", "Quarry Steps", "Dune Market", "Canal Yard", "Dune Market"),
                listOf(time.format(Date((termStart() + 14400) * 1000)), "Dune Market", "Kelp Tower", "Kelp Tower", "Harbor Deck", "Mill Rooftops", "Kelp Tower"))
        // There are five rows: the current term, the two shift rows, then the two later terms.
        val rows = TestHost.rows(list(schedule))
        // The current term, then the two Salmon Run shifts (with their stages), then the later terms.
        assertEquals(5, rows.size)
        // Rows 1 and 2 are the shift rows, so the term rows are at indexes 0, 3 and 4.
        assertEquals(listOf(terms[0], terms[1], terms[2]), listOf(rows[0], rows[3], rows[4]))
        assertTrue(rows[1].contains("Rusty Pier") && rows[2].contains("Salt Flats"))

        // One relay call so far, made when the tab opened.
        assertEquals(1, relayCalls("schedule-api.example"))
        // The pull-to-refresh gesture must cause a second relay call.
        TestHost.pull(schedule.view!!)
        // The test waits for both the second call and the spinner stopping, so the rows read next
        // come from the refreshed data.
        TestHost.idleUntil { relayCalls("schedule-api.example") == 2 && !TestHost.isRefreshing(schedule.view!!) }
        assertEquals(2, relayCalls("schedule-api.example"))
        assertEquals(terms[0], TestHost.rows(list(schedule))[0])
    }

    @Test
    fun scheduleWithoutDataShowsNoTermsAndAFailedFetchTheEmptyRow() {
        // Stopped so that a new server can serve a copy of the sample that has no schedule file.
        server.stop()
        val dir = Files.createTempDirectory("sample").toFile()
        // The sample is copied into a temp directory so that the deletion below leaves the shared
        // sample untouched.
        File("stubs/standin/sample").copyRecursively(dir)
        File(dir, "schedule.json").delete()
        // Stored in the field so that tearDown stops this new server.
        server = TestHost.startServer(dir)

        val activity = startMain()
        TestHost.idleUntil { activity.supportFragmentManager.fragments.isNotEmpty() }
        // The page is looked up directly instead of through page(), which would wait for a row
        // that never comes here.
        val schedule = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<ScheduleFragment>().single()
        // A set mAdapter shows that the first response has been handled, even though it holds no
        // rows.
        TestHost.idleUntil { schedule.mAdapter != null }
        // The relay answers without a schedule: the list has no rows.
        assertEquals(0, list(schedule).adapter!!.itemCount)

        // The relay cannot be reached: the pull ends with the empty row.
        server.stop()
        TestHost.pull(schedule.view!!)
        // A failed fetch installs EmptyAdapter. This is how the test tells a failure apart from an
        // answer with no terms.
        TestHost.idleUntil { list(schedule).adapter is EmptyAdapter }
        assertEquals(listOf(listOf("No data")), TestHost.rows(list(schedule)))
        dir.deleteRecursively()
    }

    @Test
    fun aScheduleCellOpensTheStatsOfItsRotation() {
        // A null result from login is taken as a successful login.
        assertEquals(null, TestHost.login())
        val main = startMain()
        // TestHost.rows is called here only to lay out the list, so that getChildAt(0) returns the
        // current term's row view.
        val row = list(page<ScheduleFragment>(main)).also { TestHost.rows(it) }.getChildAt(0)
        // The battles are stored as the download stores them: each detail from SplatNet into the
        // account's results. (ResultDownloadActivity itself waits up to a minute for the ad SDK here.)
        BattleResultRealm(main).use { realm ->
            (101..106).forEach { realm.insert(runBlocking { IkaBattleResult(IkaPref(main), it).fetchText() }) }
        }

        // Each click should start an activity. nextStartedActivity removes and returns the latest
        // intent, so the three intents line up with the three cell ids.
        val opened = listOf(R.id.nawaA, R.id.gachiA, R.id.leagB).map { id ->
            row.findViewById<View>(id).performClick()
            shadowOf(main).nextStartedActivity
        }
        assertEquals(listOf("regular", "gachi", "league"), opened.map { it.getStringExtra("mode") })
        assertEquals(listOf("turf_war", "splat_zones", "rainmaker"), opened.map { it.getStringExtra("rule") })
        // These match the first term's stages: 1 and 2 for Harbor Deck and Canal Yard, 4 for
        // Quarry Steps, as the stats lists below confirm.
        assertEquals(listOf(listOf(1, 2), listOf(2, 3), listOf(4, 1)), opened.map { it.getIntArrayExtra("stage")!!.toList() })

        // AnalyzeActivity lists, under its header, the stored battles of that mode, rule and stages.
        fun analyze(intent: Intent) = Robolectric.buildActivity(AnalyzeActivity::class.java, intent).setup().get()
                .findViewById<RecyclerView>(R.id.list).also { list -> TestHost.idleUntil { list.adapter is BattleAnalyzeAdapter } }
        // Returns the four header TextViews of the list's first child, which is the header row.
        fun head(list: RecyclerView) = listOf(R.id.datetime, R.id.modeRule, R.id.stage, R.id.weapon)
                .map { list.getChildAt(0).findViewById<TextView>(it) }
        val lists = opened.map { analyze(it) }
        // drop(1) removes the header row. take(2) keeps each battle's number and stage. Of battles
        // 101 to 106, exactly one matches each filter.
        assertEquals(listOf(listOf(listOf("101", "Harbor Deck")), listOf(listOf("102", "Canal Yard")),
                listOf(listOf("104", "Quarry Steps"))), lists.map { list -> TestHost.rows(list).drop(1).map { it.take(2) } })
        // The header: the filter's values in the main colour, a stage never played as a count.
        assertEquals(listOf("・All dates", "・Regular Battle / Turf War", "・Harbor Deck, and 1 unknown stages", "・All weapons"),
                head(lists[0]).map { it.text.toString() })
        // For the third cell only the mode and rule line is checked. Its mode is shown as the pair
        // league.
        assertEquals("・League Battle (Pair) / Rainmaker", head(lists[2])[1].text.toString())
        // The mode value and the rule value each carry one colour span, so the line holds two
        // spans.
        val spans = (head(lists[0])[1].text as Spanned).let { t -> t.getSpans(0, t.length, ForegroundColorSpan::class.java) }
        assertEquals(2, spans.size)
        assertEquals(listOf(main.resources.getColor(R.color.paintMain)), spans.map { it.foregroundColor }.distinct())
        // Stages alone, both played: their names apart, newest first, mode and rule as the default text.
        val stages = analyze(Intent(main, AnalyzeActivity::class.java).putExtra("stage", intArrayOf(4, 5))).also { TestHost.rows(it) }
        // With no mode or rule extras the header falls back to all modes and rules. Stages 4 and 5
        // are named, newest battle first.
        assertEquals(listOf("・All modes / All rules", "・Dune Market, Quarry Steps"), head(stages).subList(1, 3).map { it.text.toString() })
    }

    @Test
    fun gesotownListsTheGearAndTheBrands() {
        // Two headings, the four items on sale and the four brands.
        val gesotown = page<GesoTownFragment>(startMain(), 10)
        // The clock is read before and after building the rows because a minute or hour boundary
        // may pass in between. Either reading is accepted.
        val before = System.currentTimeMillis() / 1000
        val rows = TestHost.rows(list(gesotown))
        val after = System.currentTimeMillis() / 1000
        // Each item ends one term later than the one before it; the first with the current term.
        fun left(end: Long, now: Long) = (end - now).let { if (it < 3600) "${it / 60} min left" else "${it / 3600} h left" }
        // Each value is an end offset from termStart. For example, if now is 1800 s into the term,
        // the first item ends in 5400 s. Integer division turns that into "1 h left"; under 3600 s
        // the text shows minutes instead.
        listOf(7200L, 21600L, 36000L, 50400L).forEachIndexed { i, end ->
            assertTrue(rows[i + 1][2] in setOf(left(termStart() + end, before), left(termStart() + end, after)))
        }
        // The time-left cell is dropped from gear rows, so the comparison does not depend on the
        // clock.
        assertEquals(listOf(listOf("Gear on Sale"),
                listOf("Canvas Cap", "G 1200"), listOf("Striped Tee", "G 5400"), listOf("Trail Boots", "G 8800"), listOf("Knit Beanie", "G 3300"),
                listOf("Brands"),
                // IkaBrand: each brand's name with its frequent and infrequent skills.
                listOf("SquidForce", "Ink Resistance Up", "Ink Saver (Main)"), listOf("Zink", "Quick Super Jump", "Run Speed Up"),
                listOf("Krak-On", "Swim Speed Up", "Ink Saver (Sub)"), listOf("Rockenberg", "Run Speed Up", "Swim Speed Up")),
                rows.map { if (it.size == 3 && it[2].endsWith("left")) it.take(2) else it })

        // a pull that fails (the relay is gone) stops the spinner
        server.stop()
        TestHost.pull(gesotown.view!!)
        // runUntil moves the clock forward, so any delay in the failing fetch runs out and the
        // spinner can stop.
        assertTrue(runUntil { !TestHost.isRefreshing(gesotown.view!!) })
    }

    /** Starts OrderActivity with [intent] and returns it with the dialog it shows (null if none). */
    private fun order(intent: Intent): Pair<OrderActivity, Dialog?> {
        // The dialog from before the start is remembered, so a leftover dialog from an earlier
        // order is not taken for the new one.
        val before = ShadowDialog.getLatestDialog()
        val activity = Robolectric.buildActivity(OrderActivity::class.java, intent).setup().get()
        // The wait ends when the activity finishes without a dialog, or when a different dialog is
        // showing.
        runUntil { activity.isFinishing || ShadowDialog.getLatestDialog().let { it != before && it.isShowing } }
        // The result is null when no new dialog appeared.
        return activity to ShadowDialog.getLatestDialog().takeIf { it != before }
    }

    @Test
    fun aGearRowOrdersTheGear() {
        assertEquals(null, TestHost.login())
        val main = startMain()
        val list = list(page<GesoTownFragment>(main, 10)).also { TestHost.rows(it) }
        // The first order gets the plain dialog, the second the one that replaces the first.
        val shown = listOf(1, 2).map { row ->
            list.getChildAt(row).performClick()
            // Row 0 is the heading, so rows 1 and 2 are the first two items, Canvas Cap and
            // Striped Tee.
            val (activity, dialog) = order(shadowOf(main).nextStartedActivity)
            // The texts are read while the dialog is still open, before the order button closes
            // it.
            val texts = TestHost.texts(dialog!!.window!!.decorView)
            dialog.findViewById<View>(R.id.order).performClick()
            runUntil { activity.isFinishing }
            assertEquals("Order placed", ShadowToast.getTextOfLatestToast())
            texts
        }
        assertEquals(listOf(listOf("Canvas Cap", "G1200", "Order"),
                listOf("Replaces your current order:", "Canvas Cap", "G1200", "Striped Tee", "G5400", "Order")), shown)
        // The server records the id of each placed order, in the order they came. 3001 and 3002
        // belong to the two clicked rows.
        assertEquals(listOf("3001", "3002"), server.orders())
    }

    @Test
    fun withoutLoginNoOrderIsSent() {
        // No login is done in this test, and the intent is built from the application context with
        // only an order id.
        val (activity, dialog) = order(Intent(TestHost.app, OrderActivity::class.java).putExtra(OrderActivity.ORDER_ID, "3001"))
        // SplatNet refuses the gear list without a session: a toast, no dialog, no order.
        assertTrue(activity.isFinishing)
        assertEquals(null, dialog)
        assertEquals("ErrorCode : 403", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), server.orders())
    }
}
