/*
 * Feeds a RecyclerView with a battle analysis list. Row 0 is a header that shows headGroup, the
 * player's userInfo and a graph. Every later row shows either one battle Result or one GroupData
 * summary, depending on cell. getItemViewType turns the Head and Cell ordinals into view types 0
 * to 7, and onCreateViewHolder maps each type to a holder class that gets the adapter's shared
 * Glide request manager. The caller fills the public lists and arrays, sets cell, and assigns
 * itemSelect and filterSelect; onBindViewHolder reads them all at bind time. The holders form a
 * chain: DataViewHolder fills the win, kill and average stats, DataModeViewHolder adds per-mode
 * counts, and each leaf adds its own title and picture.
 */
package com.zentadex.ikawidget2.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.RequestManager
import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.dp
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.toHtml
import com.zentadex.ikawidget2.ika2.IkaImage
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.GroupData
import com.zentadex.ikawidget2.ika2.realm.Result
import com.zentadex.ikawidget2.ika2.realm.ResultGroup
import com.zentadex.ikawidget2.ika2.realm.UserInfo
import com.zentadex.ikawidget2.ika2.realm.WeaponGroupData
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.GlideRequests
import com.zentadex.ikawidget2.lib.IkaUtil
import com.zentadex.ikawidget2.view.CircleProgressBar
import com.zentadex.ikawidget2.view.ColumnChartView
import com.zentadex.ikawidget2.view.GithubView
import com.zentadex.ikawidget2.view.SegmentedRadioButton

/**
 * head picks which header layout row 0 uses, and pref supplies the context and setting passed to
 * every bind.
 */
