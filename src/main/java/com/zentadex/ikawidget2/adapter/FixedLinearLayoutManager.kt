/*
 * LinearLayoutManager with auto-measure turned off for its RecyclerView.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.support.v7.widget.LinearLayoutManager

class FixedLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun isAutoMeasureEnabled(): Boolean = false
}
