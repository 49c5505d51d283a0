/*
 * Runs a home-screen widget that shows battle stage rotations and a coop shift list, both read
 * from the cached JSON at DATA_FILE. Custom broadcasts are routed either to onUpdate or straight
 * to a view refresh. onUpdate calls checkData, which either arms an exact alarm for the end of the
 * current regular term or marks the data old and enqueues a worker fetch; it then rebuilds the
 * RemoteViews. The list rows come from Service's Factory, which reloads the same file, drops
 * expired terms and prerenders stage and time bitmaps. checkData must run before updateWidget,
 * because the mHasOldData flag it sets decides whether the update button is shown.
 */
package com.zentadex.ikawidget2

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import androidx.work.WorkManager

import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.DateTimeElements
import com.zentadex.ikawidget.dp
import com.zentadex.ikawidget.extension.click
import com.zentadex.ikawidget.extension.image
import com.zentadex.ikawidget.extension.text
import com.zentadex.ikawidget.getDeviceLocale
import com.zentadex.ikawidget.globalDateTimeFormatString
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.unixdate
import com.zentadex.ikawidget2.extension.KotlinGson
import com.zentadex.ikawidget2.extension.replaceEnqueue
import com.zentadex.ikawidget2.graphics.TitledDrawable
import com.zentadex.ikawidget2.ika2.IkaImage
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaSchedule
import com.zentadex.ikawidget2.ika2.IkaSchedule.Data
import com.zentadex.ikawidget2.ika2.IkaSchedule.Stage
import com.zentadex.ikawidget2.ika2.IkaSchedule.Term
import com.zentadex.ikawidget2.ika2.IkaWidgetWorker
import com.zentadex.ikawidget2.lib.ContextWrapper
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.WidgetData

import java.util.HashMap

class ScheduleWidget : AppWidgetProvider() {
    companion object {
        val ACTION_UPDATE = "com.zentadex.ikawidget2.ScheduleWidget.ACTION_UPDATE"
        val ACTION_VIEW_UPDATE = "com.zentadex.ikawidget2.ScheduleWidget.ACTION_VIEW_UPDATE"
        val ACTION_CLEAN_UPDATE = "com.zentadex.ikawidget2.ScheduleWidget.ACTION_CLEAN_UPDATE"
        val DATA_FILE = "widget/schedule_battle_coop.txt"
    }

    /**
     * Set to true only by checkData, when the cached data is missing, unparsable or expired.
     * updateWidget reads it to show the manual update button. ACTION_VIEW_UPDATE skips checkData,
     * so it shows the button only if this instance already set the flag.
     */
    private var mHasOldData = false

    override fun onReceive(context: Context, intent: Intent) {
        // super runs first so the standard widget broadcasts still reach onUpdate and the other
        // AppWidgetProvider callbacks.
        super.onReceive(context, intent)
        when (intent.action) {
            ACTION_VIEW_UPDATE -> {
                val manager = AppWidgetManager.getInstance(context)
                manager.updateWidget(context, getAppWidgetIds(context))
                log("pre")
            }
            ACTION_UPDATE -> {
                val manager = AppWidgetManager.getInstance(context)
                // The empty id array still runs checkData, which can re-arm the alarm or enqueue a
                // fetch. But updateWidget then has no widget ids to redraw.
                onUpdate(context, manager, intArrayOf())
            }
            ACTION_CLEAN_UPDATE -> {
                val manager = AppWidgetManager.getInstance(context)
                onUpdate(context, manager, getAppWidgetIds(context))
            }
        }
    }

    override fun onUpdate(base: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(base, appWidgetManager, appWidgetIds)
        val pref = IkaPref(base)
        // The context is wrapped only when the preferred language differs from the device's
        // language, so resources and formatting resolve in the chosen language.
        val context = if (pref.applyLanguage.language != base.getDeviceLocale().language) {
            ContextWrapper.wrap(base, pref.applyLanguage)
        } else {
            base
        }
        // Must come before updateWidget, which reads the mHasOldData flag this call sets.
        checkData(context)
        appWidgetManager.updateWidget(context, appWidgetIds)
        log("onupdate")
    }

