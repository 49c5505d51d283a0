/*
 * A smoke run with no assertions that only prints. It starts the server and WorkManager before
 * MainActivity, waits for the list to fill, then prints the tab titles and, after three more
 * seconds of idling, each row. server.stop runs only if nothing before it throws.
 */
package com.zentadex.ikawidget2

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app in its host: the stand-in server on the sample data, MainApplication (Robolectric
 * creates it from the manifest), then MainActivity as the launcher would, and prints the screen.
 * Run with `mvn -q test -Dtest=AppStart`; it is left out of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val server = TestHost.startServer()
        TestHost.initWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Elvis binds tighter than >, so this reads (itemCount ?: 0) > 0. The result is not
        // asserted, so a list that never fills still gets printed.
        TestHost.idleUntil { activity.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount ?: 0 > 0 }
        println("Tabs: " + listOf(R.id.schedule, R.id.result, R.id.stats, R.id.setting)
                .joinToString(" | ") { activity.findViewById<View>(it).findViewById<TextView>(R.id.title).text })
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // A condition that is never true makes this a timed wait of 3000 before the rows are read.
        TestHost.idleUntil(3000) { false }
        TestHost.rows(list).forEach { println("  " + it.joinToString(" | ")) }
        server.stop()
    }
}
