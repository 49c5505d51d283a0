/*
 * Kotlin extensions that wrap the View listeners in lambdas, run code once a view has a nonzero
 * size, look up views by id, and map Boolean flags onto visibility states. Group.clicked attaches
 * one click handler to every view the group references.
 */
package com.zentadex.ikawidget2.extension

import android.app.Dialog
import android.support.constraint.Group
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

fun View.clicked(l: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        override fun onClick(v: View) {
            l.invoke(v)
        }
    })
}

fun View.longClicked(l: (View) -> Boolean) {
    setOnLongClickListener(object : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean = l.invoke(v)
    })
}

fun View.touched(l: (View, MotionEvent) -> Boolean) {
    setOnTouchListener { v, event ->
        l(v, event)
    }
}

/**
 * レイアウトが終わった状態で関数を実行する
 */
fun <T : View> T.laidout(l: T.() -> Unit) {
    // A view with zero width or height counts as not laid out yet. The listener removes itself
    // before calling l, so l runs only once.
    if (width * height > 0) l()
    else viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            l()
        }
    })
}

operator fun View.get(id: Int): View = findViewById(id)
@JvmName("getView") fun <T : View> View.get(id: Int): T = findViewById(id)
operator fun Dialog.get(id: Int): View = findViewById(id)

var View.isVisible: Boolean
    get() {
        return this.visibility == View.VISIBLE
    }
    set(value) {
        this.visibility = when (value) {
            true -> View.VISIBLE
            // Hiding uses INVISIBLE, so the view keeps its layout space; isGone below uses GONE
            // instead.
            false -> View.INVISIBLE
        }
    }
@JvmName("setVisible_2") fun View.setVisible(value: Boolean) { isVisible = value }

var View.isGone: Boolean
    get() {
        return this.visibility == View.GONE
    }
    set(value) {
        this.visibility = when (value) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }


fun Group.clicked(l: (View) -> Unit) {
    referencedIds.forEach {

        (this.parent as ViewGroup).findViewById<View>(it).clicked(l)
    }
}
