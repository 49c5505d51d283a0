/*
 * Builds the main tabbed screen, starting view inflation, preference loading and widget refresh
 * concurrently so that startup is not held up by any one of them. The final UI coroutine waits for
 * both the layout and the preferences before it sets up the results realm, the tabs, ads and the
 * optional notification service. setupAdapter pre-creates every fragment's view in the background,
 * then installs the fragments into the view pager. After a login result, the activityCallback map
 * calls refresh, which reopens the realm and rebuilds the pager.
 */
package com.zentadex.ikawidget2

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.LayoutInflater
import android.widget.TextView
import com.zentadex.ikawidget.adapter.TabPagerAdapter
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.extension.loadAdWithDelay
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.lib.Debug
import com.zentadex.ikawidget2.lib.PermissionUtil
import com.zentadex.ikawidget2.lib.RealmManager
import com.google.android.gms.ads.AdRequest
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class _MainActivity : AppActivity() {
    /**
     * Assigned only inside prefJob, so any read before that job finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pref: IkaPref
    /**
     * Keyed by request code; onActivityResult ignores codes with no entry.
     */
    val activityCallback = HashMap<Int, (Int, Intent?) -> Unit>()

    override fun onCreate() {
        super.onCreate()
        log(Debug.watch.time("start"))
        val createView = launchUI {
            // Inflate off the main thread, then attach on the UI thread
            val view = withContext(Dispatchers.Default) {
                LayoutInflater.from(this@_MainActivity).inflate(R.layout.activity_main, null)
            }
            setContentView(view)
            setSupportActionBar(toolbar)
        }
        val prefJob = GlobalScope.launch {
            MainApplication.waitInit()
            pref = IkaPref(this@_MainActivity)
        }
        // Joining createView makes sure toolbar, tab and viewpager exist, and joining prefJob
        // makes sure pref is set, before setupUI or pref.useNotify touch them.
        launchUI {
            createView.join()
            prefJob.join()
            ResultRealm.setup(this@_MainActivity)
            setupUI()
            if (pref.useNotify) {
                // From Android O onward, apps are restricted in starting background services, so
                // the foreground variant is used there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(this@_MainActivity, IkaNotifyService::class.java)
                    startForegroundService(intent)
                } else {
                    val intent = Intent(this@_MainActivity, IkaNotifyService::class.java)
                    startService(intent)
                }
            }
        }
        GlobalScope.launch {
            sendBroadcast(Intent(ScheduleWidget.ACTION_UPDATE))
            sendBroadcast(Intent(MerchandiseWidget.ACTION_UPDATE))
            // The handler ignores resultCode and the intent and refreshes on every LoginActivity
            // result.
            activityCallback[LoginActivity.REQUEST_CODE] = { resultCode, intent ->
                refresh()
            }
        }
        log(Debug.watch.time("start"))
    }

    override fun onRestore(savedInstanceState: Bundle): Boolean {
        startActivity(Intent(this, _MainActivity::class.java))
        return false
    }

    /**
     * Closes every realm first, then reopens results and rebuilds the pager, so tabs that depend
     * on login appear or disappear.
     */
    fun refresh() = launchUI {
        RealmManager.closeAll()
        ResultRealm.setup(this@_MainActivity)
        setupAdapter()
    }

    fun setupUI() {
        setToolBarFont()
        setupAdapter()
        tab.tabMode = TabLayout.MODE_SCROLLABLE
        tab.setupWithViewPager(viewpager)
        val adRequest = AdRequest.Builder()
                .build()
        adView.loadAdWithDelay(adRequest, 3000)
    }

    fun setupAdapter() = launchUI {
        // mutableMapOf keeps insertion order, so the tabs read Home, Schedule, GesoTown, then
        // Result and Stats only when logged in.
        val fragments = mutableMapOf<String, BaseFragment>()
        fragments["Home"] = MainFragment()
        fragments["Schedule"] = ScheduleFragment()
        fragments["GesoTown"] = GesoTownFragment()
        if (pref.login) {
            fragments["Result"] = BattleResultFragment()
            fragments["Stats"] = BattleAnalyzeFragment()
        }
        val jobs = mutableListOf<Job>()
        val inflater = LayoutInflater.from(this@_MainActivity)
        for ((key, fragment) in fragments) {
            // Each fragment's view is built concurrently on the default dispatcher, and a failing
            // fragment is retried once on the main thread.
            jobs += GlobalScope.async {
                try {
                    fragment.preCreateView(inflater)
                } catch (e: Exception) {
                    // Retry on the main thread when background creation fails
                    withContext(Dispatchers.Main) {
                        fragment.preCreateView(inflater)
                    }
                }
            }
        }
        // Every pre-creation must finish before the adapter is built; join does not rethrow a
        // job's failure.
        for (job in jobs) job.join()
        val adapter = TabPagerAdapter(this@_MainActivity.supportFragmentManager).apply {
            for ((key, fragment) in fragments) {
                add(key, fragment)
            }
        }
        viewpager.setAdapter(adapter)
        // Keeps every page alive off screen: 5 tabs give a limit of 4, and 3 tabs give 2.
        viewpager.setOffscreenPageLimit(fragments.size - 1)
        viewpager.invalidate()
        log(Debug.watch.time("start"))
    }

    private fun setToolBarFont() = launchUI {
        // Font loading runs off the main thread, and the toolbar is changed only after the font
        // has loaded.
        val font = withContext(Dispatchers.Default) {
            Typeface.createFromAsset(this@_MainActivity.getAssets(), "Splatfont2.ttf")
        }
        (0 until toolbar.childCount)
                .map { toolbar.getChildAt(it) }
                .filterIsInstance<TextView>()
                .forEach {
                    // Only direct TextView children of the toolbar are restyled; 30f is taken in
                    // scaled pixels.
                    it.typeface = font
                    it.textSize = 30f
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityCallback[requestCode]?.invoke(resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is passed on, so a request for several permissions reports
        // just the first.
        if (requestCode == PermissionUtil.REQUEST_CODE) {
            // An empty grant array, as on a cancelled request, is reported as PERMISSION_DENIED.
            PermissionUtil.result(grantResults.firstOrNull() ?: PackageManager.PERMISSION_DENIED)
        }
    }
}
