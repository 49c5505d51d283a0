/*
 * Contract with one callback, onLoad, which receives a View.
 */
package com.zentadex.ikawidget2.adapter

import android.view.View

interface IAsyncView {
    fun onLoad(view: View)
}
