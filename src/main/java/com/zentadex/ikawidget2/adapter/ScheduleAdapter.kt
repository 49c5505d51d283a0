/*
 * Shows a scrollable schedule list: one row for the current term, then one row per Salmon Run
 * shift, then the remaining terms. getItemViewType picks the row layout from the position,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it from the shared
 * schedule and salmon fields. The schedule rows also open AnalyzeActivity with the mode, rule and
 * two stage ids of the tapped match. All position arithmetic depends on salmon.size, so schedule
 * and salmon should be replaced together.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.content.Intent
import android.support.constraint.Group
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zentadex.ikawidget.DateTimeElements
import com.zentadex.ikawidget.globalDateTimeFormatString
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.unixdate
import com.zentadex.ikawidget2.AnalyzeActivity
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.setImageGlideIfNotNull
import com.zentadex.ikawidget2.extension.setVisible
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaSchedule
import com.zentadex.ikawidget2.lib.GlideApp
import com.zentadex.ikawidget2.lib.GlideRequests

class ScheduleAdapter(
        val mContext: Context
) : RecyclerView.Adapter<ScheduleAdapter.ViewHolder>() {

    /**
     * Starts from an empty Data, so the list shows nothing until it is assigned; assigning this or
     * salmon does not notify the adapter by itself.
     */
    var schedule: IkaSchedule.Schedule = IkaSchedule.Data().schedule
    var salmon: IkaSchedule.Coop = IkaSchedule.Data().coop

    /**
     * Only view types 0 to 2 are handled, which are the only values getItemViewType returns.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return when(viewType){
            0-> SchduleHolder(mContext)
            1-> CoopBigHolder(mContext)
            2-> CoopSmallHolder(mContext)
            else -> throw IllegalStateException()
        }
    }

    /**
     * With no regular terms the salmon rows are hidden too; for example 12 regular terms and 3
     * shifts give 15 rows.
     */
    override fun getItemCount(): Int {
        val regular = schedule.regular.size
        return if(regular > 0) regular + salmon.size else 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? SchduleHolder)?.run { set {
            // position 0 is the current term, the rest follow after the salmon rows
            val index = if (position == 0) 0 else position - salmon.size

            time.view.text = string(unixdate(schedule.regular[index].start), "HH:mm")
            nawaA.view.text = schedule.regular[index].stageA.name
            nawaB.view.text = schedule.regular[index].stageB.name

            // The gachi and league lists are read with the regular index, so they must be at least
            // as long as the regular list.
            gachiA.view.text = schedule.gachi[index].stageA.name
            gachiB.view.text = schedule.gachi[index].stageB.name
            // Rule keys not listed here fall back to the ika_text_nawa image.
            gachiImg.view.setImageResource(when(schedule.gachi[index].rule.key){
                "clam_blitz" -> R.drawable.ika_text_asari_gachi
                "rainmaker" -> R.drawable.ika_text_hoko_gachi
                "splat_zones" -> R.drawable.ika_text_area_gachi
                "tower_control" -> R.drawable.ika_text_yagura_gachi
                else -> R.drawable.ika_text_nawa
            })

            leagA.view.text = schedule.league[index].stageA.name
            leagB.view.text = schedule.league[index].stageB.name
            leagImg.view.setImageResource(when(schedule.league[index].rule.key){
                "clam_blitz" -> R.drawable.ika_text_asari_league
                "rainmaker" -> R.drawable.ika_text_hoko_league
                "splat_zones" -> R.drawable.ika_text_area_league
                "tower_control" -> R.drawable.ika_text_yagura_league
                else -> R.drawable.ika_text_nawa
            })

            // Each handler reads schedule again when it is tapped, not when the row is bound.
            nawaCell.view.clicked {
                Intent(mContext, AnalyzeActivity::class.java).let{
                    it.putExtra("mode", "regular")
                    it.putExtra("rule", schedule.regular[index].rule.key)
                    it.putExtra("stage",
                            schedule.regular[index].let{
                                // Passes exactly two stage ids, A then B, as an int array under
                                // the "stage" extra.
                                listOf(it.stageA.id.toInt(), it.stageB.id.toInt())
                            }.toIntArray()
                    )
                    mContext.startActivity(it)
                }
            }
            gachiCell.view.clicked{
                Intent(mContext, AnalyzeActivity::class.java).let{
                    it.putExtra("mode", "gachi")
                    it.putExtra("rule", schedule.gachi[index].rule.key)
                    it.putExtra("stage",
                            schedule.gachi[index].let{
                                listOf(it.stageA.id.toInt(), it.stageB.id.toInt())
                            }.toIntArray()
                    )
                    mContext.startActivity(it)
                }
            }
            leagCell.view.clicked {
                Intent(mContext, AnalyzeActivity::class.java).let{
                    it.putExtra("mode", "league")
                    it.putExtra("rule", schedule.league[index].rule.key)
                    it.putExtra("stage",
                            schedule.league[index].let{
                                listOf(it.stageA.id.toInt(), it.stageB.id.toInt())
                            }.toIntArray()
                    )
                    mContext.startActivity(it)
                }

            }
        } }
        (holder as? CoopBigHolder)?.run { set {
            // Salmon rows start at position 1, so the shift index is one less than the position; a
            // null shift leaves the row unbound.
            salmon[position-1]?.let{
                val datetimeformat = globalDateTimeFormatString(mContext, DateTimeElements.SimpleDateTimeWithoutWeekDay)
                begin.view.text = string(unixdate(it.start), datetimeformat)
                end.view.text   = string(unixdate(it.end)  , datetimeformat)
                name.view.text  = it.stage.name
                img.view.setImageGlideIfNotNull(mGlide.load(IkaInfo.endpoint + it.stage.img).thumbnail(0.3f))
                // start and end are multiplied by 1000, so they hold seconds while
                // currentTimeMillis is in milliseconds; the marker shows only while the shift is
                // running.
                now.view.setVisible(System.currentTimeMillis() in it.start*1000..it.end*1000)

                // Only four weapon slots exist, so a shift must list at most four weapons.
                for((index, value) in it.weapons.withIndex()){
                    weapons[index].view.setImageGlideIfNotNull(mGlide.load(IkaInfo.endpoint + value.img).thumbnail(0.3f))
                }
            }
        } }
        (holder as? CoopSmallHolder)?.run { set {
            // Small rows show only the start and end times, with no stage or weapons.
            salmon[position-1]?.let{
                val datetimeformat = globalDateTimeFormatString(mContext, DateTimeElements.SimpleDateTimeWithoutWeekDay)
                begin.view.text = string(unixdate(it.start), datetimeformat)
                end.view.text   = string(unixdate(it.end)  , datetimeformat)
            }
        } }
    }

    /**
     * The first salmon.details.size shifts get the large card and the rest of the shifts get the
     * small one; for example, with 1 detail and 3 shifts, position 1 is big, 2 and 3 are small,
     * and 4 onward are schedule rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when{
            position == 0 -> 0
            position in 1..salmon.details.size -> 1
            position in 1..salmon.size -> 2
            else -> 0
        }
    }

    /**
     * Common base for all three row types, so the adapter can hold any of them under one type.
     */
    abstract class ViewHolder(context: Context, layoutId: Int): AsyncViewHolder(context, layoutId)

    /**
     * Row for one schedule term: its start time, then the stages of the regular, gachi and league
     * matches.
     */
    class SchduleHolder(context: Context): ViewHolder(context, R.layout.list_schedule){
        val time = AsyncView<TextView>(R.id.time).bind()

        val nawaA = AsyncView<TextView>(R.id.nawaA).bind()
        val nawaB = AsyncView<TextView>(R.id.nawaB).bind()
        /**
         * Each Group spans one mode's cell and receives that mode's click handler.
         */
        val nawaCell = AsyncView<Group>(R.id.nawaCell).bind()

        val gachiA  = AsyncView<TextView>(R.id.gachiA).bind()
        val gachiB  = AsyncView<TextView>(R.id.gachiB).bind()
        val gachiImg= AsyncView<ImageView>(R.id.gachiImg).bind()
        val gachiCell = AsyncView<Group>(R.id.gachiCell).bind()

        val leagA   = AsyncView<TextView>(R.id.leagA).bind()
        val leagB   = AsyncView<TextView>(R.id.leagB).bind()
        val leagImg= AsyncView<ImageView>(R.id.leagImg).bind()
        val leagCell = AsyncView<Group>(R.id.leagCell).bind()
    }

    class CoopSmallHolder(context: Context): ViewHolder(context, R.layout.list_coop_small){
        val begin = AsyncView<TextView>(R.id.begin).bind()
        val end   = AsyncView<TextView>(R.id.end).bind()
    }

    class CoopBigHolder(context: Context): ViewHolder(context, R.layout.list_coop_big){
        val name    = AsyncView<TextView>(R.id.name).bind()
        val img     = AsyncView<ImageView>(R.id.img).bind()
        val begin   = AsyncView<TextView>(R.id.begin).bind()
        val end     = AsyncView<TextView>(R.id.end).bind()
        val now     = AsyncView<View>(R.id.now).bind()
        /**
         * The order of these four slots matches the order of a shift's weapons list.
         */
        val weapons = arrayOf(
                AsyncView<ImageView>(R.id.weapon1).bind(),
                AsyncView<ImageView>(R.id.weapon2).bind(),
                AsyncView<ImageView>(R.id.weapon3).bind(),
                AsyncView<ImageView>(R.id.weapon4).bind()
        )
    }

    /**
     * Property initializers run in declaration order during construction, so this is set before
     * any row is bound.
     */
    private val mGlide: GlideRequests = GlideApp.with(mContext)
}
