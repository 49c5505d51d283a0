/*
 * Drives a home-screen widget that lists shop merchandise. The provider reads a cached JSON file.
 * When the file is missing, empty or its first item is old, it sets mHasOldData and enqueues a
 * Gesotown worker; otherwise it sets an exact alarm for the first item's end that triggers a
 * redraw. updateWidget builds the outer views and binds the list to Service, whose Factory reloads
 * the same file, drops leading old items and fetches gear, brand and skill images into a
 * path-keyed bitmap cache. Tapping a row opens OrderActivity with the item's id, and tapping the
 * message re-runs onUpdate.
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
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.request.RequestOptions
import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.getDeviceLocale
import com.zentadex.ikawidget.dp
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.unixdate
import com.zentadex.ikawidget.extension.click
import com.zentadex.ikawidget.extension.text
import com.zentadex.ikawidget.extension.image
import com.zentadex.ikawidget2.extension.KotlinGson
import com.zentadex.ikawidget2.extension.replaceEnqueue
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaMerchandise
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaWidgetWorker
import com.zentadex.ikawidget2.lib.ContextWrapper
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.WidgetData

import androidx.work.WorkManager

class MerchandiseWidget : AppWidgetProvider() {
    companion object {
        val ACTION_VIEW_UPDATE = "com.zentadex.ikawidget2.MerchandiseWidget.ACTION_VIEW_UPDATE"
        val ACTION_UPDATE = "com.zentadex.ikawidget2.MerchandiseWidget.ACTION_UPDATE"
        val ACTION_CLEAN_UPDATE = "com.zentadex.ikawidget2.MerchandiseWidget.ACTION_CLEAN_UPDATE"
        val DATA_FILE = "widget/merchandise.txt"
    }
    /**
     * Set only by checkData and read by updateWidget on the same instance; nothing here resets it
     * to false.
     */
    private var mHasOldData: Boolean = false

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            // Redraws from the cached file without re-checking freshness, so no worker is
            // enqueued; this is the action the end-time alarm sends.
            ACTION_VIEW_UPDATE -> {
                updateWidget(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context))
                log("pre")
            }
            // Passes an empty id array, so this path mainly serves to run checkData, which may
            // enqueue a fresh download.
            ACTION_UPDATE -> {
                onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf())
            }
            // Like ACTION_UPDATE but with every placed instance's id, so the views are rebuilt
            // too.
            ACTION_CLEAN_UPDATE -> {
                onUpdate(context, AppWidgetManager.getInstance(context), getAppWidgetIds(context))
            }
        }
    }

    override fun onUpdate(base: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(base, appWidgetManager, appWidgetIds)
        // Application language.
        val pref = IkaPref(base)
        // Only languages are compared, so a preferred locale with the device's language but
        // another country keeps the base context.
        val context = if (pref.applyLanguage.language == base.getDeviceLocale().language) {
            base
        } else {
            ContextWrapper.wrap(base, pref.applyLanguage)
        }
        // checkData runs first because it may set mHasOldData, which updateWidget reads to decide
        // whether to show the retry message.
        checkData(context)
        updateWidget(context, appWidgetManager, appWidgetIds)
    }

    private fun checkData(context: Context) {
        val data = WidgetData(context, DATA_FILE)
        try {
            val stored = data.load()?.let {
                // A parse failure yields null, which the check below treats the same as missing
                // data.
                try { KotlinGson.kson.fromJson(it, IkaMerchandise.Data::class.java) } catch (e: Throwable) { log(e); null }
            }
            val merchandise = stored?.merchandise
            // Only the first item's old flag is tested; later items are not inspected.
            if (merchandise == null || merchandise.items.isEmpty() || merchandise.items[0].old) {
                mHasOldData = true
                val request = IkaWidgetWorker.createRequest(IkaWidgetWorker.API.Gesotown)
                WorkManager.getInstance().replaceEnqueue(request)
            } else {
                // end is in seconds and the alarm takes milliseconds, so an end of 1500000000
                // becomes 1500000000000.
                setUpdateTimer(context, merchandise.items[0].end * 1000, ACTION_VIEW_UPDATE)
            }
        } catch (e: Throwable) {
            // Clears the stored data through WidgetData and reports the exception to Crashlytics
            // without rethrowing.
            data.clear()
            Crashlytics.logException(e)
        }
    }

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val pref = IkaPref(context)
        // Transparency takes precedence: when both flags are set, the white background is not
        // used.
        val bg = when {
            pref.disableWidgetBG -> android.R.color.transparent
            pref.whiteTheme -> R.drawable.widget_bg_white
            else -> R.drawable.widget_bg_balck
        }
        RemoteViews(context.packageName, R.layout.widget_merchandise).apply {
            setInt(R.id.root, "setBackgroundResource", bg)
            // A unique data URI keeps the list adapter intent from being reused.
            Intent(context, Service::class.java).apply {
                data = Uri.parse("https://widget.example/data?${System.currentTimeMillis()}")
            }.let { setRemoteAdapter(R.id.list, it) }

            // Without login no template is set, so the fill-in intents from rows have nothing to
            // merge into.
            if (pref.login)
                Intent(context, OrderActivity::class.java)
                        .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK }
                        .let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_CANCEL_CURRENT) }
                        .let { setPendingIntentTemplate(R.id.list, it) }

            // The message view acts as a retry button that broadcasts ACTION_UPDATE back to this
            // provider.
            if (mHasOldData) {
                Intent(context, this@MerchandiseWidget.javaClass).apply { action = ACTION_UPDATE }
                        .let { PendingIntent.getBroadcast(context, 0, it, 0) }
                        .let { click(R.id.message, it) }
                setViewVisibility(R.id.message, View.VISIBLE)
            }
            else setViewVisibility(R.id.message, View.GONE)
        }.let {
            appWidgetManager.updateAppWidget(appWidgetIds, it)
            // Notifying the list makes the framework call Factory.onDataSetChanged, which reloads
            // the file.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list)
        }
    }

    fun getAppWidgetIds(context: Context): IntArray {
        ComponentName(context, this::class.java).let {
            return AppWidgetManager.getInstance(context).getAppWidgetIds(it)
        }
    }

    class Service : RemoteViewsService() {
        override fun onGetViewFactory(intent: Intent) : RemoteViewsFactory {
            return MerchandiseWidget.Factory(this)
        }
    }

    class Factory(private val mContext: Context) : RemoteViewsService.RemoteViewsFactory {
        /**
         * Starts from the default Data's list, so getCount works before any load.
         */
        private var mMerchandiseData: IkaMerchandise.Merchandise = IkaMerchandise.Data().merchandise
        /**
         * Keyed by image path only, so a path requested at two sizes returns whichever bitmap was
         * cached first; entries may hold null.
         */
        private val mBitmapMap = HashMap<String, Bitmap?>()

        override fun onCreate() {

        }

        override fun onDataSetChanged() {
            val data = WidgetData(mContext, DATA_FILE)
            try {
                // If the file is absent or fails to parse, the function returns early and the
                // previous items stay shown.
                mMerchandiseData = data.load()?.let {
                    try { KotlinGson.kson.fromJson(it, IkaMerchandise.Data::class.java) } catch (e: Throwable) { log(e); null }
                }?.merchandise ?: return

                val items = mMerchandiseData.items.toMutableList()
                // Only leading old items are removed; for flags old, old, new, old, the list left
                // is new, old.
                while (items.size > 0) if (items[0].old) items.removeAt(0) else break
                mMerchandiseData.items = items
                mBitmapMap.clear()
                mMerchandiseData.items.forEach {
                    // Prefetching fills the cache so getViewAt mostly hits it; a failed load
                    // stores null, which fetchItemImg treats as a miss and retries.
                    mBitmapMap[it.gear.img] = fetchItemImg(it.gear.img, 60)
                    mBitmapMap[it.gear.brand.img] = fetchItemImg(it.gear.brand.img, 16)
                    mBitmapMap[it.gear.brand.frequent.img] = fetchItemImg(it.gear.brand.frequent.img, 16)
                    mBitmapMap[it.skill.img] = fetchItemImg(it.skill.img, 16)
                }
            } catch (e: Throwable) {
                // Same recovery as checkData: clear the stored data and report.
                data.clear()
                Crashlytics.logException(e)
            }
        }

        override fun onDestroy() {

        }

        override fun getCount(): Int {
            return mMerchandiseData.items.size
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getViewAt(position: Int): RemoteViews {
            return RemoteViews(mContext.packageName, R.layout.widget_merchandise_list).apply {
                mMerchandiseData.items.getOrNull(position)?.let { item ->
                    with(position % 2) {
                        setViewVisibility(R.id.leftSpace, if (this == 0) View.VISIBLE else View.GONE)
                        setViewVisibility(R.id.rightSpace, if (this == 1) View.VISIBLE else View.GONE)
                    }
                    text(R.id.name, item.gear.name)
                    text(R.id.price, "G${item.price}")
                    text(R.id.end, unixdate(item.end).string("HH:mm"))

                    val rarity = item.gear.rarity
                    // Indices 0 to 2 are compared with rarity: 0 shows one marker, 1 shows two,
                    // and 2 or more shows all three. INVISIBLE keeps the space of hidden markers.
                    listOf(R.id.rarity1, R.id.rarity2, R.id.rarity3).withIndex().forEach {
                        setViewVisibility(it.value, if (it.index <= rarity) View.VISIBLE else View.INVISIBLE)
                    }

                    image(R.id.gear, fetchItemImg(item.gear.img, 60))
                    image(R.id.brand, fetchItemImg(item.gear.brand.img, 16))
                    image(R.id.brandSkill, fetchItemImg(item.gear.brand.frequent.img, 16))
                    image(R.id.skill, fetchItemImg(item.skill.img, 16))
                    // Carries only the order id, which is merged into the template PendingIntent
                    // when updateWidget has set one.
                    Intent().apply { putExtra(OrderActivity.ORDER_ID, item.id) }
                            .let { setOnClickFillInIntent(R.id.item, it) }

                }
            }
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        /**
         * Only a non-null bitmap is returned from or written to the cache here; a miss loads
         * synchronously.
         */
        private fun fetchItemImg(path: String, size: Int): Bitmap? {
            val bitmap = mBitmapMap[path]
            if (bitmap != null) return bitmap
            loadItemImg(path, size)?.let {
                mBitmapMap[path] = it
                return it
            }
            return null
        }

        fun loadItemImg(path: String, size: Int): Bitmap? {
            var result: Bitmap? = null
            try {
                // submit().get() blocks the calling thread until Glide finishes; any exception is
                // swallowed and leaves null. size is in dp and converted for this context.
                result = GlideApp.with(mContext).asBitmap().load(IkaInfo.endpoint + path)
                        .apply(RequestOptions().override(size.dp(mContext)).fitCenter())
                        .submit().get()
            } catch (e: Exception) {}
            return result
        }
    }

    private fun setUpdateTimer(context: Context, at: Long, action: String) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // javaClass is this provider, so the alarm's broadcast comes back to onReceive.
        val intent = Intent(context, javaClass).apply {
            this.action = action
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes a later alarm for the same action replace
        // the earlier one instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        // RTC uses wall-clock time and does not wake a sleeping device, so the redraw may arrive
        // after the set time.
        am.setExact(AlarmManager.RTC, at, pendingIntent)
    }
}
