/*
 * Placeholder adapter with exactly one row, inflated from list_empty. Binding does nothing,
 * because the row shows no data.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentadex.ikawidget2.R

class EmptyAdapter(context: Context) : RecyclerView.Adapter<EmptyAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false applies its layout params and leaves attaching to
        // RecyclerView.
        val view= mInflater.inflate(R.layout.list_empty, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
