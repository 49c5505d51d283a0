/*
 * Shows battle results, or groups of them by date, mode, rule, stage or weapon, limited by the
 * filters passed in the fragment arguments. onViewCreated sets up the list, and setAdapter builds
 * a BattleAnalyzeAdapter on a realm coroutine from stores made by createRealm, which applies those
 * filters. fetchFillter decides the header: the main chart when there are no filters, or an hourly
 * or daily chart with colored filter texts when there are. Tapping a filter regroups the list in
 * place, and tapping an item opens a detail or a narrower analysis screen. The adapter's results
 * come from a store kept open in mRealm until it is replaced or the fragment is destroyed.
 */
package com.zentadex.ikawidget2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.stringArray
import com.zentadex.ikawidget.stringFormat
import com.zentadex.ikawidget.truncate
import com.zentadex.ikawidget2.adapter.BattleAnalyzeAdapter
import com.zentadex.ikawidget2.adapter.FixedLinearLayoutManager
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.isVisible
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.extension.realmCoroutine
import com.zentadex.ikawidget2.extension.setVisible
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import com.zentadex.ikawidget2.ika2.realm.GroupData
import kotlinx.android.synthetic.main.fragment_analyze.*
import java.util.Date

class BattleAnalyzeFragment : BaseFragment() {

    override fun onPreCreateView(inflater: LayoutInflater, container: ViewGroup?): View = inflater.inflate(R.layout.fragment_analyze, container, false)

    /**
     * Set only in onViewCreated after the login check, and read by createRealm, fetchFillter and
     * onItemSelect, so those must not run before it is set.
     */
    private lateinit var mBundle: Bundle

