/*
 * Shows job results in a RecyclerView, one row per entry of list.results. There is one view type,
 * so each row is inflated from list_coop_result into a ListViewHolder. onBindViewHolder passes the
 * job at that position to the holder's setup, which fills the row's text, colors and three
 * progress slots from that one job. Callers replace list and must notify the adapter themselves,
 * because the property has no custom setter.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.get
import com.zentadex.ikawidget2.extension.setVisible
import com.zentadex.ikawidget2.ika2.IkaCoopResult
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.view.FontTextView
import kotlinx.android.extensions.LayoutContainer

class CoopResultAdapter(context: Context) : RecyclerView.Adapter<CoopResultAdapter.ViewHolder>() {
    private val mContext: Context = context
    private val mPref: IkaPref = IkaPref(context)
    /**
     * Starts empty, so getItemCount is 0 until a caller assigns data; assigning it does not redraw
     * anything by itself.
     */
    var list: IkaCoopResult.Data = IkaCoopResult.Data()

    /**
     * Returning 0 for every position keeps onCreateViewHolder on its only branch; any other value
     * would reach the else and throw.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder
            = when (viewType) {
        0 -> {
            // With a null parent, layout attributes on the XML root that depend on a parent are
            // not applied.
            val view: View = View.inflate(mContext, R.layout.list_coop_result, null)
            ListViewHolder(view)
        }
        else -> throw IllegalArgumentException()
    }

    override fun getItemCount(): Int = list.results.size

    /**
     * Positions range below getItemCount, so indexing results stays in bounds as long as the list
     * is not swapped without notifying.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.setup(list.results[position])

    /**
     * Common base, so onBindViewHolder can call setup without knowing the concrete holder.
     */
    abstract class ViewHolder(override val containerView: View?) : RecyclerView.ViewHolder(containerView!!),
            LayoutContainer {

        abstract fun setup(data: IkaCoopResult.Job)
    }

    class ListViewHolder(itemView: View) : ViewHolder(itemView) {
        val mContext: Context = itemView.context!!

        override fun setup(data: IkaCoopResult.Job) {
            // Shorthand that turns a color resource id into a color value through the color
            // extension on Resources.
            val color: (Int) -> Int = { mContext.resources.color(it) }
            containerView!!.findViewById<TextView>(R.id.jobID).text = data.jobId.toString()
            containerView!!.findViewById<TextView>(R.id.stage).text = data.schedule.stage.name
            // A rate of 123.4 shows as "DANGER RATE : 123.4%"; the %% prints a literal percent
            // sign.
            containerView!!.findViewById<FontTextView>(R.id.danger).text = String.format("DANGER RATE : %3.1f%%", data.dangerRate)
            containerView!!.findViewById<FontTextView>(R.id.grade).text = data.grade.name
            containerView!!.findViewById<FontTextView>(R.id.gradePoint).text = data.gradePoint.toString()
            // %+d always prints a sign, so 20 shows as +20, -10 as -10 and 0 as +0.
            containerView!!.findViewById<FontTextView>(R.id.pointDelta).text = String.format("%+d", data.gradePointDelta)
            // Positive deltas are orange, negative ones colorAccent, and zero is gray.
            containerView!!.findViewById<FontTextView>(R.id.pointDelta).setTextColor(color(
                    if (data.gradePointDelta > 0) R.color.orange
                    else if (data.gradePointDelta < 0) R.color.colorAccent
                    else R.color.gray
            ))

            if (data.jobResult.isClear) {
                containerView!!.findViewById<FontTextView>(R.id.resultText).text = "Clear!"
                containerView!!.findViewById<FontTextView>(R.id.resultText).setTextColor(color(R.color.orange))
            } else {
                containerView!!.findViewById<FontTextView>(R.id.resultText).text = "Failure..."
                containerView!!.findViewById<FontTextView>(R.id.resultText).setTextColor(color(R.color.colorAccent))
            }


            // True only for a wave that exists and whose event key is anything other than
            // "water-levels"; a missing wave gives false.
            val isEvent: (IkaCoopResult.WaveDetail?) -> Boolean = { it != null && it.eventType.key != "water-levels" }
            // getOrNull returns null when waveDetails is shorter than the slot index, so with two
            // waves the third slot gets false instead of throwing.
            containerView!!.findViewById<View>(R.id.progress1).get<View>(R.id.isBoss).setVisible(isEvent(data.waveDetails.getOrNull(0)))
            containerView!!.findViewById<View>(R.id.progress2).get<View>(R.id.isBoss).setVisible(isEvent(data.waveDetails.getOrNull(1)))
            containerView!!.findViewById<View>(R.id.progress3).get<View>(R.id.isBoss).setVisible(isEvent(data.waveDetails.getOrNull(2)))

            // Every filled slot takes the job's overall outcome color (orange if cleared,
            // colorAccent otherwise), so all filled slots match; empty slots are gray.
            val lineColor: (IkaCoopResult.WaveDetail?) -> Int = {
                color(when {
                    it != null -> if (data.jobResult.isClear) R.color.orange else R.color.colorAccent
                    else -> R.color.gray
                })
            }
            // A new ColorDrawable is set for each slot on every bind, replacing the background a
            // recycled row had before.
            containerView!!.findViewById<View>(R.id.progress1).get<View>(R.id.line).background = ColorDrawable(lineColor(data.waveDetails.getOrNull(0)))
            containerView!!.findViewById<View>(R.id.progress2).get<View>(R.id.line).background = ColorDrawable(lineColor(data.waveDetails.getOrNull(1)))
            containerView!!.findViewById<View>(R.id.progress3).get<View>(R.id.line).background = ColorDrawable(lineColor(data.waveDetails.getOrNull(2)))

            containerView!!.findViewById<FontTextView>(R.id.ikuraNum).text = data.myResult.ikuraNum.toString()
            containerView!!.findViewById<FontTextView>(R.id.gIkuraNum).text = data.myResult.goldenIkuraNum.toString()
        }
    }
}
