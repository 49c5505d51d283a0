package com.zentadex.ikawidget2

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.lib.Language
import com.zentadex.ikawidget2.lib.WidgetData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Jobs 17-20: the three home-screen widgets and the ongoing notification, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {
    /**
     * Replaced in the latest-battle test by a restarted server, so tearDown stops whichever one
     * runs last.
     */
    private lateinit var server: StandInServer
    private val app get() = TestHost.app
    /**
     * A getter, so each use reaches the shadow of the current test's AppWidgetManager.
     */
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun setUp() {
        server = TestHost.begin()
        // stage and gear names follow the app's language, a static an earlier test may have switched
        Language.setLanguage(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Counts request lines equal to "POST host /ika2/api"; the schedule test expects 1, 2 and 3
     * after its three fetches.
     */
    private fun relayCalls(host: String) = server.requests().count { it == "POST $host /ika2/api" }

    /**
     * Shows a widget's list as the home screen would: its RemoteViewsService's factory rows, asked for
     * off the main thread, applied as collection rows (so their fill-in intents stay) and laid out in
     * the list. Robolectric's list gets no adapter from setRemoteAdapter, which works only inside a
     * widget host.
     */
    private fun showList(widget: View, service: Class<out RemoteViewsService>): List<View> {
        val list = widget.findViewById<AdapterView<BaseAdapter>>(R.id.list)
        // The service is created as the system would create it and asked for a factory with an
        // empty Intent.
        val factory = Robolectric.setupService(service).onGetViewFactory(Intent())
        // Factory calls run on one background thread; get waits at most 60 seconds and throws on a
        // timeout or a failing factory.
        val remotes = Executors.newSingleThreadExecutor().submit<List<RemoteViews>> {
            factory.onCreate()
            factory.onDataSetChanged()
            (0 until factory.count).map { factory.getViewAt(it) }
        }.get(60, TimeUnit.SECONDS)
        // Each row is applied with the list as parent after the collection-child flag is set.
        val rows = remotes.map { it.apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(app, list) }
        // The adapter hands back the applied rows as they are and ignores convertView, so position
        // n is always the nth row.
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.size
            override fun getItem(position: Int) = rows[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup) = rows[position]
        }
        // The widget is measured and laid out at 1080 by 5000 pixels after the adapter is set, so
        // the list lays out its rows.
        widget.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        widget.layout(0, 0, 1080, 5000)
        return rows
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.imageRes(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun scheduleWidgetFetchesThroughTheWorkerAndListsTheTerms() {
        // nothing cached: the update button shows while IkaWidgetWorker fetches; its redraw hides it
        val id = widgets.createWidgets(ScheduleWidget::class.java, R.layout.widget_schedule, 1)[0]
        // This view is kept and watched below, so the test relies on widget updates reaching the
        // same view object.
        val update = widgets.getViewFor(id).findViewById<View>(R.id.update)
        assertEquals(View.VISIBLE, update.visibility)
        assertTrue(TestHost.idleUntil { update.visibility == View.GONE })
        assertEquals(1, relayCalls("schedule-api.example"))
        val cache = WidgetData(app, ScheduleWidget.DATA_FILE)
        assertNotNull(cache.load())

        // the list: a row a term with its ranked and league rules (schedule.json), the shifts second
        val rows = showList(widgets.getViewFor(id), ScheduleWidget.Service::class.java)
        // Four rows: the terms at 0, 2 and 3, and the shifts row at 1.
        assertEquals(4, rows.size)
        // each stage cell holds its picture from the server, with the stage's name painted on it
        assertTrue(listOf(R.id.stage1A, R.id.stage3B).all { (rows[0].findViewById<ImageView>(it).drawable as? BitmapDrawable)?.bitmap != null })
        assertEquals(listOf(R.drawable.ika_text_area_gachi, R.drawable.ika_text_hoko_league),
                listOf(rows[0].imageRes(R.id.gachi), rows[0].imageRes(R.id.league)))
        assertEquals(listOf(R.drawable.ika_text_yagura_gachi, R.drawable.ika_text_asari_league),
                listOf(rows[2].imageRes(R.id.gachi), rows[2].imageRes(R.id.league)))
        assertEquals(listOf(R.drawable.ika_text_hoko_gachi, R.drawable.ika_text_area_league),
                listOf(rows[3].imageRes(R.id.gachi), rows[3].imageRes(R.id.league)))
        val shifts = TestHost.texts(rows[1])
        assertEquals(2, shifts.size)
        assertTrue(shifts[0].endsWith("Now!!"))
        assertFalse(shifts[1].endsWith("Now!!"))

        // with the cache gone, the settings' restart and then the update button each fetch again
        cache.clear()
        // The settings' restart arrives as an ACTION_CLEAN_UPDATE broadcast to the widget's
        // receiver.
        app.sendBroadcast(Intent(app, ScheduleWidget::class.java).setAction(ScheduleWidget.ACTION_CLEAN_UPDATE))
        // Polls until the cache is written again, after which the count shows a second fetch.
        assertTrue(TestHost.idleUntil { cache.load() != null })
        assertEquals(2, relayCalls("schedule-api.example"))
        cache.clear()
        // The update button kept from before must still trigger the third fetch.
        update.performClick()
        assertTrue(TestHost.idleUntil { cache.load() != null })
        assertEquals(3, relayCalls("schedule-api.example"))
    }

    @Test
    fun gesotownWidgetListsTheGearAndATapOrdersIt() {
        assertEquals(null, TestHost.login())
        val id = widgets.createWidgets(MerchandiseWidget::class.java, R.layout.widget_merchandise, 1)[0]
        val message = widgets.getViewFor(id).findViewById<View>(R.id.message)
        assertEquals(View.VISIBLE, message.visibility)
        // The message view hides once the first fetch has been drawn.
        assertTrue(TestHost.idleUntil { message.visibility == View.GONE })
        assertEquals(1, relayCalls("widget-api.example"))

        // merchandises.json's four items, each ending where the relay moved it (the current two-hour block on)
        val rows = showList(widgets.getViewFor(id), MerchandiseWidget.Service::class.java)
        // Seconds now, floored to a multiple of 7200: at 1,000,000,000 s, integer division by 7200
        // gives 138888, so block is 999,993,600.
        val block = System.currentTimeMillis() / 1000 / 7200 * 7200
        // end(h) is block plus h hours as HH:mm in the default time zone; end(2) from that block
        // is 1,000,000,800 s.
        val end = { hours: Int -> SimpleDateFormat("HH:mm").format(Date((block + hours * 3600) * 1000)) }
        assertEquals(listOf(listOf("Canvas Cap", "G1200", end(2)), listOf("Striped Tee", "G5400", end(6)),
                listOf("Trail Boots", "G8800", end(10)), listOf("Knit Beanie", "G3300", end(14))),
                rows.map { listOf(it.text(R.id.name), it.text(R.id.price), it.text(R.id.end)) })

        // a tap on the second item opens OrderActivity for that item
        val list = widgets.getViewFor(id).findViewById<AdapterView<*>>(R.id.list)
        // Clicks row view 1 at position 1 with id 1, as the list's click listener would receive
        // it.
        list.performItemClick(rows[1], 1, 1)
        val order = shadowOf(app).nextStartedActivity
        assertEquals(OrderActivity::class.java.name, order.component?.className)
        // 3002 is the order id of the clicked second item.
        assertEquals("3002", order.getStringExtra(OrderActivity.ORDER_ID))
    }

    @Test
    fun latestBattleWidgetShowsTheLatestBattle() {
        val id = widgets.createWidgets(LatestBattleWidget::class.java, R.layout.widget_loading, 1)[0]
        // A lambda, since later updates replace the loading layout and the ids below appear only
        // in the newer views.
        val widget = { widgets.getViewFor(id) }
        // without login: its message, with a reload button
        assertTrue(TestHost.idleUntil { widget().findViewById<TextView>(R.id.text) != null })
        assertTrue(widget().text(R.id.text).startsWith("このウィジェットを利用するには、ログインが必要です。"))

        // logged in, reload shows battle 106 (the newest): tower control, a 100 to 27 count
        assertEquals(null, TestHost.login())
        widget().findViewById<View>(R.id.reload).performClick()
        assertTrue(TestHost.idleUntil { widget().findViewById<View>(R.id.alphaNum) != null })
        assertEquals(listOf("100", "27"), listOf(widget().text(R.id.alphaNum), widget().text(R.id.bravoNum)))
        // Without whiteTheme the counts use textWhite; once it is set below, they use textBlack.
        assertEquals(app.getColor(R.color.textWhite), widget().findViewById<TextView>(R.id.alphaNum).currentTextColor)
        // the winners first, each team by score; kills with assists, the ratio counting assists
        val rows = showList(widget(), LatestBattleWidget.BlackThemeService::class.java)
        assertEquals(listOf("Marlin", "Pike", "Wren", "Tansy", "Bram", "Olive", "Juno", "Fenn"), rows.map { it.text(R.id.name) })
        // The ratio 4.0 is the 12 divided by the 3 deaths.
        assertEquals(listOf("606p", "12(2)", "3", "4.0"),
                listOf(R.id.paint, R.id.kill, R.id.death, R.id.ratio).map { rows[0].text(it) })

        // the server restarted and forgot the session: the error view; reload signs in again
        server.stop()
        // Only the server and the clients' address change; the preferences and WorkManager from
        // setUp remain.
        server = TestHost.startServer()
        widget().findViewById<View>(R.id.reload).performClick()
        assertTrue(TestHost.idleUntil { widget().findViewById<TextView>(R.id.text) != null })
        // The restarted server answers the old session with 403, which shows in the error text.
        assertEquals("データの取得に失敗しました。\nerrorCode:ErrorCode : 403", widget().text(R.id.text))
        // whiteTheme is set before the next reload, so that reload draws with the white theme's
        // text colours.
        IkaPref(app).whiteTheme = true
        widget().findViewById<View>(R.id.reload).performClick()
        assertTrue(TestHost.idleUntil { widget().findViewById<View>(R.id.alphaNum) != null })
        assertEquals(app.getColor(R.color.textBlack), widget().findViewById<TextView>(R.id.alphaNum).currentTextColor)
    }

    @Test
    fun notificationShowsTheScheduleAndGearAndMovesThroughTheModes() {
        // at boot, the service starts only when the notification is on
        BootBroadcast().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertNull(shadowOf(app).nextStartedService)
        IkaPref(app).useNotify = true
        BootBroadcast().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val start = shadowOf(app).nextStartedService
        assertEquals(IkaNotifyService::class.java.name, start.component?.className)

        // The service is built from the very intent boot sent, then created and given start id 1.
        val controller = Robolectric.buildService(IkaNotifyService::class.java, start).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        // Read anew each time, since each update posts a new foreground notification.
        val notification = { service.lastForegroundNotification }
        // Polls until a foreground notification with a content view exists.
        assertTrue(TestHost.idleUntil { notification()?.contentView != null })
        // small view: the current regular, ranked and league stages
        val small = notification().contentView.apply(app, null)
        // Pairs of A and B stages for regular, ranked and league, in that order.
        assertEquals(listOf("Harbor Deck", "Canal Yard", "Canal Yard", "Mill Rooftops", "Quarry Steps", "Harbor Deck"),
                listOf(R.id.nawaA, R.id.nawaB, R.id.gachiA, R.id.gachiB, R.id.leagueA, R.id.leagueB).map { small.text(it) })
        // big view: the regular terms and the first three gear items
        var big = notification().bigContentView.apply(app, null)
        assertEquals(R.drawable.ika_mode_regular, big.imageRes(R.id.mode))
        assertEquals(listOf("Harbor Deck", "Mill Rooftops", "Dune Market"),
                listOf(R.id.stage1A, R.id.stage2A, R.id.stage3A).map { big.text(it) })
        val gear = big.findViewById<ViewGroup>(R.id.merchandise)
        // The gear area's first three children show the first three items of the gear list.
        assertEquals(listOf("Canvas Cap", "Striped Tee", "Trail Boots"), (0..2).map { gear.getChildAt(it).text(R.id.name) })

        // next: the ranked terms; previous twice: the league terms
        big.findViewById<View>(R.id.next).performClick()
        // Each check applies the newest big view again, since the click only leads to a new
        // notification.
        assertTrue(TestHost.idleUntil { notification().bigContentView.apply(app, null).imageRes(R.id.mode) == R.drawable.ika_mode_gachi })
        big = notification().bigContentView.apply(app, null)
        assertEquals(listOf("Canal Yard", "Quarry Steps", "Kelp Tower"), listOf(R.id.stage1A, R.id.stage2A, R.id.stage3A).map { big.text(it) })
        big.findViewById<View>(R.id.prev).performClick()
        assertTrue(TestHost.idleUntil { notification().bigContentView.apply(app, null).imageRes(R.id.mode) == R.drawable.ika_mode_regular })
        // A second prev from regular lands on league, so the modes wrap around: regular, ranked,
        // league, then regular again.
        big.findViewById<View>(R.id.prev).performClick()
        assertTrue(TestHost.idleUntil { notification().bigContentView.apply(app, null).imageRes(R.id.mode) == R.drawable.ika_mode_league })
        big = notification().bigContentView.apply(app, null)
        assertEquals(listOf("Quarry Steps", "Canal Yard", "Mill Rooftops"), listOf(R.id.stage1A, R.id.stage2A, R.id.stage3A).map { big.text(it) })

        // switched off, the next start stops it
        IkaPref(app).useNotify = false
        // Start id 2 with useNotify off must end in stopSelf.
        controller.startCommand(0, 2)
        assertTrue(service.isStoppedBySelf)
    }
}
