/*
 * Gives implementers a category property backed by the TextView with id category in a
 * RecyclerView.ViewHolder's itemView. For any other implementer, the getter returns an empty
 * string and the setter does nothing.
 */
package com.zentadex.ikawidget2.adapter

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.zentadex.ikawidget2.R

interface TCategoryHolder {
    /**
     * Set and get category name
     */
    var category: String
        get() = when (this) {
            is RecyclerView.ViewHolder -> itemView.findViewById<TextView>(R.id.category).text.toString()
            else -> ""
        }

        set(value) = when (this) {
            is RecyclerView.ViewHolder -> itemView.findViewById<TextView>(R.id.category).setText(value)
            else -> Unit
        }
}
