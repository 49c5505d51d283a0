/*
 * Shows the signed-in user's coop results in a swipe-to-refresh list. Once the view exists and the
 * stored preference says the user is logged in, the list is set up and then either reattached to
 * the cached adapter or filled by fetchData. fetchData runs in a coroutine: it logs in, parses the
 * fetched JSON with Gson, and swaps in a result adapter or an empty one. The mAdapter field is the
 * cache that both paths share.
 */
package com.zentadex.ikawidget2

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.zentadex.ikawidget2.adapter.CoopResultAdapter
import com.zentadex.ikawidget2.adapter.EmptyAdapter
import com.zentadex.ikawidget2.adapter.FixedLinearLayoutManager
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.extension.setVisible
import com.zentadex.ikawidget2.ika2.IkaCoopResult
import com.zentadex.ikawidget2.ika2.IkaLogin
import com.zentadex.ikawidget2.ika2.IkaPref
import com.google.gson.Gson
import kotlinx.coroutines.Job

class CoopResultFragment: BaseFragment() {
    /**
     * Holds the adapter built from the last successful fetch. It lives on the fragment rather than
     * the view, so returning here can show old results without a network call. It stays null until
     * a fetch succeeds.
     */
    private var mAdapter: CoopResultAdapter? = null
    override fun onPreCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        useContext {
            val pref = IkaPref(it)
            // When not logged in, nothing below runs: no adapter, layout manager or refresh
            // listener is set, so the layout stays as inflated.
            if (!pref.login) {
                return@useContext
            }
            requireView().findViewById<ProgressBar>(R.id.loadProgress).apply {
                setVisible(false)
            }
            requireView().findViewById<TextView>(R.id.requireLogin).apply {
                visibility = View.INVISIBLE
            }
            // A fresh, empty adapter is attached first so the list has an adapter even while the
            // first fetch is still running.
            requireView().findViewById<RecyclerView>(R.id.list).apply {
                adapter = CoopResultAdapter(it)
            }
            requireView().findViewById<RecyclerView>(R.id.list).apply {
                layoutManager = FixedLinearLayoutManager(it)
            }
            // Pulling down always fetches again and replaces any cached adapter.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
                fetchData(pref)
            }
            // Reuse the previously fetched results instead of fetching again
            if (mAdapter != null) {
                requireView().findViewById<RecyclerView>(R.id.list).apply {
                    adapter = mAdapter
                }
            } else {
                fetchData(pref)
            }
        }
    }

    private fun fetchData(pref: IkaPref) : Job {
        return launchUI {
            // The bar is shown only for loads not started by a swipe, so a pull-to-refresh shows
            // just the swipe spinner instead of two indicators.
            requireView().findViewById<ProgressBar>(R.id.loadProgress)?.run {
                setVisible(!requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing)
            }
            // Login runs before the fetch and sits outside the try, so only failures from fetching
            // and parsing fall into the empty-list branch.
            IkaLogin(pref).exec()
            try {
                val task = IkaCoopResult(pref)
                val gson = Gson()
                // The fetched text is parsed as JSON straight into IkaCoopResult.Data, which
                // becomes the new adapter's list.
                val data = gson.fromJson(task.fetchText(), IkaCoopResult.Data::class.java)
                useContext {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    mAdapter = CoopResultAdapter(it).apply {
                        list = data
                    }
                    requireView().findViewById<RecyclerView>(R.id.list).apply {
                        adapter = mAdapter
                    }
                }
            } catch (e : Exception) {
                useContext {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    requireView().findViewById<RecyclerView>(R.id.list).adapter = EmptyAdapter(it)
                }
            }
            // Reached after both branches, so the progress bar is hidden whether the fetch
            // succeeded or failed.
            requireView().findViewById<ProgressBar>(R.id.loadProgress)?.run {
                setVisible(false)
            }
        }
    }
}