    /** The store that the shown adapter's results come from; closed when replaced or at destroy. */
    private var mRealm: BattleResultRealm? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, null)
        val pref = IkaPref(view.context)
        // When logged out, nothing below runs: no arguments, list, adapter or listeners are set
        // up.
        if (!pref.login) return
        mBundle = arguments ?: Bundle()
        nodata.visibility = View.INVISIBLE
        // The download button is shown only when this fragment is hosted by MainActivity.
        download.setVisible(activity is MainActivity)

        setupList(pref)
        download.clicked {
            startActivityForResult(Intent(context, ResultDownloadActivity::class.java), ResultDownloadActivity.REQUEST_CODE)
        }
        // A refresh rebuilds the adapter but keeps its current cell; before the first adapter is
        // attached, a refresh does nothing.
        refresh.setOnRefreshListener {
            (list?.adapter as? BattleAnalyzeAdapter)?.let { setAdapter(pref, it.cell) }
        }
    }

    private fun setupList(pref: IkaPref, cell: BattleAnalyzeAdapter.Cell = BattleAnalyzeAdapter.Cell.Result) {
        useContext {
            list.layoutManager = FixedLinearLayoutManager(it)
            setAdapter(pref, cell)
        }
    }

    /**
     * The header, groups and callbacks are built with a short-lived store closed by use, while the
     * results come from a second store that stays open in mRealm, since the adapter reads them
     * after this call returns.
     */
    private fun setAdapter(pref: IkaPref, cell: BattleAnalyzeAdapter.Cell) {
        launchUI {
            val adapter = realmCoroutine {
                createRealm().use {
                    val fillData = fetchFillter(it)
                    BattleAnalyzeAdapter(pref, if (fillData == null) BattleAnalyzeAdapter.Head.Main else BattleAnalyzeAdapter.Head.Sub).apply {
                        val account = pref.account
                        this.userInfo = it.getUserInfo()
                        this.userInfo.name = account.userName
                        this.userInfo.image = account.userIcon
                        this.headGroup = it.getGroup()
                        if (fillData == null) {
                            this.graphData = it.getGithubData(246)
                        } else {
                            val data = it.getChartData()
                            val texts = arrayOfNulls<String>(data.second.size)
                            // Equal truncated start and end times mean the range is one day, so
                            // labels are hours; otherwise they are dates.
                            val isDaily = data.first.first.truncate().time == data.first.second.truncate().time
                            // Label every sixth slot: an hour for a single day, otherwise a date
                            (0 until (texts.size / 6)).forEach {
                                // With 24 slots the labeled indexes are 2, 8, 14 and 20, giving
                                // "3:00", "9:00", "15:00" and "21:00" for one day; otherwise index
                                // 20 is labeled with the date three days before the end time.
                                val index = it * 6 + 2
                                texts[index] = if (isDaily) "${index + 1}:00" else (data.first.second.time - (23 - index) * (24 * 60 * 60 * 1000)).let { Date(it).string("") }
                            }
                            this.graphTexts = texts
                            this.graphData = data.second
                        }
                        this.cell = cell
                        this.fillData = fillData ?: emptyArray()
                        // Result falls through to the else branch, so groups keeps the adapter's
                        // default.
                        when (this.cell) {
                            BattleAnalyzeAdapter.Cell.DateTime -> this.groups = it.groupByDate()
                            BattleAnalyzeAdapter.Cell.Mode -> this.groups = it.groupByMode()
                            BattleAnalyzeAdapter.Cell.Rule -> this.groups = it.groupByRule()
                            BattleAnalyzeAdapter.Cell.Stage -> this.groups = it.groupByStage()
                            BattleAnalyzeAdapter.Cell.Weapon -> this.groups = it.groupByWeapon()
                            else -> {}
                        }
                        this.notifyDataSetChanged()
                        this.filterSelect = { onFilterSelect(it) }
                        this.itemSelect = { g, c -> onItemSelect(g, c) }
                    }

                }
            }
            // The new store is opened before the old one is closed, and both closes happen before
            // fetch reads from the new store.
            adapter.results = createRealm().also { mRealm?.close(); mRealm = it }.fetch()

            useContext {
                loading.visibility = View.GONE
                // The no-data view appears only when both the results and the groups are empty.
                nodata.setVisible(adapter.results.isEmpty() && adapter.groups.isEmpty())
                list.adapter = adapter
                refresh.isRefreshing = false
            }
        }
    }

    /**
     * num is used as a Cell ordinal, so a value outside Cell.values() throws. Only the cell and
     * groups change; the results and header stay as they were.
     */
    fun onFilterSelect(num: Int) {
        (list?.adapter as? BattleAnalyzeAdapter)?.let { adapter ->
            launchUI {
                val cell = BattleAnalyzeAdapter.Cell.values()[num]
                val groups = realmCoroutine {
                    createRealm().use {
                        when (cell) {
                            BattleAnalyzeAdapter.Cell.Result -> emptyList()
                            BattleAnalyzeAdapter.Cell.DateTime -> it.groupByDate()
                            BattleAnalyzeAdapter.Cell.Mode -> it.groupByMode()
                            BattleAnalyzeAdapter.Cell.Rule -> it.groupByRule()
                            BattleAnalyzeAdapter.Cell.Stage -> it.groupByStage()
                            BattleAnalyzeAdapter.Cell.Weapon -> it.groupByWeapon()
                        }
                    }
                }
                adapter.cell = cell
                adapter.groups = groups
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each branch forwards the current arguments and then adds the tapped group's fillter. A key
     * added this way overwrites a key of the same name copied from mBundle, so drilling into a
     * stage replaces any earlier stage filter. Result parses fillter as the battle number, and
     * Stage and Weapon wrap a single id in an array.
     */
    fun onItemSelect(group: GroupData, cell: BattleAnalyzeAdapter.Cell) = when (cell) {
        BattleAnalyzeAdapter.Cell.Result -> Intent(activity, DetailResultActivity::class.java)
                .apply { putExtras(mBundle); putExtra("no", group.fillter.toInt()); putExtra("useRealm", true) }
                .let { startActivity(it) }
        BattleAnalyzeAdapter.Cell.DateTime -> Intent(activity, AnalyzeActivity::class.java)
                .apply { putExtras(mBundle); putExtra("date", group.fillter) }
                .let { startActivity(it) }
        BattleAnalyzeAdapter.Cell.Mode -> Intent(activity, AnalyzeActivity::class.java)
                .apply { putExtras(mBundle); putExtra("mode", group.fillter) }
                .let { startActivity(it) }
        BattleAnalyzeAdapter.Cell.Rule -> Intent(activity, AnalyzeActivity::class.java)
                .apply { putExtras(mBundle); putExtra("rule", group.fillter) }
                .let { startActivity(it) }
        BattleAnalyzeAdapter.Cell.Stage -> Intent(activity, AnalyzeActivity::class.java)
                .apply { putExtras(mBundle); putExtra("stage", intArrayOf(group.fillter.toInt())) }
                .let { startActivity(it) }
        BattleAnalyzeAdapter.Cell.Weapon -> Intent(activity, AnalyzeActivity::class.java)
                .apply { putExtras(mBundle); putExtra("weapon", intArrayOf(group.fillter.toInt())) }
                .let { startActivity(it) }
    }

    override fun onDestroy() {
        // Closes the store that backs the results of the shown adapter.
        mRealm?.close()
        super.onDestroy()
    }

    /**
     * The caller owns the returned store and must close it. The date argument is split on "-" and
     * its first two parts are used as the start and end of the range.
     */
    fun createRealm(): BattleResultRealm {
        val realm = BattleResultRealm(activity)
        mBundle.getString("date")?.split("-")?.run { realm.fillDate(this[0], this[1]) }
        mBundle.getString("mode")?.run { realm.fillMode(this) }
        mBundle.getString("rule")?.run { realm.fillRule(this) }
        mBundle.getIntArray("stage")?.run { realm.fillStage(this) }
        mBundle.getIntArray("weapon")?.run { realm.fillWeapon(this) }
        return realm
    }

    /**
     * Returns null when there is no context, when the filtered fetch is empty, or when no
     * arguments were given. Otherwise it returns the default names, with each filtered entry
     * replaced by colored HTML.
     */
    fun fetchFillter(realm: BattleResultRealm): Array<String>? {
        val texts = context?.stringArray(R.array.stat_filtered_default_names) ?: return null
        log(mBundle)
        val results = realm.fetch()
        if (results.isEmpty()) return null
        // Masking with 0xffffff drops the alpha byte, so 0xFF12AB34 becomes "12AB34".
        val color = String.format("%06X", resources.color(R.color.paintMain) and 0xffffff)
        val toHtml: Any.() -> String = { "<font color=\"#$color\">$this</font>" }
        mBundle.getString("date")?.split("-")?.let {
            // When the start and end are the same, a single date is shown instead of a range.
            texts[0] = if (it[0] == it[1]) it[0].toHtml() else (it[0] + " ~ " + it[1]).toHtml()
        }
        // Slot 1 holds "mode / rule". A mode filter replaces the left half and a rule filter the
        // right half, using the first result because every filtered result shares that value.
        if (mBundle.containsKey("mode")) texts[1] = results.first()!!.game.mode.toHtml() + " / " + texts[1].split(" / ")[1]
        if (mBundle.containsKey("rule")) texts[1] = texts[1].split(" / ")[0] + " / " + results.first()!!.game.rule.toHtml()
        mBundle.getIntArray("stage")?.let { stages ->
            texts[2] = ""
            // If three stages were requested but only two appear in the results, the two names are
            // listed, followed by an unknown-stage text for 1.
            val stageResults = results.distinctBy { it.stage.ID }
            stageResults.forEach { texts[2] = texts[2] + it.stage.name.toHtml() + ", " }
            texts[2] = texts[2].trimEnd(',', ' ')
            if (stages.size > stageResults.size) texts[2] = texts[2] + ", " + context!!.stringFormat(R.string.text_unknown_stage, stages.size - stageResults.size)
        }
        mBundle.getIntArray("weapon")?.let { texts[3] = results.first()!!.player.weapon.name.toHtml() }
        return if (mBundle.size() > 0) texts else null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list is rebuilt with the current cell whatever resultCode the download screen
        // returns.
        if (requestCode == ResultDownloadActivity.REQUEST_CODE) (list?.adapter as? BattleAnalyzeAdapter)?.let {
            setAdapter(IkaPref(context!!), it.cell)
            log("refresh")
        }
    }
}
