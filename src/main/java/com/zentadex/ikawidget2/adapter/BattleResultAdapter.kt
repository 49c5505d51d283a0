/*
 * Shows a list of battle results as a summary header followed by one row per battle in list.list.
 * getItemCount, getItemViewType and onCreateViewHolder agree that position 0 is the header (type
 * 0, TopViewHolder) and every later position is a row (type 1, ListViewHolder) for
 * list.list[position - 1]. The header aggregates win and loss counts and per-battle averages over
 * the whole list. Each row shows rank, rule, stage, power, score meter, result and kills and
 * deaths. The ratioWithAssist setting read through IkaPref decides, in both the header and the
 * rows, whether assists are added to kills.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.content.Intent
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget2.DetailResultActivity
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaImage
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.IkaUtil
import kotlin.math.max

class BattleResultAdapter(context: Context) : RecyclerView.Adapter<BattleResultAdapter.ViewHolder>() {
    private val mContext = context
    private val mPref = IkaPref(context)
    private val mGlide = GlideApp.with(context)
    private val mSetting = mPref.setting

    /**
     * Assigning a new BattleList here does not notify RecyclerView by itself, so the caller must
     * trigger a refresh after replacing it.
     */
    var list = IkaBattleResult.BattleList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) : ViewHolder {
        return when (viewType) {
            // Types come only from getItemViewType, so 0 and 1 are the only values expected and
            // anything else throws.
            0 -> TopViewHolder(mContext)
            1 -> ListViewHolder(mContext)
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount(): Int {
        val size = list.list.size
        // The header slot is added only when there is at least one battle, so an empty list shows
        // nothing at all, not a lone header. Three battles give four items.
        return if (size > 0) size + 1 else size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? TopViewHolder)?.apply {
            this.set {
                val count = list.list.size
                // A battle counts as won when its count plus percentage is strictly greater than
                // the other team's. Ties therefore fall into loseCount.
                val winCount = list.list.count { it.myTeamCount + it.myTeamPercentage > it.otherTeamCount + it.otherTeamPercentage }
                val loseCount = count - winCount
                winNum.view.text = winCount.toString()
                loseNum.view.text = loseCount.toString()

                // Dividing by count is safe here because the header exists only when the list is
                // non-empty. For example, kills 5 and 7 with assists 1 and 3 and ratioWithAssist
                // on give (6 + 10) / 2 = 8.0.
                val kill = list.list.fold(0) { acc, bt -> acc + bt.playerResult.kill + if (mSetting.ratioWithAssist) bt.playerResult.assist else 0 }.toFloat() / count
                val death = list.list.fold(0) { acc, bt -> acc + bt.playerResult.death }.toFloat() / count
                // Clamping deaths to at least 1 avoids a division by zero. An average of 8.0 kills
                // with 0.5 deaths gives a ratio of 8.0, not 16.0.
                val ratio = kill / max(death, 1F)
                val special = list.list.fold(0) { acc, bt -> acc + bt.playerResult.special }.toFloat() / count

                this.kill.view.text = String.format("%.1f", kill)
                this.death.view.text = String.format("%.1f", death)
                this.ratio.view.text = String.format("%.1f", ratio)
                this.special.view.text = String.format("%.1f", special)
            }
        }
        (holder as? ListViewHolder)?.apply {
            this.set {
                run {
                    // Row positions are shifted by one because position 0 is the header.
                    val battle = list.list[position - 1]
                    // bit 8: star rank display, bit 1: score shown as percentage
                    val modeFlags = when (battle.gameMode.key) {
                        "league" -> 22
                        "gachi" -> 22
                        "private" -> if (battle.rule.key == "turf_war") 9 else 22
                        "regular" -> 9
                        "fes_solo" -> 13
                        "fes_team" -> 13
                        else -> 0
                    }
                    no.view.text = battle.no
                    // For "regular" the flags are 9, so bit 8 is set and stars plus the numeric
                    // rank are shown. For "gachi" the flags are 22, so 22 and 8 is 0 and the
                    // udemae name with any sPlus suffix is shown.
                    rank.view.text = if (modeFlags and 8 > 0) {
                        "★".repeat(battle.playerResult.player.starRank) + battle.playerResult.player.rank.toString()
                    } else {
                        battle.udemae.run { name + (sPlus ?: "") }
                    }
                    val ruleImage = when (battle.gameMode.key) {
                        "private" -> R.drawable.ika_text_private
                        "regular" -> R.drawable.ika_text_nawa
                        else -> when (battle.rule.key) {
                            "turf_war" -> R.drawable.ika_text_fes
                            "clam_blitz" -> if (battle.gameMode.key == "gachi") R.drawable.ika_text_asari_gachi else R.drawable.ika_text_asari_league
                            "tower_control" -> if (battle.gameMode.key == "gachi") R.drawable.ika_text_yagura_gachi else R.drawable.ika_text_yagura_league
                            "rainmaker" -> if (battle.gameMode.key == "gachi") R.drawable.ika_text_hoko_gachi else R.drawable.ika_text_hoko_league
                            "splat_zones" -> if (battle.gameMode.key == "gachi") R.drawable.ika_text_area_gachi else R.drawable.ika_text_area_league
                            else -> 0
                        }
                    }
                    // If setting the rule image throws, the mode and rule keys are logged to
                    // Crashlytics before the exception, so the failing combination can be
                    // identified.
                    try {
                        this.rule.view.setImageResource(ruleImage)
                    } catch (e: Exception) {
                        Crashlytics.log(battle.gameMode.key)
                        Crashlytics.log(battle.rule.key)
                        Crashlytics.logException(e)
                    }
                    stage.view.text = battle.stage.name
                    // Power is shown only when positive, otherwise the field is blanked so a
                    // recycled row keeps no stale value.
                    power.view.text = if (battle.power > 0) "${battle.power} Power" else ""
                    // With bit 1 set, as in 9 or 13, the meter and labels use percentages.
                    // Otherwise they use counts, as with 22.
                    val percentFlag = modeFlags and 1
                    val myScore = when (percentFlag) {
                        0 -> battle.myTeamCount.toFloat()
                        else -> battle.myTeamPercentage
                    }
                    val totalScore = when (percentFlag) {
                        0 -> battle.myTeamCount + battle.otherTeamCount.toFloat()
                        else -> battle.myTeamPercentage + battle.otherTeamPercentage
                    }
                    // The meter is my share of the combined score, for example counts 3 and 1 give
                    // 0.75. If both scores are zero the float division yields NaN, and the win
                    // flag passed below is false.
                    val meterRatio = myScore / totalScore

                    meter.view.setImageBitmap(IkaImage.meter(mContext, meterRatio, meterRatio > 0.5F))

                    if (percentFlag > 0) {
                        alpha.view.text = String.format("%.1f%%", battle.myTeamPercentage)
                        bravo.view.text = String.format("%.1f%%", battle.otherTeamPercentage)
                    } else {
                        alpha.view.text = battle.myTeamCount.toString()
                        bravo.view.text = battle.otherTeamCount.toString()
                    }
                    // Every result key other than "victory" is shown as Lose.
                    if (battle.result.key == "victory") {
                        result.view.text = "Win"
                        result.view.setTextColor(mContext.resources.color(R.color.paintMain))
                    } else {
                        result.view.text = "Lose"
                        result.view.setTextColor(mContext.resources.color(R.color.paintSub))
                    }

                    val withAssist = mSetting.ratioWithAssist
                    val killCount = IkaUtil.aprilKill(battle.playerResult.kill, mSetting.aprilMode)
                    // Kills go through IkaUtil.aprilKill with the aprilMode setting first, and
                    // assists are then added under the same setting the header uses.
                    kill.view.text = (killCount + if (withAssist) battle.playerResult.assist else 0).toString()
                    death.view.text = battle.playerResult.death.toString()
                    mGlide.load(IkaInfo.endpoint + battle.playerResult.player.weapon.img).into(weapon.view)
                    // The click handler is installed on every bind, so a recycled row opens the
                    // battle it currently shows. The string battle number is parsed to an Int for
                    // the extra.
                    root.clicked {
                        mContext.startActivity(Intent(mContext, DetailResultActivity::class.java).apply {
                            putExtra("no", battle.no.toInt())
                        })
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    /**
     * Common base type lets the adapter be typed on a single holder class while binding views from
     * two layouts.
     */
    abstract class ViewHolder(
            context: Context,
            @LayoutRes layout: Int
    ) : AsyncViewHolder(context, layout)

    class TopViewHolder(
            context: Context
    ) : ViewHolder(context, R.layout.list_result_top) {
        val winText = bind(AsyncView<TextView>(R.id.winText))
        val winNum = bind(AsyncView<TextView>(R.id.winNum))
        val loseText = bind(AsyncView<TextView>(R.id.loseText))
        val loseNum = bind(AsyncView<TextView>(R.id.loseNum))
        val score = bind(AsyncView<ViewGroup>(R.id.score))
        val kill = bind(AsyncView<TextView>(R.id.kill))
        val death = bind(AsyncView<TextView>(R.id.death))
        val ratio = bind(AsyncView<TextView>(R.id.ratio))
        val special = bind(AsyncView<TextView>(R.id.special))
    }

    class ListViewHolder(
            context: Context
    ) : ViewHolder(context, R.layout.list_result) {
        /**
         * The whole item view is the click target for opening the detail screen.
         */
        val root = itemView
        val no = bind(AsyncView<TextView>(R.id.no))
        val rank = bind(AsyncView<TextView>(R.id.rank))
        val stage = bind(AsyncView<TextView>(R.id.stage))
        val power = bind(AsyncView<TextView>(R.id.power))
        val result = bind(AsyncView<TextView>(R.id.result))
        val alpha = bind(AsyncView<TextView>(R.id.alpha))
        val bravo = bind(AsyncView<TextView>(R.id.bravo))
        val kill = bind(AsyncView<TextView>(R.id.kill))
        val death = bind(AsyncView<TextView>(R.id.death))
        val meter = bind(AsyncView<ImageView>(R.id.meter))
        val rule = bind(AsyncView<ImageView>(R.id.rule))
        val weapon = bind(AsyncView<ImageView>(R.id.weapon))
    }
}
