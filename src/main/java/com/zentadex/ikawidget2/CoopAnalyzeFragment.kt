/*
 * Lists co-op results stored through CoopResultRealm for a signed-in user. onViewCreated sets up
 * the list and wires a download button, shown only inside MainActivity, that opens
 * ResultDownloadActivity. On pull-to-refresh and when that activity returns, setAdapter builds a
 * new adapter from a fresh read of the stored results.
 */
package com.zentadex.ikawidget2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentadex.ikawidget2.adapter.CoopAnalyzeAdapter
import com.zentadex.ikawidget2.adapter.FixedLinearLayoutManager
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.setVisible
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.CoopResultRealm
import kotlinx.android.synthetic.main.fragment_analyze.view.*

class CoopAnalyzeFragment : BaseFragment() {
    private var mBundle: Bundle? = null

    override fun onPreCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.fragment_analyze, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, null)

        val context: Context = view.context

        val pref = IkaPref(context)
        // Without login it returns before any view is changed or any listener is set.
        if (!pref.login) {
            return
        }

        mBundle = arguments ?: Bundle()

        this@CoopAnalyzeFragment.view!!.nodata.visibility = View.INVISIBLE
        this@CoopAnalyzeFragment.view!!.download.setVisible(activity is MainActivity)

        setupList(pref)

        this@CoopAnalyzeFragment.view!!.download.clicked {
            val intent = Intent(this@CoopAnalyzeFragment.context, ResultDownloadActivity::class.java)
            startActivityForResult(intent, ResultDownloadActivity.REQUEST_CODE)
        }

        this@CoopAnalyzeFragment.view!!.refresh.setOnRefreshListener {
            // A refresh rebuilds the list only after setAdapter has already put a
            // CoopAnalyzeAdapter in it.
            if (this@CoopAnalyzeFragment.view!!.list?.adapter is CoopAnalyzeAdapter) {
                setAdapter(pref)
            }
        }
    }

    private fun setupList(pref: IkaPref) {
        useContext {
            view!!.list.layoutManager = FixedLinearLayoutManager(it)
            setAdapter(pref)
        }
    }

    private fun setAdapter(pref: IkaPref) {
        // context!! throws if the fragment is not attached when this runs.
        val adapter = CoopAnalyzeAdapter(context!!)

        // Each call reads every stored result again and copies them into a new list.
        adapter.list = CoopResultRealm(pref.context).fetch().toList()

        view!!.list.adapter = adapter

        // The spinner and the refresh indicator are cleared after every rebuild: the first load, a
        // refresh, or a return from download.
        useContext {
            view!!.loading.setVisible(false)
            view!!.refresh.isRefreshing = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads whatever resultCode the download activity returned.
        if (requestCode == ResultDownloadActivity.REQUEST_CODE && view?.list?.adapter is CoopAnalyzeAdapter) setAdapter(IkaPref(context!!))
    }
}
