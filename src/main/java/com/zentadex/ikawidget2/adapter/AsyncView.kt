/*
 * Finds a child view by ID once its holder's layout loads; reading view earlier throws.
 */
package com.zentadex.ikawidget2.adapter

import android.view.View

class AsyncView<out T: View>(private val mID: Int) : IAsyncView {
    private var mView: T? = null

    val view: T
        get() = mView!!

    override fun onLoad(view: View) {
        mView = view.findViewById(mID)
    }
}
