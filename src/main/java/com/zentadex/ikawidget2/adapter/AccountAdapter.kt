/*
 * Lists accounts with the most recent login first, followed by one trailing add row. Assigning
 * accountList sorts the list and refreshes the view. View type 0 marks account rows and type 1
 * marks the add row. The top account shows a check mark and ignores clicks. Any other account row
 * passes its account to accountSelect, and the add row calls addSelect.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.extension.get
import com.zentadex.ikawidget2.extension.setImageGlide
import com.zentadex.ikawidget2.ika2.IkaAccount
import de.hdodenhof.circleimageview.CircleImageView

class AccountAdapter(private val mContext: Context) : RecyclerView.Adapter<AccountAdapter.ViewHolder>() {
    private val mInflater = LayoutInflater.from(mContext)
    var accountList: List<IkaAccount> = emptyList()
        set(value) {
            // After sorting, index 0 holds the latest lastLogin, and onBindViewHolder treats that
            // row as the current account.
            field = value.sortedByDescending { it.lastLogin }
            notifyDataSetChanged()
        }

    /**
     * Both callbacks may be null, in which case a click does nothing.
     */
    var accountSelect: ((IkaAccount) -> Unit)? = null
    var addSelect: (() -> Unit)? = null

    override  fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> AccountViewHolder(mInflater.inflate(R.layout.list_account, parent, false))
            1 -> {
                AddViewHolder(mInflater.inflate(R.layout.list_account_add, parent, false))
            }
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The extra slot holds the add row, so an empty account list still shows 1 row.
     */
    override fun getItemCount(): Int = accountList.size + 1

    override  fun getItemViewType(position: Int): Int {
        // With 2 accounts, positions 0 and 1 are accounts and position 2 is the add row.
        return if (position < accountList.size) 0 else 1
    }

    override  fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AccountViewHolder) {
            val account = accountList[position]
            val isFirst = position == 0
            holder.name.text = account.userName
            holder.icon.setImageGlide(mContext, account.userIcon)
            if (isFirst) {
                holder.check.visibility = View.VISIBLE
                // The listener is cleared because a recycled holder may still carry one from an
                // earlier non-first binding.
                holder.itemView.setOnClickListener(null)
            } else {
                holder.check.visibility = View.GONE
                holder.itemView.setOnClickListener {
                    accountSelect?.invoke(account)
                }
            }
        }

        if (holder is AddViewHolder) {

            holder.itemView.setOnClickListener {
                addSelect?.invoke()
            }
        }
    }

    /**
     * This shared base lets onCreateViewHolder return either row kind.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class AccountViewHolder(itemView: View) : ViewHolder(itemView) {
        val icon = itemView.get(R.id.icon) as CircleImageView
        val name = itemView.get(R.id.name) as TextView
        val check: View = itemView.get(R.id.check)
    }

    class AddViewHolder(itemView: View) : ViewHolder(itemView)
}
