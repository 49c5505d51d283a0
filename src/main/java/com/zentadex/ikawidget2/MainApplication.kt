/*
 * Sets up the app process. The main thread runs crash reporting, Realm, muted ads, the stored
 * preferences and the theme in onCreate. A coroutine kept in initJob then refreshes stats, sets up
 * notifications and shortcuts, and sets the Realm date formats. Code that needs that work finished
 * calls waitInit, which suspends until the job ends.
 */
package com.zentadex.ikawidget2

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.zentadex.ikawidget.DateTimeElements
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.globalDateTimeFormatString
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaStatsUtil
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.lib.Debug
import com.zentadex.ikawidget2.lib.Notify
import com.google.android.gms.ads.MobileAds
import com.squareup.leakcanary.LeakCanary

import io.fabric.sdk.android.Fabric
import io.realm.Realm

import java.lang.ref.WeakReference

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MainApplication : Application() {
    //Global static field.
    companion object {
        var initJob: Job? = null
        /**
         * Joining a finished job returns at once, and a null job is skipped; clearing initJob
         * afterwards makes later calls skip the join entirely.
         */
        suspend fun waitInit() {
            initJob?.join()
            initJob = null
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The "start" timer is read back at the end of onCreate, so the logged time covers only
        // the synchronous setup and not the launched job.
        Debug.watch.start("start")

        // Crashlytics setup.
        val core = CrashlyticsCore.Builder()
                .disabled(false).build()
        val crashlytics = Crashlytics.Builder().core(core).build()
        Fabric.with(this, crashlytics)

        // Leak Canary setup.
        LeakCanary.isInAnalyzerProcess(this)

        // Realm setup.
        Realm.init(this)

        // AdMob.
        MobileAds.initialize(this)
        MobileAds.setAppVolume(0f)
        MobileAds.setAppMuted(true)

        // Preferences.
        val pref = IkaPref(this).apply { update() }
        setTheme(pref.appTheme)

        ResultRealm.safetyContext = WeakReference(this)

        // Launched only after pref has been updated, so IkaStatsUtil and the shortcut toggle read
        // current preference values.
        initJob = GlobalScope.launch {
            IkaStatsUtil.update(pref)
            Notify.setup(this@MainApplication)
            AppShortcut.init(this@MainApplication)
            AppShortcut.setEnable(this@MainApplication, pref.login, "download")
            ResultRealm.dateFormat = globalDateTimeFormatString(this@MainApplication, DateTimeElements.FullDate)
            ResultRealm.dateTimeFormat = globalDateTimeFormatString(this@MainApplication, DateTimeElements.FullDateTime)
        }

        log(Debug.watch.time("start"))
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files can be loaded
     * by the time onCreate runs.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

}
