/*
 * Runs a foreground service that keeps one notification showing three battle-mode stage schedules
 * and three shop items, refreshed on alarms. update fetches both feeds in parallel through
 * updateData, stores them in the shared mScheduleData and mMerchandiseData fields, and then calls
 * showNotify to rebuild the notification from those fields. Alarms and the notification's prev and
 * next buttons send broadcasts back to the receiver registered in onCreate. A successful fetch
 * arms an alarm for the end of the current regular slot, that alarm arms the next fetch, and a
 * failed fetch retries every five minutes.
 */
package com.zentadex.ikawidget2

import android.app.AlarmManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import com.zentadex.ikawidget.tryBlock
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.unixdate
import com.zentadex.ikawidget.extension.text
import com.zentadex.ikawidget.extension.image
import com.zentadex.ikawidget.extension.click
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaMerchandise
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaSchedule
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.Notify

import com.google.gson.Gson

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * The receiver has to be registered before update runs, because every alarm the service sets sends
 * one of these broadcast actions back to it.
 */
class IkaNotifyService : Service() {
    companion object {
        val ACTION_UPDATE = "com.zentadex.ikawidget2.IkaNotifyService.ACTION_UPDATE"
        val ACTION_PREV = "com.zentadex.ikawidget2.IkaNotifyService.ACTION_PREV"
        val ACTION_NEXT = "com.zentadex.ikawidget2.IkaNotifyService.ACTION_NEXT"
        val ACTION_PRE_UPDATE = "com.zentadex.ikawidget2.IkaNotifyService.ACTION_VIEW_UPDATE"
    }

    enum class ScheduleType {
        Regular,
        Gachi,
        League
    }

    lateinit var mBCRecever: BroadcastReceiver

    /**
     * These fields start from default Data objects, and showNotify draws nothing while either the
     * regular list or the item list is empty. A failed fetch leaves the last good data in place.
     */
    var mScheduleData = IkaSchedule.Data().schedule
    var mMerchandiseData = IkaMerchandise.Data().merchandise
    /**
     * Its ordinal picks the schedule list and the mode icon in the expanded view. The prev and
     * next buttons cycle it.
     */
    var mScheduleType = ScheduleType.Regular