class BattleAnalyzeAdapter(pref: IkaPref, head: Head)
    : RecyclerView.Adapter<BattleAnalyzeAdapter.ViewHolder>() {

    /**
     * The ordinal of Head is the view type of row 0, so Main must stay 0 and Sub must stay 1 to
     * match onCreateViewHolder.
     */
    enum class Head {
        Main, Sub
    }

    /**
     * Each ordinal plus 2 is the view type of a data row, and the header's segmented button is set
     * to the same ordinal. The order here must therefore match both onCreateViewHolder and the
     * button's items.
     */
    enum class Cell {
        Result, DateTime, Mode, Rule, Stage, Weapon
    }

    val mContext = pref.context
    val mSetting = pref.setting
    /**
     * One Glide request manager for the whole adapter, handed to each holder in
     * onCreateViewHolder.
     */
    private val mGlide: GlideRequests = GlideApp.with(mContext)
    private val mHead = head

    /**
     * Handed to the header's segmented button as its selection callback, which receives the chosen
     * index.
     */
    var filterSelect: ((Int) -> Unit)? = null
    /**
     * Decides whether rows come from results (Result) or from groups (any other value), and which
     * holder class draws them.
     */
    var cell = Cell.Result

    var results = listOf<Result>()
    var headGroup = GroupData()
    var groups = listOf<GroupData>()
    var userInfo = UserInfo()
    /**
     * Passed whole to the header graph: the main header's GithubView or the sub header's column
     * chart, with one column per entry.
     */
    var graphData = arrayOf<Int>()
    /**
     * Column labels for the sub header's chart, by column index; a null entry leaves that column's
     * text unchanged.
     */
    var graphTexts = arrayOfNulls<String>(0)
    /**
     * Four lines for the sub header in the order datetime, modeRule, stage, weapon, which
     * setFillData reads by index.
     */
    var fillData = Array(4, { "" })

    /**
     * Called when a data row is tapped, with the row's group and the current cell.
     */
    var itemSelect : ((GroupData, Cell) -> Unit)? = null

    /**
     * Adds one row for the header, so an empty list still shows it; for example 5 groups give 6
     * items.
     */
    override fun getItemCount() = when (cell) {
        Cell.Result -> results.size
        else -> groups.size
    } + 1

    /**
     * Row 0 gives 0 or 1 from Head. Other rows give 2 to 7, for example Cell.Stage (ordinal 4)
     * gives 6, which is StageViewHolder.
     */
    override fun getItemViewType(position: Int) = if (position == 0) {
        mHead.ordinal
    } else {
        cell.ordinal + 2
    }

    /**
     * Holders build their own views from the context and layout id, so parent is not used. Mode
     * and Rule share one layout, and any type outside 0 to 7 throws. glide is lateinit, so it has
     * to be assigned here, before any bind loads an image.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        0 -> MainHeadViewHolder(mContext, R.layout.list_analyze_main_head)
        1 -> SubHeadViewHolder(mContext, R.layout.list_analyze_sub_head)
        2 -> ResultViewHolder(mContext, R.layout.list_result)
        3 -> DateTimeViewHolder(mContext, R.layout.list_analyze_datetime)
        4 -> ModeViewHolder(mContext, R.layout.list_analyze_mode_and_rule)
        5 -> RuleViewHolder(mContext, R.layout.list_analyze_mode_and_rule)
        6 -> StageViewHolder(mContext, R.layout.list_analyze_stage)
        7 -> WeaponViewHolder(mContext, R.layout.list_analyze_weapon)
        else -> throw IllegalArgumentException()
    }.also { it.glide = mGlide }

    /**
     * Ids follow position, not content, so one id can stand for different data after the lists
     * change.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.set {
        when (holder) {
            is HeadViewHolder -> {
                // HeadViewHolder extends DataViewHolder, so headGroup fills the same win, kill and
                // average views as a group row, plus the battle count.
                holder.setData(mContext, mSetting, headGroup)
                holder.setUserInfo(mContext, userInfo)
                holder.setSelect(cell, filterSelect)
                holder.setGraph(graphData)
                (holder as? SubHeadViewHolder)?.let {
                    it.setFillData(mContext, fillData)
                    it.setGraphTexts(graphTexts)
                }
            }
            else -> {
                (holder as? GroupViewHolder)?.let { h -> groups.getOrNull(position-1)?.let { h.setData(mContext, mSetting, it) } }
                (holder as? ResultViewHolder)?.let { h -> results.getOrNull(position-1)?.let { h.setData(mContext, mSetting, it) } }

                // Data rows are offset by one because row 0 is the header. The lists are read when
                // the row is tapped. In Result mode the callback gets a new ResultGroup built from
                // that result's no. In other modes a group whose analyze.count is zero ignores the
                // tap.
                holder.itemView.clicked {
                    itemSelect?.let {
                        if (cell == Cell.Result) {
                            it.invoke(ResultGroup(results[position-1].no), cell)
                        } else if (groups[position-1].analyze.count > 0) {
                            it.invoke(groups[position-1], cell)
                        }
                    }
                }
            }
        }
    }

    /**
     * Base holder for every row; glide is set by onCreateViewHolder and must be set before any
     * setData or setUserInfo runs.
     */
    open class ViewHolder(context: Context, layout: Int) : AsyncViewHolder(context, layout) {
        lateinit var glide: RequestManager
    }

    /**
     * Header holder: keeps the stats views of DataViewHolder and adds the player profile, the cell
     * selector and the total battle count.
     */
    abstract class HeadViewHolder(context: Context, layout: Int) : DataViewHolder(context, layout) {
        val userName = AsyncView<TextView>(R.id.name).also { bind(it) }
        val userIcon = AsyncView<ImageView>(R.id.icon).also { bind(it) }
        val rank = AsyncView<TextView>(R.id.rank).also { bind(it) }
        val area = AsyncView<TextView>(R.id.areaUdemae).also { bind(it) }
        val yagura = AsyncView<TextView>(R.id.yaguraUdemae).also { bind(it) }
        val hoko = AsyncView<TextView>(R.id.hokoUdemae).also { bind(it) }
        val asari = AsyncView<TextView>(R.id.asariUdemae).also { bind(it) }

        val select = AsyncView<SegmentedRadioButton>(R.id.select).also { bind(it) }
        val resultCount = AsyncView<TextView>(R.id.resultCount).also { bind(it) }

        /**
         * After the base stats, shows the header group's raw analyze.count.
         */
        override fun setData(context: Context, setting: IkaPref.Setting, group: GroupData) {
            super.setData(context, setting, group)

            resultCount.view.text = "${group.analyze.count}"
        }

        @SuppressLint("SetTextI18n")
        fun setUserInfo(context: Context, userInfo: UserInfo) {
            userName.view.text = userInfo.name
            glide.load(userInfo.image).into(userIcon.view)
            // Stars first, then the rank: star 2 and rank 50 give "★★50".
            rank.view.text = "★".repeat(userInfo.star) + userInfo.rank
            area.view.text = userInfo.area
            yagura.view.text = userInfo.yagura
            hoko.view.text = userInfo.hoko
            asari.view.text = userInfo.asari
        }

        /**
         * Marks the current cell's ordinal as selected, and the callback is replaced on every
         * bind.
         */
        fun setSelect(cell: Cell, callback: ((Int) -> Unit)?) {
            select.view.select = cell.ordinal
            select.view.itemSelected = callback
        }

        /**
         * No-op in the base class; each header subclass draws the array in its own view.
         */
        open fun setGraph(data: Array<Int>) {}
    }

    class MainHeadViewHolder(context: Context, layout: Int) : HeadViewHolder(context, layout) {
        val github = AsyncView<GithubView>(R.id.github).also { bind(it) }

        override fun setGraph(data: Array<Int>) {
            github.view.setAll(data)
        }
    }

    class SubHeadViewHolder(context: Context, layout: Int) : HeadViewHolder(context, layout) {
        val chart = AsyncView<ColumnChartView>(R.id.chart).also { bind(it) }
        val datetime = AsyncView<TextView>(R.id.datetime).also { bind(it) }
        val modeRule = AsyncView<TextView>(R.id.modeRule).also { bind(it) }
        val weapon = AsyncView<TextView>(R.id.weapon).also { bind(it) }
        val stage = AsyncView<TextView>(R.id.stage).also { bind(it) }

        fun setFillData(context: Context, fill: Array<String>) {
            // fill must hold at least four entries, in the order datetime, modeRule, stage,
            // weapon. Each one is prefixed with "・" and parsed as HTML.
            listOf(datetime, modeRule, stage, weapon).forEachIndexed { index, view ->
                view.view.text = "・${fill[index]}".toHtml()
            }
        }

        override fun setGraph(data: Array<Int>) {
            // The chart gets the column count and a lambda that reads each column's value by
            // index.
            chart.view.set(data.size, { data[it] })
        }

        fun setGraphTexts(texts: Array<String?>) {
            // Each index is the chart column that gets the label, so texts should line up with
            // graphData.
            texts.forEachIndexed { index, text ->
                text?.let { chart.view.setText(index, it) }
            }
        }
    }

    /**
     * Root view of the battle row.
     */
    class ResultViewHolder(context: Context, layout: Int) : ViewHolder(context, layout) {
        val root = itemView

        val no = AsyncView<TextView>(R.id.no).also { bind(it) }
        val rank = AsyncView<TextView>(R.id.rank).also { bind(it) }
        val stage = AsyncView<TextView>(R.id.stage).also { bind(it) }
        val power = AsyncView<TextView>(R.id.power).also { bind(it) }
        val winLose = AsyncView<TextView>(R.id.winLose).also { bind(it) }
        val alpha = AsyncView<TextView>(R.id.alpha).also { bind(it) }
        val bravo = AsyncView<TextView>(R.id.bravo).also { bind(it) }
        val kill = AsyncView<TextView>(R.id.kill).also { bind(it) }
        val death = AsyncView<TextView>(R.id.death).also { bind(it) }
        val meter = AsyncView<ImageView>(R.id.meter).also { bind(it) }
        val rule = AsyncView<ImageView>(R.id.rule).also { bind(it) }
        val weapon = AsyncView<ImageView>(R.id.weapon).also { bind(it) }

        /**
         * Only bits 8 and 1 of flag are read here, even though some modes also set 4, 16 and 2.
         * Regular gives 9 (stars, percentages) and gachi or league give 22 (udemae, whole counts).
         * Private turf_war gives 9, other private rules give 22, and unknown modes give 0.
         */
        fun setData(context: Context, setting: IkaPref.Setting, result: Result) {
            // bit 8: show star rank instead of udemae, bit 1: show counts as percentages
            val flag = when(result.game.modeKey) {
                "regular" -> 8 + 1
                "fes_solo", "fes_team" -> 8 + 4 + 1
                "league", "gachi" -> 16 + 4 + 2
                "private" -> if (result.game.ruleKey == "turf_war") 8 + 1 else 16 + 4 + 2
                else -> 0
            }

            no.view.text = "${result.no}"
            // Without bit 8, the text is latestUdemaeName followed by latestSPlusNumber, which is
            // added only when it is above zero.
            rank.view.text = if ((flag and 8) > 0) {
                "★".repeat(result.player.starRank) + "${result.player.rank}"
            } else {
                "${result.latestUdemaeName}${if (result.latestSPlusNumber > 0) "${result.latestSPlusNumber}" else ""}"
            }

            // Regular and private modes use fixed images. Other modes choose by ruleKey, taking
            // the gachi image when the mode is gachi and the league image otherwise. turf_war here
            // shows the fes image, and an unknown rule gives 0.
            val ruleImage = when (result.game.modeKey) {
                "regular" -> R.drawable.ika_text_nawa
                "private" -> R.drawable.ika_text_private
                else -> when (result.game.ruleKey) {
                    "rainmaker" -> if (result.game.modeKey == "gachi") {
                        R.drawable.ika_text_hoko_gachi
                    } else {
                        R.drawable.ika_text_hoko_league
                    }
                    "tower_control" -> if (result.game.modeKey == "gachi") {
                        R.drawable.ika_text_yagura_gachi
                    } else {
                        R.drawable.ika_text_yagura_league
                    }
                    "splat_zones" -> if (result.game.modeKey == "gachi") {
                        R.drawable.ika_text_area_gachi
                    } else {
                        R.drawable.ika_text_area_league
                    }
                    "clam_blitz" -> if (result.game.modeKey == "gachi") {
                        R.drawable.ika_text_asari_gachi
                    } else {
                        R.drawable.ika_text_asari_league
                    }
                    "turf_war" -> R.drawable.ika_text_fes
                    else -> 0
                }
            }
            // If setting the image throws, both keys and the exception are logged to Crashlytics
            // and the rest of the row is still bound.
            try {
                rule.view.setImageResource(ruleImage)
            } catch (e: Exception) {
                Crashlytics.log(result.game.modeKey)
                Crashlytics.log(result.game.ruleKey)
                Crashlytics.logException(e)
            }

            stage.view.text = result.stage.name
            // Only a positive power is shown; otherwise the text is cleared.
            power.view.text = if (result.power > 0) {
                "${result.power} Power"
            } else {
                ""
            }
            // Share of myCount out of both counts: 60 and 40 give 0.6, so the meter is drawn with
            // the over-half flag true.
            val meterValue = result.myCount / (result.myCount + result.otherCount)
            meter.view.setImageBitmap(IkaImage.meter(context, meterValue, meterValue > 0.5f))

            // With bit 1 set, counts get one decimal and a percent sign (45.3 gives "45.3%");
            // otherwise they are rounded to whole numbers.
            if ((flag and 1) > 0) {
                alpha.view.text = String.format("%.1f%%", result.myCount)
                bravo.view.text = String.format("%.1f%%", result.otherCount)
            } else {
                alpha.view.text = String.format("%.0f", result.myCount)
                bravo.view.text = String.format("%.0f", result.otherCount)
            }
            if (result.win) {
                winLose.view.text = "Win"
                winLose.view.setTextColor(context.resources.color(R.color.paintMain))
            } else {
                winLose.view.text = "Lose"
                winLose.view.setTextColor(context.resources.color(R.color.paintSub))
            }
            // The kill count passes through IkaUtil.aprilKill with the aprilMode setting, and
            // assists are added only when ratioWithAssist is on.
            kill.view.text = "${IkaUtil.aprilKill(result.player.kill, setting.aprilMode) + if (setting.ratioWithAssist) result.player.assist else 0}"
            death.view.text = "${result.player.death}"
            // The weapon thumbnail path is appended to IkaInfo.endpoint.
            glide.load(IkaInfo.endpoint + result.player.weapon.thumbnail)
                .into(weapon.view)
        }
    }

    /**
     * Rows bound from a GroupData. onBindViewHolder finds them by this type, so every group holder
     * must extend it.
     */
    abstract class GroupViewHolder(context: Context, layout: Int) : ViewHolder(context, layout) {
        abstract fun setData(context: Context, setting: IkaPref.Setting, group: GroupData)
    }

    abstract class DataViewHolder(context: Context, layout: Int) : GroupViewHolder(context, layout) {
        val win = AsyncView<TextView>(R.id.win).also { bind(it) }
        val lose = AsyncView<TextView>(R.id.lose).also { bind(it) }
        val totalKill = AsyncView<TextView>(R.id.totalKill).also { bind(it) }
        val totalDeath = AsyncView<TextView>(R.id.totalDeath).also { bind(it) }
        val aveKill = AsyncView<TextView>(R.id.aveKill).also { bind(it) }
        val aveDeath = AsyncView<TextView>(R.id.aveDeath).also { bind(it) }
        val aveSpecial = AsyncView<TextView>(R.id.aveSpecial).also { bind(it) }
        val avePoint = AsyncView<TextView>(R.id.paint).also { bind(it) }
        val winRate = AsyncView<CircleProgressBar>(R.id.winRate).also { bind(it) }
        val winRateText = AsyncView<TextView>(R.id.winRateText).also { bind(it) }
        val ratio = AsyncView<CircleProgressBar>(R.id.ratio).also { bind(it) }
        val ratioText = AsyncView<TextView>(R.id.ratioText).also { bind(it) }

        /**
         * Fills the shared stats from group.analyze, with losses derived as count minus winCnt.
         */
        override fun setData(context: Context, setting: IkaPref.Setting, group: GroupData) {
            val analyze = group.analyze
            val winCnt = analyze.winCnt
            val loseCnt = analyze.count - analyze.winCnt
            val kill = IkaUtil.aprilKill(analyze.kill, setting.aprilMode)
            val death = analyze.death
            val assist = analyze.assist
            val special = analyze.special
            val paint = analyze.paint
            // Clamped to 1 so an empty group shows zero averages instead of dividing by zero.
            val count = Math.max(analyze.count, 1)

            win.view.text = "$winCnt"
            lose.view.text = "$loseCnt"
            // Kills plus assists, then assists alone: kill 10 and assist 3 give "13 (3)".
            totalKill.view.text = "${kill + assist} ($assist)"
            totalDeath.view.text = "$death"
            // Per-battle average from IkaUtil.killRate over count, which is also told whether to
            // count assists.
            aveKill.view.text = String.format("%.1f", IkaUtil.killRate(kill, assist, count, setting.ratioWithAssist))
            aveDeath.view.text = String.format("%.1f", death * 1f / count)
            aveSpecial.view.text = String.format("%.1f", special * 1f / count)
            avePoint.view.text = "${paint / count}"
            // Progress is a 0 to 1 fraction: 7 wins out of 10 give 0.7 and the text "70%".
            winRate.view.progress = winCnt * 1f / count
            winRateText.view.text = String.format("%.0f%%", winCnt * 100f / count)
            // Same helper, but with death as the divisor argument instead of the battle count.
            val killRate = IkaUtil.killRate(kill, assist, death, setting.ratioWithAssist)
            // Scaled by a quarter, so a ratio of 4.0 fills the circle and 2.0 fills half of it.
            ratio.view.progress = killRate * 0.25f
            // The line colour shows whether assists were counted in the ratio.
            ratio.view.lineColor = context.resources.color(if (setting.ratioWithAssist) R.color.withAssist else R.color.withoutAssist)
            ratioText.view.text = String.format("%.1f", killRate)
        }
    }

    abstract class DataModeViewHolder(context: Context, layout: Int) : DataViewHolder(context,
        layout) {
        val regularMatch = AsyncView<TextView>(R.id.regularMatch).also { bind(it) }
        val leagueMatch = AsyncView<TextView>(R.id.leagueMatch).also { bind(it) }
        val gachiMatch = AsyncView<TextView>(R.id.gachiMatch).also { bind(it) }
        val privateMatch = AsyncView<TextView>(R.id.privateMatch).also { bind(it) }
        val fesMatch = AsyncView<TextView>(R.id.fesMatch).also { bind(it) }

        override fun setData(context: Context, setting: IkaPref.Setting, group: GroupData) {
            super.setData(context, setting, group)

            // modeCounts order is 0 regular, 1 gachi, 2 league, 3 private, 4 fes, which differs
            // from the field order above.
            val modeCount = group.analyze.modeCounts
            regularMatch.view.text = "${modeCount[0]}"
            gachiMatch.view.text = "${modeCount[1]}"
            leagueMatch.view.text = "${modeCount[2]}"
            privateMatch.view.text = "${modeCount[3]}"
            fesMatch.view.text = "${modeCount[4]}"
        }
    }

    class DateTimeViewHolder(context: Context, layout: Int) : DataModeViewHolder(context, layout) {
        val datetime = AsyncView<TextView>(R.id.datetime).also { bind(it) }

        override fun setData(context: Context, setting: IkaPref.Setting, group: GroupData) {
            super.setData(context, setting, group)
            datetime.view.text = group.title

        }
    }

    class ModeViewHolder(context: Context, layout: Int) : DataModeViewHolder(context, layout) {
        val modeImg = AsyncView<ImageView>(R.id.icon).also { bind(it) }
        val modeName = AsyncView<TextView>(R.id.name).also { bind(it) }

        override fun setData(context: Context, setting: IkaPref.Setting, group: GroupData) {
            super.setData(context, setting, group)
            // One strip image holds every mode icon, and scrollX shifts it in 25dp steps to show
            // one: gachi moves -1 step, fes +2 steps. An unknown key shifts it ten steps.
            modeImg.view.setImageResource(R.drawable.ika_modes)
            modeImg.view.scrollX = (when (group.image) {
                "regular" -> -2f
                "league" -> 0f
                "gachi" -> -1f
                "private" -> 1f
                "fes" -> 2f
                else -> 10f
            } * dp(25, context)).toInt()
            modeName.view.text = group.title
        }
    }

    class RuleViewHolder(context: Context, layout: Int) : DataModeViewHolder(context, layout) {
        val ruleImg = AsyncView<ImageView>(R.id.icon).also { bind(it) }
        val ruleName = AsyncView<TextView>(R.id.name).also { bind(it) }

        override fun setData(context: Context, setting: IkaPref.Setting, group: GroupData) {
            super.setData(context, setting, group)

            // Same strip method for rules, in half steps: rainmaker moves 1.5 times 25dp and
            // turf_war moves -1.5 times 25dp.
            ruleImg.view.setImageResource(R.drawable.ika_rules)
            ruleImg.view.scrollX = (when (group.image) {
                "splat_zones" -> -0.5f
                "rainmaker" -> 1.5f
                "clam_blitz" -> -0.5f
                "tower_control" -> 0.5f
                "turf_war" -> -1.5f
                else -> 10f
            } * dp(25, context)).toInt()
            ruleName.view.text = group.title
        }
    }

    class StageViewHolder(context: Context, layout: Int) : DataModeViewHolder(context, layout) {
        val stageImg = AsyncView<ImageView>(R.id.img).also { bind(it) }
        val stageName = AsyncView<TextView>(R.id.name).also { bind(it) }

        override fun setData(context: Context, setting: IkaPref.Setting, group: GroupData) {
            super.setData(context, setting, group)
            // thumbnail(0.7f) makes Glide show a 70% size load while the full image arrives.
            glide.load(IkaInfo.endpoint + group.image)
                .thumbnail(0.7f)
                .into(stageImg.view)
            // The title begins with a full-width space.
            stageName.view.text = "　${group.title}"
        }
    }

    class WeaponViewHolder(context: Context, layout: Int) : DataModeViewHolder(context, layout) {
        val weaponImg = AsyncView<ImageView>(R.id.icon).also { bind(it) }
        val weaponName = AsyncView<TextView>(R.id.name).also { bind(it) }
        val weaponWinMater = AsyncView<TextView>(R.id.winMeter).also { bind(it) }
        val weaponPaint = AsyncView<TextView>(R.id.weaponPaint).also { bind(it) }

        override fun setData(context: Context, setting: IkaPref.Setting, group: GroupData) {
            super.setData(context, setting, group)

            // Groups that are not WeaponGroupData get only the base stats, and the weapon views
            // keep whatever an earlier bind put in them.
            if (group !is WeaponGroupData) {
                return
            }

            glide.load(IkaInfo.endpoint + group.image)
                .into(weaponImg.view)
            weaponName.view.text = group.title
            // The win meter is shown with one decimal.
            weaponWinMater.view.text = String.format("%.1f", group.winMeter)
            weaponPaint.view.text = "${group.paintPoint}"
        }
    }
}
