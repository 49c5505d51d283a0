/*
 * A RecyclerView adapter that shows each CoopResult in `list` as one row. getItemViewType returns
 * 0 for every position, so onCreateViewHolder always inflates list_coop_result into a
 * ListViewHolder. onBindViewHolder then hands the result at that position to setup, which fills in
 * the texts, colors and three wave indicators.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.get
import com.zentadex.ikawidget2.extension.setVisible
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.CoopResult
import com.zentadex.ikawidget2.ika2.realm.WaveDetail
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_coop_result.*

class CoopAnalyzeAdapter(context: Context) : RecyclerView.Adapter<CoopAnalyzeAdapter.ViewHolder>() {
    class ListViewHolder(itemView: View) : ViewHolder(itemView) {
        val mContext = itemView.context!!
        override fun setup(data: CoopResult) {
            fun Int.color() = mContext.resources.color(this)
            jobID.text = data.jobID.toString()
            stage.text = data.schedule.stage.name

            // %% prints a literal percent sign and 3 is only a minimum width, so a dangerRate of
            // 123.4 becomes "DANGER RATE : 123.4%".
            danger.text = "DANGER RATE : %3.1f%%".format(data.dangerRate)

            grade.text = data.grade.name
            gradePoint.text = data.gradePoint.toString()

            // The + flag forces a sign, so 5 shows as "+5", -3 as "-3" and 0 as "+0".
            pointDelta.text = "%+d".format(data.gradePointDelta)
            pointDelta.setTextColor(
                (when {
                    data.gradePointDelta > 0 -> R.color.orange
                    data.gradePointDelta < 0 -> R.color.colorAccent
                    else                     -> R.color.gray
                }).color()
            )

            if (data.isClear) {
                resultText.text = "Clear!"
                resultText.setTextColor(R.color.orange.color())
            } else {
                resultText.text = "Failure..."
                resultText.setTextColor(R.color.colorAccent.color())
            }

            // A wave counts as an event only if it exists and its event key is not "water-levels".
            // A null wave gives false.
            fun WaveDetail?.isEvent() = this != null && eventType.key != "water-levels"

            // getOrNull means a result with fewer than three waves hides the missing markers
            // instead of throwing.
            progress1[R.id.isBoss].setVisible(data.waveDetails.getOrNull(0).isEvent())
            progress2[R.id.isBoss].setVisible(data.waveDetails.getOrNull(1).isEvent())
            progress3[R.id.isBoss].setVisible(data.waveDetails.getOrNull(2).isEvent())

            // An existing wave is orange on a clear and colorAccent on a failure, and a missing
            // wave is gray. For example, a failure with two waves gives two accent lines and one
            // gray line.
            fun WaveDetail?.lineColor() = when {
                this != null && data.isClear -> R.color.orange.color()
                this != null                 -> R.color.colorAccent.color()
                else                         -> R.color.gray.color()
            }

            progress1[R.id.line].background = ColorDrawable(data.waveDetails.getOrNull(0).lineColor())
            progress2[R.id.line].background = ColorDrawable(data.waveDetails.getOrNull(1).lineColor())
            progress3[R.id.line].background = ColorDrawable(data.waveDetails.getOrNull(2).lineColor())

            ikuraNum.text = data.myResult.ikuraNum.toString()
            gIkuraNum.text = data.myResult.goldenIkuraNum.toString()
        }
    }

    // The !! throws if containerView is null. LayoutContainer lets the synthetic ids such as jobID
    // resolve against this holder's view.
    abstract class ViewHolder(override val containerView: View?) : RecyclerView.ViewHolder(containerView!!),
        LayoutContainer {
        abstract fun setup(data: CoopResult)
    }

    private val mContext = context
    private val mPref = IkaPref(context)
    // Assigning a new list does not notify the adapter, so the caller must trigger a refresh.
    var list: List<CoopResult> = listOf()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setup(list[position])
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than 0 throws IllegalArgumentException.
        when (viewType) {
            0 -> {
                val view = View.inflate(mContext, R.layout.list_coop_result, null)
                return ListViewHolder(view)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemCount() = list.size
    override fun getItemViewType(position: Int) = 0
}