    override fun onCreate() {
        super.onCreate()

        mBCRecever = object: BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                if(intent == null) return
                when(intent.action){
                    ACTION_PRE_UPDATE -> {
                        showNotify()
                        // end is stored in seconds, so multiplying by 1000 gives epoch
                        // milliseconds for AlarmManager. An empty list falls back to 0.
                        val end = try { mScheduleData.regular[0].end*1000 } catch (e:Exception){ 0L }
                        // Kotlin's % keeps the sign of nextInt(), so the offset ranges from -4 to
                        // 4. That makes the delay 6 to 14 minutes past the slot end. For example,
                        // -3 + 10 gives 7 × 60 × 1000 = 420000 ms.
                        val next = end + (Random(System.currentTimeMillis()).nextInt()%5 + 10)*60*1000
                        setUpdateTimer(next, ACTION_UPDATE)
                    }
                    ACTION_UPDATE -> {
                        update()
                    }
                    ACTION_PREV -> {
                        val cur = mScheduleType.ordinal
                        val lastItem = ScheduleType.values().size - 1
                        // This wraps backwards. Regular (0) goes to League (2), and League (2)
                        // goes to Gachi (1).
                        mScheduleType = ScheduleType.values()[if(cur == 0) lastItem else cur-1]
                        showNotify()
                    }
                    ACTION_NEXT -> {
                        val cur = mScheduleType.ordinal
                        val modSize = ScheduleType.values().size
                        // This wraps forwards. League (2) gives (2 + 1) % 3 = 0, which is Regular.
                        mScheduleType = ScheduleType.values()[(cur+1)%modSize]
                        showNotify()
                    }
                }
            }
        }
        registerReceiver(mBCRecever, IntentFilter().apply {
            addAction(ACTION_UPDATE)
            addAction(ACTION_PREV)
            addAction(ACTION_NEXT)
            addAction(ACTION_PRE_UPDATE)
        })

        // updateData finishes asynchronously, so startForeground below runs first and shows
        // placeholder text. showNotify later replaces it by using the same id, R.string.app_name.
        update()

        Notify(this).apply {
            text = "起動中"
            channelID = Notify.Companion.ChannelID.NotifyWidget
        }.let { startForeground(R.string.app_name, it.build()) }
    }

    override fun onDestroy() {
        super.onDestroy()
        tryBlock { unregisterReceiver(mBCRecever) }
    }

    override fun onBind(intent: Intent?): IBinder {
        throw UnsupportedOperationException()
    }

    /**
     * If the notify preference is off, the service unregisters and stops itself. onDestroy then
     * unregisters again. Both calls are wrapped in tryBlock, because unregistering a receiver that
     * is already unregistered throws IllegalArgumentException.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if(!IkaPref(this).useNotify){
            tryBlock { unregisterReceiver(mBCRecever) }
            stopSelf()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * This drives the refresh cycle. On success it sets a PRE_UPDATE alarm at the end of the
     * current regular slot. That alarm redraws the notification and sets an UPDATE 6 to 14 minutes
     * later, which fetches again. On failure it sets another UPDATE five minutes from now.
     */
    fun update(){
        updateData {
            if(it){
                val end = try { mScheduleData.regular[0].end*1000 } catch (e:Exception){ 0L }
                setUpdateTimer(end, ACTION_PRE_UPDATE)
            }else{
                val next = System.currentTimeMillis()+(1000*60*5)
                setUpdateTimer(next, ACTION_UPDATE)
            }
        }
    }

    fun updateData(callback: (Boolean)->Unit){
        val scheduleAPI = IkaSchedule()
        val merchandiseAPI = IkaMerchandise()
        launchUI(this) {
            try{
                // Both requests start before either is awaited, so the two fetches overlap.
                // Network or parse errors thrown inside them come back through await and land in
                // the catch below.
                val scheduleTask = GlobalScope.async { Gson().fromJson(scheduleAPI.fetchText(), IkaSchedule.Data::class.java) }
                val merchandiseTask = GlobalScope.async { Gson().fromJson(merchandiseAPI.fetchText(), IkaMerchandise.Data::class.java) }

                val scheduleData = scheduleTask.await().schedule
                val merchandiseData = merchandiseTask.await().merchandise
                // Empty lists are treated as a failed fetch. They never overwrite the stored data,
                // and the callback gets false.
                if( scheduleData.regular.isEmpty() ||
                    merchandiseData.items.isEmpty() ){
                    throw IllegalStateException()
                }
                mScheduleData = scheduleData
                mMerchandiseData = merchandiseData
                callback(true)
            }catch (e:Exception){
                callback(false)
            }

            // This runs after both success and failure. On failure it redraws from whatever data
            // was stored before.
            showNotify()
        }
    }

    fun showNotify(){
        if(mScheduleData.regular.isEmpty() || mMerchandiseData.items.isEmpty())
            return

        val isLogin = IkaPref(this).login

        // If the first entry is flagged old, every read below starts from index 1 instead of 0.
        // The flag on the first item does the same for merchandise via merOld.
        val regOld = if(mScheduleData.regular[0].old) 1 else 0
        val merOld = if(mMerchandiseData.items[0].old) 1 else 0

        val timeList = when(mScheduleType){
            ScheduleType.Regular -> mScheduleData.regular
            ScheduleType.Gachi -> mScheduleData.gachi
            ScheduleType.League -> mScheduleData.league
        }

        val notify = Notify(this).also {
            it.priority = 2147483632
            it.channelID = Notify.Companion.ChannelID.NotifyWidget
            it.content {
                RemoteViews(packageName, R.layout.notify_samll).apply {
                    // The collapsed view always shows regular, gachi and league at the same
                    // offset, whatever mScheduleType is set to.
                    this.text(R.id.nawaA, mScheduleData.regular[regOld].stageA.name)
                    this.text(R.id.nawaB, mScheduleData.regular[regOld].stageB.name)
                    this.text(R.id.gachiA, mScheduleData.gachi[regOld].stageA.name)
                    this.text(R.id.gachiB, mScheduleData.gachi[regOld].stageB.name)
                    this.text(R.id.leagueA, mScheduleData.league[regOld].stageA.name)
                    this.text(R.id.leagueB, mScheduleData.league[regOld].stageB.name)
                    // Any key not listed here falls back to the turf icon. The expanded view's
                    // table below falls back to the question-mark icon instead.
                    fun ruleRes(key: String):Int{
                        return when(key){
                            "splat_zones" -> R.drawable.ika_rule_area
                            "tower_control" -> R.drawable.ika_rule_yagura
                            "rainmaker" -> R.drawable.ika_rule_hoko
                            "clam_blitz" -> R.drawable.ika_rule_asari
                            else -> R.drawable.ika_rule_nawa
                        }
                    }
                    this.image(R.id.gachiImg, ruleRes(mScheduleData.gachi[regOld].rule.key))
                    this.image(R.id.leagueImg, ruleRes(mScheduleData.league[regOld].rule.key))
                }
            }
            it.bigContent {
                RemoteViews(packageName, R.layout.notify_main).apply {
                    val stageInfo = listOf(
                            listOf(R.id.stage1A, R.id.stage1B),
                            listOf(R.id.stage2A, R.id.stage2B),
                            listOf(R.id.stage3A, R.id.stage3B),
                            listOf(R.id.stage4A, R.id.stage4B)
                    )
                    val times = listOf(R.id.stage1Time, R.id.stage2Time, R.id.stage3Time, R.id.stage4Time)
                    val rules = listOf(R.id.stage1Rule, R.id.stage2Rule, R.id.stage3Rule, R.id.stage4Rule)

                    // Each of the four rows is cleared first. That way, rows past the end of
                    // timeList stay blank instead of keeping text from a RemoteViews update.
                    for(i in 0..3){
                        val stageIds = stageInfo[i]
                        this.text(stageIds[0], "")
                        this.text(stageIds[1], "")
                        this.text(times[i], "")
                        // For example, with regOld = 1 and a list of 3 slots, rows 0 and 1 are
                        // filled and rows 2 and 3 are skipped.
                        if(regOld+i >= timeList.size) continue

                        this.text(stageIds[0], timeList[regOld+i].stageA.name)
                        this.text(stageIds[1], timeList[regOld+i].stageB.name)
                        this.text(times[i], string(unixdate(timeList[regOld+i].start), "HH:mm"))
                        val ruleImgRes = when(timeList[regOld+i].rule.key){
                            "splat_zones" -> R.drawable.ika_rule_area
                            "tower_control" -> R.drawable.ika_rule_yagura
                            "rainmaker" -> R.drawable.ika_rule_hoko
                            "clam_blitz" -> R.drawable.ika_rule_asari
                            "turf_war" -> R.drawable.ika_rule_nawa
                            else -> R.drawable.ika_item_hatena
                        }
                        this.image(rules[i], ruleImgRes)
                    }

                    val modeImgRes = listOf<Int>(
                            R.drawable.ika_mode_regular,
                            R.drawable.ika_mode_gachi,
                            R.drawable.ika_mode_league
                    )
                    this.image(R.id.mode, modeImgRes[mScheduleType.ordinal])

                    // The large stage images always come from the first displayed slot of the
                    // selected mode, at 160×90.
                    val stageA = loadBitmap(IkaInfo.endpoint+timeList[regOld].stageA.img,160, 90)
                    val stageB = loadBitmap(IkaInfo.endpoint+timeList[regOld].stageB.img,160, 90)
                    this.image(R.id.stageAImg, stageA)
                    this.image(R.id.stageBImg, stageB)

                    // The container is emptied before three fresh child views are added, so
                    // repeated calls do not pile up items.
                    this.removeAllViews(R.id.merchandise)
                    for(i in 0..2){
                        val merchandise = RemoteViews(packageName, R.layout.notify_merchandise).apply {
                            // This reads three consecutive items starting at merOld, i.e. indexes
                            // 0 to 2 or 1 to 3.
                            val item = mMerchandiseData.items[merOld + i]

                            this.text(R.id.name, item.gear.name)
                            this.text(R.id.time, string(unixdate(item.end), "HH:mm"))

                            for ((index,viewId) in listOf(R.id.rarity1, R.id.rarity2, R.id.rarity3).withIndex()){
                                // A rarity icon shows when its index is at most the rarity value.
                                // Rarity 0 shows one icon, and rarity 2 shows all three.
                                this.setViewVisibility( viewId, if(index <= item.gear.rarity) View.VISIBLE else View.INVISIBLE )
                            }

                            this.text(R.id.price, "G${item.price}")

                            val gearImg = loadBitmap(IkaInfo.endpoint+item.gear.img, 128, 128)
                            val skillImg = loadBitmap(IkaInfo.endpoint+item.skill.img, 128, 128)
                            val brandImg = loadBitmap(IkaInfo.endpoint+item.gear.brand.img, 128, 128)
                            val frequentImg = loadBitmap(IkaInfo.endpoint+item.gear.brand.frequent.img, 128, 128)

                            this.image(R.id.gear, gearImg)
                            this.image(R.id.skill, skillImg)
                            this.image(R.id.brand, brandImg)
                            this.image(R.id.brandskill, frequentImg)

                            if(isLogin) {
                                val intent = Intent(this@IkaNotifyService, OrderActivity::class.java)
                                intent.putExtra(OrderActivity.ORDER_ID, item.id)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                            Intent.FLAG_ACTIVITY_CLEAR_TOP

                                // Request codes 1 to 3 keep each item's PendingIntent distinct, so
                                // the three order buttons do not replace each other.
                                // FLAG_CANCEL_CURRENT drops any earlier intent with the same code.
                                val pIntent = PendingIntent.getActivity(this@IkaNotifyService, i+1, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                                this.click(R.id.root, pIntent)
                            }

                        }
                        this.addView(R.id.merchandise, merchandise)
                    }

                    // prev and next share request code 0 but have different actions. Intents with
                    // different actions count as different, so they remain two separate
                    // PendingIntents.
                    val prevIntent = PendingIntent.getBroadcast(this@IkaNotifyService, 0, Intent(ACTION_PREV), 0)
                    this.click(R.id.prev, prevIntent)
                    val nextIntent = PendingIntent.getBroadcast(this@IkaNotifyService,0, Intent(ACTION_NEXT), 0)
                    this.click(R.id.next, nextIntent)
                }
            }
        }

        launchUI(this){
            // build runs on Dispatchers.Default. The content lambdas call loadBitmap, whose Glide
            // get() blocks and must not run on the main thread. Only startForeground resumes on
            // the UI context.
            startForeground(R.string.app_name, withContext(Dispatchers.Default){ notify.build() })
        }
    }

    private fun loadBitmap(url:String, width:Int, height:Int): Bitmap? {
        repeat(3){
            try {
                // submit(width, height).get() blocks until the image loads. Up to three attempts, then
                // null.
                return GlideApp.with(this).asBitmap().load(url).submit(width, height).get()
            } catch (e: Exception) { }
        }
        return null
    }

    /**
     * The PendingIntent is keyed by action with request code 0. Setting an alarm for an action
     * that already has one replaces the earlier alarm, while UPDATE and PRE_UPDATE alarms exist
     * side by side. RTC uses wall-clock time and does not wake the device.
     */
    private fun setUpdateTimer(at:Long, action:String){
        val alarmManager = getSystemService( Context.ALARM_SERVICE ) as AlarmManager
        val intent = Intent(action)
        val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        alarmManager.setExact(AlarmManager.RTC, at, pendingIntent)
    }
}
