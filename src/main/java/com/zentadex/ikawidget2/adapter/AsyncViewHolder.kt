/*
 * Creates a RecyclerView holder that starts as an empty LinearLayout and inflates the real layout
 * inside a launchUI block. Until that block runs, bind queues IAsyncView lookups and set stores a
 * pending data function. The block then resolves the queued views first and runs the pending
 * function after them, so that function can read the views. After loading, both bind and set act
 * immediately.
 */
package com.zentadex.ikawidget2.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zentadex.ikawidget.dp
import com.zentadex.ikawidget2.extension.launchUI

open class AsyncViewHolder(context: Context, layout: Int, layoutParams: ViewGroup.LayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    : RecyclerView.ViewHolder(LinearLayout(context)) {
    private val mParent = itemView as LinearLayout
    private val mBindList = mutableListOf<IAsyncView>()

    private var mIsLoaded = false
    private var mDataSetFunc: (()->Unit)? = null

    init {
        mParent.layoutParams = layoutParams
        // The minimum height keeps the empty placeholder row from collapsing before the layout is
        // added.
        mParent.minimumHeight = dp(30, context)

        launchUI(this) {
            LayoutInflater.from(context).inflate(layout, mParent, false).also {
                mParent.addView(it)
            }
            mIsLoaded = true

            // The queued views are resolved before the data function runs, so the function sees
            // loaded views.
            mBindList.forEach { it.onLoad(itemView) }
            mBindList.clear()

            mDataSetFunc?.invoke()
            mDataSetFunc = null

            mIsLoaded = true
        }
    }

    fun set(func: ()->Unit) {
        if (mIsLoaded) {
            func.invoke()
        } else {
            // Only the latest function is kept before load. For example, two set calls made before
            // load run only the second one.
            mDataSetFunc = func
        }
    }

    fun <V : IAsyncView> bind(asyncView: V): V {
        if (mIsLoaded) {
            asyncView.onLoad(itemView)
        } else {
            mBindList.add(asyncView)
        }
        return asyncView
    }

    private fun <T: View> bind(id: Int) = AsyncView<T>(id).also { bind(it) }

    /**
     * Subclasses can register a field in one expression, such as AsyncView<TextView>(id).bind().
     */
    protected fun <V : AsyncView<*>> V.bind(): V = bind(this)
}

/**
 * Item の更新を通知するための関数
 *
 * AsyncViewHolderのみに有効
 *
 * @param callback 各アイテムの更新処理
 */
fun <T : AsyncViewHolder> T.notify(callback: (T) -> Unit) {
    // Runs the callback with this holder as its argument, through set.
    this.set { callback(this) }
}
