/*
 * Opens the settings tab of MainActivity and flips each switch in turn. Each step checks the
 * preference written through IkaPref, the service started or stopped, the redrawn home-screen
 * widget, or the restarted MainActivity. The steps share one activity and one widget, so their
 * order matters. The widget is created before the theme switches, and the language switch is
 * tapped on the activity that dark mode restarted. restarted() asserts that the old activity is
 * finishing, then launches the intent it started through TestHost.startMain.
 */
package com.zentadex.ikawidget2

import android.appwidget.AppWidgetManager
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.zentadex.ikawidget2.ika2.IkaPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.util.Calendar

/** Job 16: the settings tab's switches and buttons, and what each changes. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads TestHost.app afresh instead of keeping a copy from construction.
     */
    private val app get() = TestHost.app

    @Before
    fun setUp() {
        server = TestHost.begin()
    }

    @After
    fun tearDown() = server.stop()

    private fun MainActivity.openSettings(): MainActivity = apply {
        findViewById<View>(R.id.setting).performClick()
        // Once the notify switch can be found, the settings page's views are in place for the taps
        // that follow.
        assertTrue(TestHost.idleUntil { findViewById<View>(R.id.notifySwitch) != null })
    }

    /** Flips a switch as a tap would. */
    private fun MainActivity.tap(id: Int) = findViewById<Switch>(id).performClick()

    private fun MainActivity.restarted(): MainActivity {
        assertTrue(isFinishing)
        // nextStartedActivity removes the intent it returns, so each restart is read only once.
        val next = shadowOf(this).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The intent is started here by hand, because under Robolectric startActivity only records
        // it.
        return TestHost.startMain(next)
    }

    @Test
    fun settingsSwitchesTakeEffect() {
        val pref = IkaPref(app)
        // Set before the tab opens, so the check below shows it being switched off on other days.
        pref.aprilMode = true // as left from an April 1
        val main = TestHost.startMain().openSettings()

        // a schedule widget on the home screen. Robolectric keeps widgets per context and hands a
        // broadcast to its receiver with the sender's context, so it is placed through the activity's.
        val widgets = shadowOf(AppWidgetManager.getInstance(main))
        // createWidgets returns the new widget ids. The check below expects the black background
        // before any theme switch.
        val widget = widgets.createWidgets(ScheduleWidget::class.java, R.layout.widget_schedule, 1)[0]
        // A lambda, so the background is read again from the current widget view after each
        // redraw.
        val background = { widgets.getViewFor(widget).findViewById<View>(R.id.root).background }
        assertEquals(R.drawable.widget_bg_balck, shadowOf(background()).createdFromResId)

        // notification on starts IkaNotifyService, off stops it
        main.tap(R.id.notifySwitch)
        // Turning the switch on should start the service through the application, whose shadow
        // records it.
        assertEquals(IkaNotifyService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        assertTrue(pref.useNotify)
        main.tap(R.id.notifySwitch)
        assertEquals(IkaNotifyService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertFalse(pref.useNotify)

        // the ratio with assists (on by default) is the setting the stats read
        main.tap(R.id.ratioWithAssist)
        assertFalse(pref.setting.ratioWithAssist)

        // April mode is offered only on April 1; on any other day it is switched off
        val april1 = Calendar.getInstance().let { it[Calendar.MONTH] == Calendar.APRIL && it[Calendar.DAY_OF_MONTH] == 1 }
        // On any day but April 1 the row is hidden and the true value set above is cleared.
        assertEquals(if (april1) View.VISIBLE else View.GONE, main.findViewById<View>(R.id.aprilModeView).visibility)
        assertEquals(april1, pref.aprilMode)

        // how to use: a dialog
        main.findViewById<View>(R.id.helpWidget).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The help dialog's text is matched by its opening words only.
        assertTrue(TestHost.texts(dialog.window!!.decorView).any { it.startsWith("Long-press an empty spot on the home screen") })
        dialog.dismiss()

        // white theme and no background redraw the widget; restart says so
        main.tap(R.id.whiteTheme)
        // The widget redraw is not immediate, so the test idles until the white background shows.
        assertTrue(TestHost.idleUntil { shadowOf(background()).createdFromResId == R.drawable.widget_bg_white })
        main.tap(R.id.widgetBG)
        // With the background switched off, the widget shows a ColorDrawable of color 0.
        assertTrue(TestHost.idleUntil { (background() as? ColorDrawable)?.color == 0 })
        main.findViewById<View>(R.id.restartWidget).performClick()
        assertEquals("Widgets restarted", ShadowToast.getTextOfLatestToast())

        // dark mode restarts MainActivity in the dark theme: white tab titles
        main.tap(R.id.darkMode)
        val dark = main.restarted()
        // The restarted activity needs idling before its tab titles are filled.
        assertTrue(TestHost.idleUntil { dark.findViewById<View>(R.id.result).findViewById<TextView>(R.id.title).text == "battle" })
        assertEquals(app.getColor(R.color.textWhite), dark.findViewById<View>(R.id.result).findViewById<TextView>(R.id.title).currentTextColor)

        // Japanese restarts it in Japanese: the schedule's stage names from the relay's "ja" names
        dark.openSettings().tap(R.id.applyJapanese)
        val japanese = dark.restarted()
        // The Japanese switch must change the configuration's first locale to "ja".
        assertEquals("ja", japanese.resources.configuration.locales[0].language)
        val list = { japanese.findViewById<RecyclerView>(R.id.list) }
        assertTrue(TestHost.idleUntil { list()?.adapter?.itemCount ?: 0 > 0 })
        // The stage names in Japanese come from the relay's "ja" names, so this string must appear
        // somewhere in the rows.
        assertTrue(TestHost.rows(list()).flatten().any { it.contains("ハーバーデッキ") })
    }
}
