/*
 * Shows four tab buttons, each tied by index to one fragment, and swaps which fragment is visible
 * in a single container when a tab is clicked. On creation it clears any earlier state, then,
 * inside a UI coroutine, waits for the application to initialise and opens the Realm before it
 * builds the fragments and tabs. Results from other activities are sent by request code to
 * callbacks stored in activityCallback. A login result leads to refresh, which closes and reopens
 * the Realms and then restarts this activity.
 */
package com.zentadex.ikawidget2

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.extension.loadAdWithDelay
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.lib.PermissionUtil
import com.zentadex.ikawidget2.lib.RealmManager
import com.zentadex.ikawidget2.view.FontTextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class MainActivity : AppActivity() {
    /**
     * Tab views are kept in the same order as mKindFragments, so index i in one list matches index
     * i in the other.
     */
    internal val mKindTabViews = ArrayList<View>()
    private val mKindFragments = ArrayList<Fragment>()
    /**
     * Index of the fragment now shown, which the next selection hides; it starts at 0, the
     * schedule tab that setupViews selects first.
     */
    private var mSelectedIndex = 0

    /**
     * Callbacks keyed by request code and looked up in onActivityResult; a code with no entry is
     * ignored.
     */
    val activityCallback = HashMap<Int, ((Int, Intent?) -> Unit)>()

    // Rebuilds the tabs and their fragments in place.
    private class RefreshAction constructor(
            private val activity: MainActivity
            ) : (() -> Unit) {
        override fun invoke() {
            activity.reset()
            activity.setupViews()
        }
    }
    override fun onCreate() {
        ResultRealm.realmLog.add("$this")
        setTheme(IkaPref(this).appTheme)
        setContentView(R.layout.activity_main_)

        reset()
        // setupRealm suspends until setup finishes, so setupViews runs only after the Realm is
        // open; reset runs before this, outside the coroutine.
        launchUI {
            setupRealm()
            setupViews()
        }

        // The callback starts a coroutine because onLogin suspends through refresh.
        activityCallback[LoginActivity.REQUEST_CODE] = { resultCode, data ->
            launchUI {
                onLogin(resultCode, data)
            }
        }

        val adRequest = AdRequest.Builder()
                .setMaxAdContentRating(AdRequest.MAX_AD_CONTENT_RATING_G).build()
        findViewById<AdView>(R.id.adView)
                .loadAdWithDelay(adRequest, 3000)
    }

    /**
     * Restoring runs the whole creation path again instead of reading the bundle.
     */
    override fun onRestore(savedInstanceState: Bundle): Boolean {
        onCreate()
        return true
    }

    internal fun setupViews() {
        setupKindFragment()

        setupKindTab()

        // Every tab index needs a fragment at the same index, or onSelectKindTab would index past
        // the end.
        assert(mKindTabViews.size == mKindFragments.size)

        // A simulated click on the schedule tab colours it and shows fragment 0, so the screen
        // starts on that tab.
        findViewById<View>(R.id.schedule).callOnClick()
    }

    internal suspend fun setupRealm() {
        MainApplication.waitInit()

        ResultRealm.setup(this)

        log(IkaPref(this).account.sessionToken)
    }


    private fun setupKindFragment() {
        supportFragmentManager.beginTransaction().apply {
            mKindFragments.forEach { remove(it) }
        }.commitAllowingStateLoss()


        // Fragments are appended in tab order: schedule, battle, salmon, then setting.
        mKindFragments += TabFragment.create(
                "Schedule" to ScheduleFragment::class,
                "Gesotown" to GesoTownFragment::class
        )
        mKindFragments += TabFragment.create(
                "History" to BattleResultFragment::class,
                "Stats" to BattleAnalyzeFragment::class)
        mKindFragments += TabFragment.create(
                "History" to CoopResultFragment::class,
                "Stats" to CoopAnalyzeFragment::class)
        mKindFragments += MainFragment()
    }

    private fun setupKindTab() {

        this.findViewById<View>(R.id.schedule).apply {
            findViewById<FontTextView>(R.id.icon).text = "\uf017"
            findViewById<TextView>(R.id.title).text = "schedule"
            mKindTabViews += this
        }


        this.findViewById<View>(R.id.result).apply {
            findViewById<FontTextView>(R.id.icon).text = "\uf06d"
            findViewById<TextView>(R.id.title).text = "battle"
            mKindTabViews += this
        }

        this.findViewById<View>(R.id.stats).apply {
            findViewById<FontTextView>(R.id.icon).text = "\uf578"
            findViewById<TextView>(R.id.title).text = "salmon"
            mKindTabViews += this
        }

        this.findViewById<View>(R.id.setting).apply {
            findViewById<FontTextView>(R.id.icon).text = "\uf013"
            findViewById<TextView>(R.id.title).text = "setting"
            mKindTabViews += this
        }

        val paintMainColor = resources.color(R.color.paintMain)
        val textMainColor = resources.color(R.attr.textMainColor, theme)
        // Each click handler captures its own index; it first sets every tab to the text colour,
        // then paints the clicked one.
        mKindTabViews.forEachIndexed {
            index, view ->
            view.clicked {
                mKindTabViews.forEach {
                    it.findViewById<FontTextView>(R.id.icon).setTextColor(textMainColor)
                    it.findViewById<TextView>(R.id.title).setTextColor(textMainColor)
                }
                view.findViewById<FontTextView>(R.id.icon).setTextColor(paintMainColor)
                view.findViewById<TextView>(R.id.title).setTextColor(paintMainColor)
                onSelectKindTab(index)
            }
        }

    }

    internal fun onSelectKindTab(index: Int) {
        supportFragmentManager.beginTransaction()
                .apply {
                    // Fragments are added only the first time they are chosen and are hidden or
                    // shown afterwards, so they keep their state; for example, from index 0,
                    // clicking index 2 adds fragment 2 if needed, hides 0, shows 2 and stores 2.
                    if (!mKindFragments[index].isAdded) {
                        add(R.id.fragment, mKindFragments[index])
                    }
                    hide(mKindFragments[mSelectedIndex])
                    show(mKindFragments[index])
                }.commitAllowingStateLoss()

        mSelectedIndex = index
    }

    private fun reset() {
        // Every fragment is detached and removed before both lists are emptied, so a rebuild
        // starts with no leftover tabs or fragments.
        supportFragmentManager.beginTransaction()
                .apply {
                    mKindFragments.forEach {
                        detach(it)
                        remove(it)
                    }
                }.commitAllowingStateLoss()
        mKindFragments.clear()
        mKindTabViews.clear()
    }

    /**
     * Realms are closed and opened again before a new MainActivity starts, so the new instance
     * reads from the reopened database.
     */
    suspend fun refresh() {
        RealmManager.closeAll()
        ResultRealm.setup(this)
        finish()
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Any login result leads to a full refresh.
     */
    internal suspend fun onLogin(resultCode: Int, data: Intent?) {
        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityCallback[requestCode]?.invoke(resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only PermissionUtil's request code is handled here; other codes reach only the
        // superclass.
        when (requestCode) {
            PermissionUtil.REQUEST_CODE -> {
                // An empty grantResults, such as from a cancelled request, is passed on as PERMISSION_DENIED.
                PermissionUtil.result(grantResults.firstOrNull() ?: PackageManager.PERMISSION_DENIED)
            }
        }
    }
}
