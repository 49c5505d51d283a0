/*
 * Refreshes a home-screen widget that shows the user's most recent battle, fetched after logging
 * in with the stored preferences. onUpdate shows a loading layout, logs in, and reads the battle
 * list. It then fetches the newest battle, saves it with the current settings as JSON in
 * DATA_FILE, and calls showBattleView. showBattleView draws the header, meter and stage image,
 * then binds the list to a theme service whose Factory reads that same file back to build one row
 * per player. Failures at any step replace the widget with an error layout whose reload button
 * sends ACTION_UPDATE back to this provider.
 */
package com.zentadex.ikawidget2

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

import com.bumptech.glide.request.RequestOptions
import com.zentadex.ikawidget.dp
import com.zentadex.ikawidget.getDeviceLocale
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.extension.image
import com.zentadex.ikawidget.extension.text
import com.zentadex.ikawidget2.extension.KotlinGson
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.gson
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.graphics.TitledDrawable
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaImage
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaLogin
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaTask
import com.zentadex.ikawidget2.lib.ContextWrapper
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.IkaUtil

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LatestBattleWidget : AppWidgetProvider() {

    companion object {
        /**
         * Action of the broadcast sent by the reload buttons; onReceive turns it into a full
         * refresh.
         */
        val ACTION_UPDATE = "com.zentadex.ikawidget2.LatestBattleWidget.ACTION_UPDATE"
        /**
         * Written by onUpdate and read by Factory.onDataSetChanged, so the list only shows what
         * the last successful refresh saved.
         */
        val DATA_FILE = "widget/latestData.txt"
    }

    /**
     * Serialized with Gson into DATA_FILE so the list factory, which runs in a separate service,
     * gets the battle and the settings that were current when it was saved.
     */
    class WidgetData(result: IkaBattleResult.Battle, setting: IkaPref.Setting) {
        var result: IkaBattleResult.Battle = result
        var setting: IkaPref.Setting = setting
    }

    /**
     * The two services differ only in the white flag passed to Factory; showBattleView picks one
     * from pref.whiteTheme.
     */
    class BlackThemeService : RemoteViewsService() {
        override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = LatestBattleWidget.Factory(this, false)
    }
    class WhiteThemeService : RemoteViewsService() {
        override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = LatestBattleWidget.Factory(this, true)
    }

    /**
     * The reload broadcast passes an empty id array, which works because onUpdate and the show
     * methods look up this provider's widget ids themselves rather than using the argument.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == ACTION_UPDATE) {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, intArrayOf())
            log("ACTION_UPDATE")
        }
    }

    /**
     * Every view this method and the show methods push goes to all instances of this widget at
     * once, not only the ids passed in.
     */
    override fun onUpdate(base: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(base, appWidgetManager, appWidgetIds)

        launchUI {
            val pref = IkaPref(base)
            // The context is wrapped only when the chosen app language differs from the device
            // language, so the resource lookups below resolve in the chosen language.
            val context = if (pref.applyLanguage.language == getDeviceLocale(base).language) base else ContextWrapper.wrap(base, pref.applyLanguage)

            val rv = RemoteViews(context.packageName, R.layout.widget_loading)
            rv.apply {
                val bg =
                when {
                    pref.disableWidgetBG -> android.R.color.transparent
                    pref.whiteTheme -> R.drawable.widget_bg_white
                    else -> R.drawable.widget_bg_balck
                }
                setInt(R.id.root, "setBackgroundResource", bg)
            }

            // Pushes the loading layout with the themed background before any network work, so the
            // user sees the refresh start.
            AppWidgetManager.getInstance(context).updateAppWidget(getAppWidgetIds(context), rv)

            if (pref.login == false) {
                showErrorView(context, "このウィジェットを利用するには、ログインが必要です。\nアプリよりログインしてください。")
                return@launchUI
            }

            val startTime = System.currentTimeMillis()
            // Login returns an error object instead of throwing, so it is checked here before the
            // fetches inside the try block.
            val loginError = IkaLogin(pref).exec()
            if (loginError != null) {
                showErrorView(context, "イカリングにログインできません。\nしばらく時間を置いてからご利用ください。")
                return@launchUI
            }
            log("login:" + (System.currentTimeMillis() - startTime))

            try {
                // The list response is parsed only to find the newest entry; an empty list ends
                // the refresh with its own message instead of an index error.
                val battleList = Gson().fromJson(IkaBattleResult(pref).fetchText(), IkaBattleResult.BattleList::class.java)
                if (battleList.list.isEmpty()) {
                    showErrorView(context, "バトルデータがありません。")
                    return@launchUI
                }
                log("list:" + (System.currentTimeMillis() - startTime))

                // Entry 0 is treated as the latest battle, and its no string must parse as an Int
                // or the catch below reports a fetch failure.
                val latest = battleList.list[0].no.toInt()

                val battle = Gson().fromJson(IkaBattleResult(pref, latest).fetchText(), IkaBattleResult.Battle::class.java)
                // The file must be saved before showBattleView, because that method's
                // notifyAppWidgetViewDataChanged makes the factory reload from this file.
                WidgetData(battle, IkaPref(context).setting).let {
                    com.zentadex.ikawidget2.lib.WidgetData(context, DATA_FILE).save(it.gson())
                }

                showBattleView(context, battle)
                log("latestData:" + (System.currentTimeMillis() - startTime))
            } catch (e: Exception) {
                // Only IkaTask.ErrorCodeException adds its message as an error code; any other
                // exception shows just the generic text.
                showErrorView(context, "データの取得に失敗しました。" + if (e is IkaTask.ErrorCodeException) "\nerrorCode:" + e.message else "")
            }
        }
    }

    /**
     * Builds the full battle layout; the player rows are not built here but by the Factory through
     * the remote adapter set below.
     */
    fun showBattleView(context: Context, battle: IkaBattleResult.Battle)  {
        val pref = IkaPref(context)

        launchUI {
            try {
                val r = RemoteViews(context.packageName, R.layout.widget_latest)
                run {
                    val bg =
                    when {
                        pref.disableWidgetBG -> android.R.color.transparent
                        pref.whiteTheme -> R.drawable.widget_bg_white
                        else -> R.drawable.widget_bg_balck
                    }
                    r.setInt(R.id.root, "setBackgroundResource", bg)
                }

                // Text colour is the opposite of the background theme: black text on the white
                // theme, white text otherwise.
                val color = if (pref.whiteTheme) context.resources.color(R.color.textBlack) else context.resources.color(R.color.textWhite)

                // ルールモード
                run {
                    // Fes battles on turf war get their own label; an unknown rule key gives 0 as
                    // the image resource.
                    val img = when(battle.rule.key) {
                        "rainmaker" -> R.drawable.ika_text_hoko_gachi
                        "tower_control" -> R.drawable.ika_text_yagura_gachi
                        "splat_zones" -> R.drawable.ika_text_area_gachi
                        "turf_war" -> if (battle.type == "fes") R.drawable.ika_text_fes else R.drawable.ika_text_nawa
                        else -> 0
                    }
                    r.image(R.id.label, img)
                }

                // ポイント表示可否 (1: 塗り率, 4: パワー, 8: ランク)
                val modeFlags =
                when(battle.gameMode.key) {
                    "league" -> 22
                    "private" -> if(battle.rule.key == "turf_war") 9 else 22
                    "regular" -> 9
                    "gachi" -> 22
                    "fes_solo" -> 13
                    "fes_team" -> 13
                    else -> 0
                }
                // modeFlags is a bit set: 1 shows paint percentages, 4 shows power, 8 is also used
                // by the Factory to choose rank icons. For example "league" gives 22, so 22 and 4
                // is 4 and power is shown, while 22 and 1 is 0 and raw team counts are used.
                run {
                    if ((modeFlags and 4) > 0) {
                        r.text(R.id.power, battle.power.toString() + " Power")
                        r.setTextColor(R.id.power, color)
                        r.setViewVisibility(R.id.power, View.VISIBLE)
                    } else {
                        r.setViewVisibility(R.id.power, View.GONE)
                    }
                }
                run {  // 塗り率、数値
                    val enable = (modeFlags and 1) > 0
                    // The meter fill is my team's share of the total: with 60.0 and 40.0 percent
                    // it is 0.6. The second argument is true because 0.6 is over 0.5; with counts
                    // 3 and 1 the share is 0.75.
                    val ratio = (if(enable) battle.myTeamPercentage else battle.myTeamCount.toFloat()) / (if(enable) battle.myTeamPercentage + battle.otherTeamPercentage else (battle.myTeamCount + battle.otherTeamCount).toFloat())
                    r.image(R.id.meter, IkaImage.meter(context, ratio, ratio > 0.5f))

                    if(enable) {
                        r.text(R.id.alphaNum, "%.1f%%".format(battle.myTeamPercentage))
                        r.text(R.id.bravoNum, "%.1f%%".format(battle.otherTeamPercentage))
                    }
                    else {
                        r.text(R.id.alphaNum, battle.myTeamCount.toString())
                        r.text(R.id.bravoNum, battle.otherTeamCount.toString())
                    }
                    r.setTextColor(R.id.alphaNum, color)
                    r.setTextColor(R.id.bravoNum, color)
                }

                run { // ステージ画像
                    // Glide's blocking get() runs on Dispatchers.Default so the image download
                    // does not hold the calling thread; a failed load leaves bitmap null.
                    withContext(Dispatchers.Default) {
                        val w = dp(37, context)
                        val h = dp(25, context)
                        val bitmap = loadImg(context, battle.stage.img, w, h)?.let {
                            val drawable = TitledDrawable(it, battle.stage.name)
                            drawable.borderRadius = dp(6, context).toFloat()
                            drawable.fontSize = 17
                            drawable.borderWidth = 5f
                            val bm = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
                            drawable.draw(Canvas(bm))
                            bm
                        }
                        r.image(R.id.stage, bitmap)
                    }
                }

                // The timestamp in the data URI makes each intent differ under
                // Intent.filterEquals, so the list binds as a new adapter on every refresh.
                val intent = Intent(context, if (pref.whiteTheme) WhiteThemeService::class.java else BlackThemeService::class.java).apply {
                    this.data = Uri.parse("https://widget.example/data?" + System.currentTimeMillis())
                }
                r.setRemoteAdapter(R.id.list, intent)

                val updateIntent = Intent(context, LatestBattleWidget::class.java).apply {
                    action = ACTION_UPDATE
                }
                // Request code 0 and flags 0 give one shared broadcast PendingIntent that reloads
                // every instance.
                r.setOnClickPendingIntent(R.id.reload, PendingIntent.getBroadcast(context, 0, updateIntent, 0))

                log("reload")
                // The layout update comes first, and the data-changed notice then makes the
                // Factory rerun onDataSetChanged and read the file saved in onUpdate.
                AppWidgetManager.getInstance(context).apply {
                    updateAppWidget(getAppWidgetIds(context), r)
                    notifyAppWidgetViewDataChanged(getAppWidgetIds(context), R.id.list)
                }
            } catch (e: Exception) {
                // The message includes the exception text and the line number of the top stack
                // frame.
                showErrorView(context, "エラーが発生しました。\nerror:e.${e.toString()}#${e.stackTrace[0].lineNumber}")
            }
        }
    }

    /**
     * Reads the theme from IkaPref itself, so it can be called from any step of a refresh without
     * passing the settings along.
     */
    fun showErrorView(context: Context, text: String) {
        val pref = IkaPref(context)
        val rv = RemoteViews(context.packageName, R.layout.widget_error)

        rv.text(R.id.text, text)

        val intent = Intent(context, LatestBattleWidget::class.java).apply {
            action = ACTION_UPDATE
        }

        rv.setOnClickPendingIntent(R.id.reload, PendingIntent.getBroadcast(context, 0, intent, 0))

        rv.setInt(R.id.root, "setBackgroundResource",
            when {
                pref.disableWidgetBG -> android.R.color.transparent
                pref.whiteTheme -> R.drawable.widget_bg_white
                else -> R.drawable.widget_bg_balck
            })

        val color = if (pref.whiteTheme) context.resources.color(R.color.textBlack) else context.resources.color(R.color.textWhite)
        rv.setTextColor(R.id.text, color)

        AppWidgetManager.getInstance(context).updateAppWidget(getAppWidgetIds(context), rv)
    }

    /**
     * Any Glide failure, including a failed network load, becomes null so callers can skip the
     * image.
     */
    fun loadImg(context: Context, path: String, w: Int, h: Int): Bitmap? {
        try {
            return GlideApp.with(context).asBitmap().load(IkaInfo.endpoint + path).submit(w, h).get()
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Ids of every placed instance of this provider; all updates in this class target this full
     * set.
     */
    fun getAppWidgetIds(context: Context): IntArray {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, LatestBattleWidget::class.java))
    }

    /**
     * Supplies the player rows for the battle list; white picks the light cell layout and dark
     * text for rank icons.
     */
    class Factory(private val mContext: Context, white: Boolean) : RemoteViewsService.RemoteViewsFactory {
        private val mCellRes: Int
        private val mTextColorRes: Int

        init {
            mCellRes = if(white) R.layout.widget_latest_cell_white else R.layout.widget_latest_cell_black
            mTextColorRes = if (white) R.color.textBlack else R.color.textWhite
        }

        private var mWin: Boolean = true
        private var mPlayer: IkaBattleResult.PlayerResult = IkaBattleResult.PlayerResult()
        private var mMyTeam: List<IkaBattleResult.PlayerResult> = listOf()
        private var mOtherTeam: List<IkaBattleResult.PlayerResult> = listOf()
        private var mSetting: IkaPref.Setting? = null

        /**
         * Holds prebuilt bitmaps keyed both by player name (rank icons) and by weapon image path
         * (weapon icons), so getViewAt does no loading.
         */
        private val mBitmapMap: HashMap<String, Bitmap?> = HashMap()

        override fun onCreate() {
        }

        override fun onDataSetChanged() {
            // A missing file becomes "{}", and a parse failure returns early, leaving the rows
            // from the last successful load in place.
            val json = com.zentadex.ikawidget2.lib.WidgetData(mContext, DATA_FILE).load() ?: "{}"
            val data = runCatching {
                KotlinGson.kson.fromJson(json, WidgetData::class.java)
            }.getOrElse {
                log(it)
                return
            }

            data?.let {
                mSetting = it.setting
                it.result.let { result ->
                    // 検索対象決める
                    val searchMode =
                        when(result.gameMode.key) {
                            "league" -> 22
                            "private" -> if(result.rule.key == "turf_war") 9 else 22
                            "regular" -> 9
                            "gachi" -> 22
                            "fes_solo" -> 13
                            "fes_team" -> 13
                            else -> 0
                        }

                    // ソート処理まとめ
                    val playerSort: (IkaBattleResult.PlayerResult) -> Int = {
                        if ((searchMode and 1) > 0) {
                            // When paint is shown (bit 1), players rank by sort, then paint,
                            // because sort is weighted by 1000000.
                            it.sort * 1000000 + it.paint
                        } else {
                            // Otherwise each term gets its own decimal band. For example, sort 1,
                            // kill 5, assist 2, special 3 and death 4 give 1000000 + 70000 + 300 -
                            // 4 = 1070296.
                            it.sort * 1000000 + (it.kill + it.assist) * 10000 + it.special * 100 - it.death
                        }
                    }
                    // mWin decides row order: the winning team's members come first in the list.
                    mWin = result.result.key == "victory"
                    mPlayer = result.playerResult
                    mMyTeam = result.myTeamMember.sortedByDescending(playerSort)
                    mOtherTeam = result.otherTeamMember.sortedByDescending(playerSort)

                    // Cleared on every reload so icons for players from the previous battle are
                    // dropped.
                    mBitmapMap.clear()

                    // Both teams are walked, and bit 8 picks the rank icon; other modes use the
                    // udemae icon drawn with the theme's text colour.
                    ArrayList<IkaBattleResult.PlayerResult>().apply {
                        addAll(mMyTeam)
                        addAll(mOtherTeam)
                    }.forEach { member ->
                        // 段位アイコン
                        mBitmapMap[member.player.name] = if ((searchMode and 8) > 0) IkaImage.rank(mContext, member.player.rank, member.player.starRank) else IkaImage.udemae(mContext, member.player.udemae.name, member.player.udemae.sPlus, mTextColorRes)
                        // ブキアイコン
                        mBitmapMap[member.player.weapon.img] = loadImg(mContext, member.player.weapon.img, dp(20, mContext), dp(20, mContext))
                    }
                }
            }
        }

        override fun getViewAt(position: Int): RemoteViews {
            return createView(position)
        }

        private fun createView(position: Int): RemoteViews {
            val rv = RemoteViews(mContext.packageName, mCellRes)

            try {
                // 敵味方
                rv.setTextColor(R.id.mark, mContext.resources.color(if(isMyTeam(position)) R.color.paintMain else R.color.paintSub))

                val data = getMember(position)
                // 名前
                rv.text(R.id.name, data.player.name)
                // 段位
                rv.image(R.id.rank, mBitmapMap[data.player.name])

                // キル補正
                val kill =
                if (data.player.principalID == mPlayer.player.principalID) {
                    // The adjusted kill count applies only to the row whose principalID matches
                    // the widget owner's own result; other rows keep the raw kill count.
                    IkaUtil.aprilKill(data.kill, mSetting?.aprilMode == true)
                } else {
                    data.kill
                }

                // スコア
                rv.text(R.id.paint, data.paint.toString() + "p")
                rv.text(R.id.kill, (kill + data.assist).toString() + "(" + data.assist + ")")
                rv.text(R.id.death, data.death.toString())
                // With no saved setting, the ratio includes assists by default.
                rv.text(R.id.ratio, "%.1f".format(IkaUtil.killRate(kill, data.assist, data.death, mSetting?.ratioWithAssist ?: true)))
                rv.text(R.id.special, data.special.toString())

                // ブキ
                rv.image(R.id.weapon, mBitmapMap[data.player.weapon.img])
            } catch (e: Exception) {
                log(e)
            }
            return rv
        }

        /**
         * If the team lost, the other team fills the first rows. With 4 members each and a loss,
         * position 5 is mMyTeam[5 - 4] = mMyTeam[1].
         */
        private fun getMember(position: Int): IkaBattleResult.PlayerResult {
            return if (isMyTeam(position)) {
                mMyTeam[if(!mWin) position - mOtherTeam.size else position]
            } else {
                mOtherTeam[if(mWin) position - mMyTeam.size else position]
            }
        }

        private fun isMyTeam(position: Int): Boolean {
            // On a win my team takes positions below mMyTeam.size; on a loss it takes the
            // positions from mOtherTeam.size upward.
            return if(mWin) position < mMyTeam.size else position >= mOtherTeam.size
        }

        override fun onDestroy() {
        }

        override fun getCount(): Int {
            // Zero before the first successful load, so the list stays empty.
            return mMyTeam.size + mOtherTeam.size
        }

        /**
         * Ids are plain positions, so the host cannot match rows across reloads; this matches the
         * position-based getItemId.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        /**
         * Unlike the provider's loadImg, this one scales with override and fitCenter before
         * waiting on the blocking get(), and returns null on any failure.
         */
        private fun loadImg(context: Context, path: String, w: Int, h: Int): Bitmap? {
            try {
                return GlideApp.with(context).asBitmap().load(IkaInfo.endpoint + path).apply(RequestOptions().override(w, h).fitCenter()).submit().get()
            } catch (e: Exception) {
                return null
            }
        }
    }
}
