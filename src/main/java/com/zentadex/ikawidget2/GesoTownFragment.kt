/*
 * Shows a merchandise list in a RecyclerView with pull-to-refresh. When the view is created, it
 * installs a placeholder adapter and then either reattaches the adapter kept from an earlier view
 * or downloads and parses fresh data. A timer aligned to minute boundaries asks the current
 * adapter to update on the main thread. The timer is cancelled when the view is destroyed.
 */
package com.zentadex.ikawidget2

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentadex.ikawidget.now
import com.zentadex.ikawidget2.adapter.EmptyAdapter
import com.zentadex.ikawidget2.adapter.FixedLinearLayoutManager
import com.zentadex.ikawidget2.adapter.GesotwonAdapter
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaMerchandise
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class GesoTownFragment : BaseFragment() {
    companion object {
        /**
         * One minute in milliseconds, used both as the timer period and as the unit the first
         * delay is aligned to.
         */
        const val UPDATE_PERIOD = 1000L * 60L
    }

    /**
     * Outlives the view, so a recreated view can reattach it without a new download; it stays null
     * until the first successful fetch.
     */
    internal var mAdapter: GesotwonAdapter? = null
    private var mUpdateTimer: Timer? = null
    private val mLockObj = Object()

    override fun onPreCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_gesotown, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = view.context

        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = FixedLinearLayoutManager(context)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            fetchData()
        }
        requireView().findViewById<RecyclerView>(R.id.list).adapter =
                GesotwonAdapter(context)

        // Reusing the kept adapter skips the network call; otherwise the fetch later replaces the
        // placeholder adapter.
        if (mAdapter != null) {
            requireView().findViewById<RecyclerView>(R.id.list).adapter = mAdapter
        } else {
            fetchData()
        }
        // update timer
        mUpdateTimer?.cancel()
        // first run one second after the next full minute
        val delay: Long = UPDATE_PERIOD - now() % UPDATE_PERIOD + 1000
        // For example, if now() % UPDATE_PERIOD is 15000, delay is 60000 - 15000 + 1000 = 46000
        // ms.
        mUpdateTimer = Timer().also {
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // Blocks the timer thread until update() has run on the main thread, where
                    // adapter changes are made.
                    runBlocking(Dispatchers.Main) {
                        mAdapter?.update()
                    }
                }
            }, delay, UPDATE_PERIOD)
        }
    }

    override fun onDestroyView() {
        mUpdateTimer?.cancel()   //kill timer
        super.onDestroyView()
    }

    private fun fetchData(): Job {
        return launchUI(this) {
            try {
                val task = IkaMerchandise()
                val data = Gson().fromJson(task.fetchText(), IkaMerchandise.Data::class.java)
                useContext { context ->
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    val adapter = GesotwonAdapter(context).also { it.merchandise = data.merchandise }
                    requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
                    mAdapter = adapter
                }
            } catch (e: Exception) {
                // Any exception from fetching or parsing stops the refresh spinner and swaps in an
                // empty list.
                useContext { context ->
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    requireView().findViewById<RecyclerView>(R.id.list).adapter =
                            EmptyAdapter(context)
                }
            }
        }
    }
}
