/*
 * Shows schedule and Salmon Run data in a pull-to-refresh list. The data is fetched as JSON inside
 * a UI coroutine, parsed with Gson into IkaSchedule.Data and handed to a ScheduleAdapter. When the
 * view is created, the list reuses the adapter kept in mAdapter if one exists and fetches only
 * when it does not. Each fetch stops the refresh spinner, then shows either a filled adapter or an
 * EmptyAdapter when the fetch yields null.
 */
package com.zentadex.ikawidget2

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentadex.ikawidget.trySuspendBlock
import com.zentadex.ikawidget2.adapter.EmptyAdapter
import com.zentadex.ikawidget2.adapter.FixedLinearLayoutManager
import com.zentadex.ikawidget2.adapter.ScheduleAdapter
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaSchedule
import com.google.gson.Gson

/**
 * Fragment listing the fetched schedule and Salmon Run data.
 */
class ScheduleFragment : BaseFragment() {
    /**
     * Holds the last successfully filled adapter as a fragment field, so a recreated view can show
     * it again without fetching.
     */
    var mAdapter:ScheduleAdapter? = null

    override fun onPreCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_schedule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = FixedLinearLayoutManager(context)

            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
                fetchData()
            }

            // A blank adapter is set first so the list always has one while the fetch runs; it is
            // replaced just below when mAdapter is present.
            adapter = ScheduleAdapter(context)

            // Reuse the already fetched data, otherwise load it
            if(mAdapter != null) {
                adapter = mAdapter
            }else {
                fetchData()
            }
        }
    }

    private fun fetchData() {
        launchUI {
            val fetched = trySuspendBlock {
                IkaSchedule().let { task -> Gson().fromJson(task.fetchText(), IkaSchedule.Data::class.java) }
            }

            useContext { context ->
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)?.let {
                    // The spinner is cleared before checking the result, so a failed refresh does
                    // not leave it spinning.
                    it.isRefreshing = false
                }

                if (fetched != null) {
                    val adapter = ScheduleAdapter(context).apply {
                        this.schedule = fetched.schedule
                        this.salmon = fetched.coop
                    }

                    requireView().findViewById<RecyclerView>(R.id.list).adapter =
                            adapter
                    // Only successful results are kept here, so a failed fetch leaves any earlier
                    // data cached for the next view creation.
                    mAdapter = adapter
                } else {
                    requireView().findViewById<RecyclerView>(R.id.list).adapter =
                            EmptyAdapter(context)
                }
            }
        }
    }
}