    private fun checkData(context: Context) {
        val data = WidgetData(context, DATA_FILE)
        try {
            // Every failure in this chain becomes null and falls through to the run block: a
            // missing file, a parse error (logged inside), a missing schedule, an empty regular
            // list, or a first regular term that is already old.
            data.load()
                    ?.let { jsonData ->
                        try {
                            KotlinGson.kson.fromJson(jsonData, IkaSchedule.Data::class.java)
                        } catch (e: Throwable) {
                            log(e); null
                        }
                    }
                    ?.schedule
                    ?.takeIf { it.regular.isNotEmpty() && !it.regular[0].old }
                    ?.also {
                        // Term times are in seconds (the coop view compares them with
                        // currentTimeMillis()/1000). They are scaled to milliseconds for the
                        // alarm, so an end of 1000 becomes 1000000 ms.
                        setUpdateTimer(context, it.regular[0].end * 1000, ACTION_VIEW_UPDATE)
                    }
                    ?: run {
                        mHasOldData = true
                        WorkManager.getInstance().replaceEnqueue(IkaWidgetWorker.createRequest(IkaWidgetWorker.API.Schedule))
                    }
        } catch (e: Throwable) {
            // Reached only for errors outside the inner parse catch, such as loading, enqueueing
            // or arming the alarm. The cached file is wiped so the next check treats the data as
            // missing.
            data.clear()
            Crashlytics.logException(e)
        }
    }

