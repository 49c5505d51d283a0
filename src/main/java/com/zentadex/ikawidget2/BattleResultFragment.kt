/*
 * Shows the signed-in user's battle results in a pull-to-refresh list loaded through
 * IkaBattleResult. onViewCreated wires the list and the refresh gesture. It then either reuses the
 * adapter kept from an earlier load or calls fetchData, which logs in, parses the fetched JSON and
 * swaps in a filled or an empty adapter. The filled adapter is kept on the fragment, so a
 * recreated view shows it without fetching again.
 */
package com.zentadex.ikawidget2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentadex.ikawidget2.adapter.BattleResultAdapter
import com.zentadex.ikawidget2.adapter.EmptyAdapter
import com.zentadex.ikawidget2.adapter.FixedLinearLayoutManager
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.extension.setVisible
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaLogin
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaTask
import com.google.gson.Gson
import kotlinx.android.synthetic.main.fragment_result.view.*
import kotlinx.coroutines.Job

class BattleResultFragment : BaseFragment() {

    /**
     * Holds the last adapter filled by fetchData. It lives on the fragment, not on the view, so it
     * outlasts view recreation.
     */
    private var mAdapterBattle: BattleResultAdapter? = null

    override fun onPreCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        useContext {
            val pref = IkaPref(it)
            // Without login the method stops here, leaving the progress and login-prompt views as
            // the layout sets them.
            if (!pref.login) {
                return@useContext
            }

            this@BattleResultFragment.view!!.loadProgress.setVisible(false)
            this@BattleResultFragment.view!!.requireLogin.visibility = View.INVISIBLE

            // An empty adapter fills the list until the first fetch finishes.
            this@BattleResultFragment.view!!.list.adapter = BattleResultAdapter(it)
            this@BattleResultFragment.view!!.list.layoutManager = FixedLinearLayoutManager(it)

            this@BattleResultFragment.view!!.refresh.setOnRefreshListener {
                fetchData(pref)
            }

            if (mAdapterBattle != null) {
                this@BattleResultFragment.view!!.list.adapter = mAdapterBattle
            } else {
                fetchData(pref)
            }
        }
    }

    private fun fetchData(pref: IkaPref): Job = launchUI {
        // The full-screen progress shows only when the fetch was not started by a pull-to-refresh,
        // which has its own indicator.
        if (view!!.loadProgress != null) {
            view!!.loadProgress.setVisible(!view!!.refresh.isRefreshing)
        }

        // Login runs before every fetch, refreshes included.
        IkaLogin(pref).exec()

        try {
            val task: IkaTask = IkaBattleResult(pref)
            val gson = Gson()
            val battleList = gson.fromJson(task.fetchText(), IkaBattleResult.BattleList::class.java)

            useContext {
                view!!.refresh.isRefreshing = false
                mAdapterBattle = BattleResultAdapter(it)
                mAdapterBattle?.list = battleList
                view!!.list.adapter = mAdapterBattle
            }
        } catch (e: Exception) {
            useContext {
                view!!.refresh.isRefreshing = false
                view!!.list.adapter = EmptyAdapter(it)
            }
        }

        if (view!!.loadProgress != null) {
            view!!.loadProgress.setVisible(false)
        }
    }
}
