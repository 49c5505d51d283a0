/*
 * Feeds a RecyclerView with one list built from two sources: a header, the rows of the current
 * merchandise, a second header, then the rows of IkaBrand.list. getItemViewType maps each position
 * to one of three holder kinds, onCreateViewHolder builds that kind, and onBindViewHolder fills
 * it, finding the index into its source by subtracting the header and merchandise rows before it.
 * Merchandise rows keep a closure that rewrites their remaining-time text. Attach and detach keep
 * a weak list of the merchandise rows on screen so that update() can rerun those closures without
 * rebinding.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.request.RequestOptions
import com.zentadex.ikawidget.now
import com.zentadex.ikawidget2.OrderActivity
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.clicked
import com.zentadex.ikawidget2.extension.setImageGlide
import com.zentadex.ikawidget2.extension.setVisible
import com.zentadex.ikawidget2.extension.toHtml
import com.zentadex.ikawidget2.ika2.IkaBrand
import com.zentadex.ikawidget2.ika2.IkaInfo
import com.zentadex.ikawidget2.ika2.IkaMerchandise
import com.zentadex.ikawidget2.lib.GlideApp

import java.lang.ref.WeakReference
import java.security.InvalidAlgorithmParameterException

class GesotwonAdapter(private val mContext : Context) : RecyclerView.Adapter<GesotwonAdapter.ViewHolder>() {

    private val mGlide = GlideApp.with(mContext)

    /**
     * Holds only merchandise rows currently attached to the window, through weak references so
     * this list alone does not keep a holder alive.
     */
    private val mMainHolderList : MutableList<WeakReference<MainHolder>> = mutableListOf()

    /**
     * Starts from the merchandise of a default IkaMerchandise.Data(). Counts, view types and row
     * indices are read from it on every call, so reassigning it changes the layout, but nothing
     * here notifies RecyclerView of the change.
     */
    var merchandise : IkaMerchandise.Merchandise = IkaMerchandise.Data().merchandise

    init{
        // Runs at construction, before getItemCount or getItemViewType can read IkaBrand.list.
        IkaBrand.init(mContext)
    }

    fun update() {
        // Refreshes only the time text of attached merchandise rows. References already cleared,
        // and holders whose updateFunc is still null, are skipped.
        mMainHolderList.forEach { it.get()?.let { holder -> holder.updateFunc?.invoke(holder) } }
    }

    abstract class ViewHolder(context: Context, res : Int): AsyncViewHolder(context, res)

    class CategoryHolder(context: Context) : ViewHolder(context, R.layout.list_category), TCategoryHolder

    class MainHolder(context: Context) : ViewHolder(context, R.layout.list_gesotown) {
        val gear = AsyncView<ImageView>(R.id.gear).also { this.bind(it) }
        val name = AsyncView<TextView>(R.id.name).also { this.bind(it) }
        val time = AsyncView<TextView>(R.id.time).also { this.bind(it) }
        val price = AsyncView<TextView>(R.id.price).also { this.bind(it) }
        val brand = AsyncView<ImageView>(R.id.brand).also { this.bind(it) }
        val main = AsyncView<ImageView>(R.id.main).also { this.bind(it) }
        val subs = arrayOf(
                AsyncView<View>(R.id.rare1).also { this.bind(it) },
                AsyncView<View>(R.id.rare2).also { this.bind(it) },
                AsyncView<View>(R.id.rare3).also { this.bind(it) }
        )
        /**
         * Set on each bind to a closure over that row's item, so a recycled holder computes from
         * its new item.
         */
        var updateFunc : ((MainHolder) -> Unit)? = null
    }

    class BrandHolder(context: Context) : ViewHolder(context, R.layout.list_brand) {
        val brandName = AsyncView<TextView>(R.id.brandName).also { this.bind(it) }
        val brandImg = AsyncView<ImageView>(R.id.brandImg).also { this.bind(it) }
        val upSkillName = AsyncView<TextView>(R.id.upSkillName).also { this.bind(it) }
        val upSkillImg = AsyncView<ImageView>(R.id.upSkillImg).also { this.bind(it) }
        val downSkillName = AsyncView<TextView>(R.id.downSkillName).also { this.bind(it) }
        val downSkillImg = AsyncView<ImageView>(R.id.downSkillImg).also { this.bind(it) }
    }

    /**
     * The type numbers match getItemViewType. Any other value, including the -1 it returns past
     * the last brand row, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = when (viewType) {
        0 -> CategoryHolder(mContext)
        1 -> MainHolder(mContext)
        2 -> BrandHolder(mContext)
        else -> throw InvalidAlgorithmParameterException()
    }

    // Layout: category header, merchandise rows, category header, brand rows
    override fun getItemViewType(position: Int): Int = when {
        // With 6 merchandise items and 3 brands, position 0 is a header, 1 to 6 are merchandise, 7
        // is the second header and 8 to 10 are brands, which matches a getItemCount of 11.
        position == 0 -> 0
        position < merchandise.items.size+1 -> 1
        position == merchandise.items.size+1 -> 0
        position < merchandise.items.size+1+1+IkaBrand.list.size -> 2
        else -> -1
    }

    override fun getItemCount(): Int = 1 + merchandise.items.size + 1 + IkaBrand.list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        (holder as? CategoryHolder)?.set {
            // Only positions 0 and items.size+1 are category rows, so any position other than 0
            // gets the brand header.
            val text = when {
                position == 0 -> mContext.getString(R.string.app_gesotown_merchandise_list)
                else -> mContext.getString(R.string.app_gesotown_barnd_list)
            }
            holder.category = text
        }

        (holder as? MainHolder)?.set {
            // Minus one for the leading header, so position 1 reads items[0].
            val item = merchandise.items[position-1]
            holder.name.view.text = item.gear.name
            holder.price.view.text = "G "+item.price

            // now() is divided by 1000 before it is subtracted from item.end. With 3599 seconds
            // left the minute string gets 59, and with 7200 the hour string gets 2. A negative
            // value shows sold out, and anything under 60 shows soon.
            holder.updateFunc = {

                val secondsToEnd = item.end-now()/1000

                holder.time.view.text = when {
                    secondsToEnd < 0 -> mContext.getString(R.string.app_gesotown_soldout)
                    secondsToEnd < 60 -> mContext.getString(R.string.app_gesotown_soon)
                    secondsToEnd < 60*60 -> mContext.getString(R.string.app_gesotown_min, secondsToEnd / 60)
                    else -> mContext.getString(R.string.app_gesotown_hour, secondsToEnd / 3600)
                }.toHtml()
            }

            // Fills the time text at once rather than waiting for the next update().
            holder.updateFunc!!.invoke(holder)
            holder.gear.view.setImageGlide( mGlide.load(IkaInfo.endpoint+item.gear.img).thumbnail(0.5f) )
            holder.brand.view.setImageGlide( mGlide.load(IkaInfo.endpoint+item.gear.brand.img).thumbnail(0.5f) )
            holder.main.view.setImageGlide( mGlide.load(IkaInfo.endpoint+item.skill.img) )
            // foldIndexed is used only for its index. rare1 to rare3 have i of 0 to 2, and each
            // one shows when rarity >= i, so a rarity of 1 shows the first two. The accumulator is
            // discarded.
            holder.subs.foldIndexed(0){ i, _, view ->
                view.view.setVisible(item.gear.rarity >= i)
                i+1
            }

            // Opens OrderActivity, passing this row's item id under ORDER_ID.
            holder.itemView.clicked{
                mContext.startActivity( Intent(mContext, OrderActivity::class.java).apply {
                    putExtra(OrderActivity.ORDER_ID, item.id)
                })
            }
        }

        (holder as? BrandHolder)?.set{
            // Skips both headers and all merchandise rows, so with 6 items, position 8 reads
            // IkaBrand.list[0].
            val item = IkaBrand.list[position-(1+merchandise.items.size+1) ]
            holder.brandName.view.text = item.name
            holder.upSkillName.view.text = item.up.name
            holder.downSkillName.view.text = item.down.name
            holder.brandImg.apply {
                // Sized to the view's width and height as they are at bind time.
                mGlide.load(IkaInfo.endpoint+item.img).apply(RequestOptions().override(view.width, view.height)).into(view)
            }
            // A brand without a skill clears the icon that a recycled row still shows.
            if(item.up.name.isNotEmpty())
                holder.upSkillImg.view.setImageGlide( mGlide.load(IkaInfo.endpoint+item.up.img).thumbnail(0.5f) )
            else
                mGlide.clear(holder.upSkillImg.view)

            if(item.down.name.isNotEmpty())
                holder.downSkillImg.view.setImageGlide( mGlide.load(IkaInfo.endpoint+item.down.img).thumbnail(0.5f) )
            else
                mGlide.clear(holder.downSkillImg.view)
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if(holder is MainHolder)
            // Only merchandise rows are tracked, since only they have a time to refresh.
            mMainHolderList += WeakReference(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Also drops references whose holder has already been collected, so dead entries do not
        // pile up.
        mMainHolderList.removeAll { it.get() == holder || it.get() == null }
    }
}