    private fun AppWidgetManager.updateWidget(context: Context, appWidgetIds: IntArray) {
        val pref = IkaPref(context)
        // disableWidgetBG wins over whiteTheme; the black drawable is the default.
        val bg = when {
            pref.disableWidgetBG -> android.R.color.transparent
            pref.whiteTheme -> R.drawable.widget_bg_white
            else -> R.drawable.widget_bg_balck
        }
        RemoteViews(context.packageName, R.layout.widget_schedule).apply {
            setInt(R.id.root, "setBackgroundResource", bg)
            //schedule
            val intent = Intent(context, Service::class.java)
            // The millisecond query makes each adapter intent compare unequal under
            // Intent.filterEquals, so the list is not tied to an earlier adapter intent.
            intent.data = Uri.parse("https://widget.example/data?${System.currentTimeMillis()}")
            setRemoteAdapter(R.id.list, intent)
            if (mHasOldData) {
                val updateIntent = Intent(context, this@ScheduleWidget.javaClass).apply {
                    action = ACTION_UPDATE
                }
                val pendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, 0)
                click(R.id.update, pendingIntent)
                setViewVisibility(R.id.update, View.VISIBLE)
            } else {
                setViewVisibility(R.id.update, View.GONE)
            }
            updateAppWidget(appWidgetIds, this)
            // This call makes the system invoke Factory.onDataSetChanged, which rereads the cached
            // file.
            notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list)
        }
    }

    private fun getAppWidgetIds(context: Context) =
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, javaClass))

    private fun setUpdateTimer(context: Context, at: Long, action: String) {
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC takes wall-clock milliseconds and does not wake the device. The same request code
        // and action give an equal PendingIntent, so re-arming replaces the earlier alarm instead
        // of adding another.
        manager.setExact(
                AlarmManager.RTC,
                at,
                Intent(context, javaClass).let {
                    it.action = action
                    PendingIntent.getBroadcast(context, 0, it, PendingIntent.FLAG_UPDATE_CURRENT)
                })
    }

    /**
     * Each field starts from a default Data(), so getCount and the row builders work before the
     * first successful load.
     */
    class Factory(private val mContext: Context) : RemoteViewsService.RemoteViewsFactory {
        /**
         * Keys are stage image paths, plus "time<index>" for the time labels. Values may be null
         * when an image fails to load.
         */
        private val mBitmapMap = HashMap<String?, Bitmap?>()
        private var mScheduleData = Data().schedule
        private var mSalmonData = Data().coop

        override fun getLoadingView() = null
        override fun getItemId(position: Int) = position.toLong()
        /**
         * There are two row layouts: the stage row and the single coop row.
         */
        override fun getViewTypeCount() = 2
        override fun hasStableIds() = false

        override fun onCreate() {}
        override fun onDestroy() {}

        override fun onDataSetChanged() {
            val data = WidgetData(mContext, DATA_FILE)
            try {
                // With no cached file, the previously loaded data stays in place.
                val jsonData = data.load() ?: return
                val root = try {
                    KotlinGson.kson.fromJson(jsonData, Data::class.java)
                } catch (e: Throwable) {
                    log(e)
                    // Rethrown so the outer catch clears the corrupt file.
                    throw e
                } ?: return
                mScheduleData = root.schedule
                // Removes only the leading run of old terms. An old term after a current one is
                // kept.
                val removeOldData = { terms: List<Term> ->
                    val ts = ArrayList(terms)
                    while (ts.size > 0 && ts.get(0).old)
                        ts.removeAt(0)
                    ts
                }
                mScheduleData.regular = removeOldData(mScheduleData.regular)
                mScheduleData.gachi = removeOldData(mScheduleData.gachi)
                mScheduleData.league = removeOldData(mScheduleData.league)
                // The cache is cleared before refilling, so stale stage images are dropped. The
                // loads that follow block until each image arrives.
                mBitmapMap.clear()
                for (terms in mScheduleData.modes) {
                    for (term in terms) {
                        mBitmapMap[term.stageA.img] = fetchStageImg(term.stageA)
                        mBitmapMap[term.stageB.img] = fetchStageImg(term.stageB)
                    }
                }
                // The index matches the trimmed regular list, which is the same position
                // createStageView uses to look up "time$position".
                mScheduleData.regular.forEachIndexed { index, term ->
                    mBitmapMap["time$index"] = IkaImage.time(mContext, string(term.start.unixdate(), "HH:mm"))
                }
                mSalmonData = root.coop
            } catch (e: Exception) {
                data.clear()
                Crashlytics.logException(e)
            }
        }

        override fun getViewAt(position: Int): RemoteViews = try {
            when (position) {
                // Position 1 is the coop row and every other position is a stage row. 0 maps to
                // term 0 (maxOf stops it from becoming -1), 2 to term 1 and 3 to term 2. With 3
                // regular terms, getCount is 4 and every term is shown once.
                1 -> createSalmonView()
                else -> createStageView(maxOf(position - 1, 0))
            }
        } catch (e: Exception) {
            Crashlytics.logException(e)
            // A failed row falls back to an empty stage-row layout, so the list still renders.
            RemoteViews(mContext.packageName, R.layout.widget_schedule_list)
        }

        private fun createStageView(position: Int): RemoteViews =
                RemoteViews(mContext.packageName, R.layout.widget_schedule_list).also { remote ->
                    val regular = mScheduleData.regular.getOrNull(position) ?: return@also
                    // If any of the three modes lacks a term at this position, the row is returned
                    // blank.
                    val gachi = mScheduleData.gachi.getOrNull(position) ?: return@also
                    val league = mScheduleData.league.getOrNull(position) ?: return@also
                    remote.image(R.id.time, mBitmapMap["time$position"])
                    // i picks the gachi (0) or league (1) variant of a rule's text drawable. Any
                    // unknown rule key gets the nawa drawable.
                    fun ruleRes(term: Term, i: Int): Int = when (term.rule.key) {
                        "splat_zones" -> if (i == 0) R.drawable.ika_text_area_gachi else R.drawable.ika_text_area_league
                        "clam_blitz" -> if (i == 0) R.drawable.ika_text_asari_gachi else R.drawable.ika_text_asari_league
                        "rainmaker" -> if (i == 0) R.drawable.ika_text_hoko_gachi else R.drawable.ika_text_hoko_league
                        "tower_control" -> if (i == 0) R.drawable.ika_text_yagura_gachi else R.drawable.ika_text_yagura_league
                        else -> R.drawable.ika_text_nawa
                    }
                    remote.image(R.id.gachi, ruleRes(gachi, 0))
                    remote.image(R.id.league, ruleRes(league, 1))
                    // Uses the cache first. Otherwise it fetches and stores the result, including
                    // null.
                    fun fetchImg(stage: Stage): Bitmap? = mBitmapMap[stage.img]
                            ?: fetchStageImg(stage).also { bitmap -> mBitmapMap[stage.img] = bitmap }
                    remote.image(R.id.stage1A, fetchImg(regular.stageA))
                    remote.image(R.id.stage1B, fetchImg(regular.stageB))
                    remote.image(R.id.stage2A, fetchImg(gachi.stageA))
                    remote.image(R.id.stage2B, fetchImg(gachi.stageB))
                    remote.image(R.id.stage3A, fetchImg(league.stageA))
                    remote.image(R.id.stage3B, fetchImg(league.stageB))
                }

        private fun createSalmonView(): RemoteViews = RemoteViews(mContext.packageName, R.layout.widget_salmon).also { remote ->
            remote.removeAllViews(R.id.cells)
            mSalmonData.schedules.forEach { shift ->
                remote.addView(R.id.cells, RemoteViews(mContext.packageName, R.layout.widget_salmon_cell).also { cell ->
                    val format = mContext.globalDateTimeFormatString(DateTimeElements.SimpleDateTime)
                    val label = string(shift.start.unixdate(), format) + " ～ " + string(shift.end.unixdate(), format)
                    val now = System.currentTimeMillis() / 1000
                    // Both ends are inclusive and in seconds. A shift from 100 to 200 is marked
                    // "Now!!" for any now from 100 through 200.
                    cell.text(R.id.sheet, if (shift.start <= now && now <= shift.end) "${label}　Now!!" else label)
                })
            }
        }

        /**
         * Adds one to the count for the coop row, but only when regular terms exist; with none,
         * the coop row is hidden too.
         */
        override fun getCount() = mScheduleData.regular.size.let { if (it > 0) it + 1 else it }

        private fun fetchStageImg(stage: Stage): Bitmap? {
            // A cached bitmap is returned as is. Otherwise the downloaded image is drawn with the
            // stage name into a 56x31 dp bitmap, which is cached before being returned.
            mBitmapMap[stage.img]?.let { return it }
            return loadStageImg(stage.img)?.let { bitmap ->
                TitledDrawable(bitmap, stage.name).apply {
                    borderRadius = 5.dp(mContext) * 1f
                    fontSize = 17
                    borderWidth = 5f
                }.let { drawable ->
                    Bitmap.createBitmap(56.dp(mContext), 31.dp(mContext), Bitmap.Config.ARGB_8888).also {
                        log("${it.width} / ${it.height}")
                        drawable.draw(Canvas(it))
                        mBitmapMap[stage.img] = it
                    }
                }
            }
        }

        private fun loadStageImg(path: String): Bitmap? = try {
            // Blocks the calling thread until Glide finishes. Any exception yields null, which
            // leaves that stage image empty.
            GlideApp.with(mContext)
                    .asBitmap()
                    .load(IkaInfo.endpoint + path)
                    .thumbnail(0.3f)
                    .submit()
                    .get()
        } catch (e: Exception) {
            null
        }
    }

    class Service : RemoteViewsService() {
        /**
         * A new Factory is created per request, using the service as its context.
         */
        override fun onGetViewFactory(intent: Intent) = Factory(this)
    }
}
