package com.zentadex.ikawidget2

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.zentadex.ikawidget2.ika2.IkaLogin
import com.zentadex.ikawidget2.ika2.IkaPref
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandInServer
import standin.pointFuelAt
import standin.pointGlideAt
import java.io.File
import java.util.concurrent.Executors

/** The host's part for runs and tests: the stand-in server, the HTTP client pointed at it, WorkManager. */
object TestHost {
    /**
     * Fetched on each read, so it is always the Application of the test now running.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun startServer(dir: File = File("stubs/standin/sample")): StandInServer =
            StandInServer(dir).also { server -> server.start().let { pointFuelAt(it); pointGlideAt(app, it) } }

    /** A test's start: empty preferences, the stand-in server on [dir], WorkManager. */
    fun begin(dir: File = File("stubs/standin/sample")): StandInServer {
        clearPrefs()
        return startServer(dir).also { initWorkManager() }
    }

    /** Starts MainActivity as the launcher does, and waits until its tabs' fragments are there. */
    fun startMain(intent: Intent? = null): MainActivity =
            Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
                    .also { main -> check(idleUntil { main.supportFragmentManager.fragments.isNotEmpty() }) }

    /** WorkManager 2.7.1 through its public API, on background executors (work-testing is not served). */
    fun initWorkManager() {
        // A fresh instance for this test's Application (WorkManager.initialize would keep an earlier
        // test's); Robolectric's ApplicationInfo has no processName, so the default process is named
        // here, or WorkManager takes this for a secondary process and never schedules.
        val config = Configuration.Builder()
                .setExecutor(Executors.newFixedThreadPool(2))
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .setDefaultProcessName(app.packageName)
                .build()
        // Each call builds new pools, two threads for work and one for WorkManager's own tasks, so
        // no test shares another's threads.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        // Robolectric's network is connected but not validated, and WorkManager's CONNECTED
        // constraint asks for both on API 26+: the phone is online.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
    }

    /** Runs the main looper until [done] holds, as Android's would while background work goes on. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        // Polls instead of blocking: each round runs what the main looper holds, tests done, and
        // sleeps 20 ms so background threads can post more; with the default 15000 ms that is at
        // most about 750 rounds.
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        // Timing out returns false rather than throwing, so each caller wraps the call in an
        // assert or check.
        return false
    }

    /** Empties the app's preferences: lib.Pref keeps the first test's store for the whole run. */
    fun clearPrefs() = IkaPref(app).run { getAll().forEach { remove(it.key()) } }


    /** Signs in through the app's own IkaLogin, as the login page's redirect would; null on success. */
    fun login(code: String = "first"): Throwable? = runBlocking { IkaLogin(IkaPref(app)).exec(code, "verifier") }

    /** Pulls a page's list down: runs its SwipeRefreshLayout's listener as the gesture would. */
    fun pull(page: View) {
        val refresh = page.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // mListener is private in SwipeRefreshLayout, so the listener the page set is read by
        // reflection.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
                .apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        // Set before the callback, so the spinner turns as after a real gesture and the page's own
        // code can turn it off.
        refresh.isRefreshing = true
        listener.onRefresh()
    }

    /** Whether a page's pull-to-refresh spinner still turns. */
    fun isRefreshing(page: View) = page.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing

    /** Lays a list out on a phone-sized screen and returns the texts of its rows' TextViews. */
    fun rows(list: RecyclerView): List<List<String>> {
        // Exact 1080 by 5000 pixel specs give the list a fixed size, so it binds only as many rows
        // as fit in 5000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        // Runs the work the layout posted before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    /**
     * Depth first: a TextView gives its text only if non-blank and itself VISIBLE, and a ViewGroup
     * joins its children's texts in order; a parent's visibility is never checked.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.visibility == View.VISIBLE }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
