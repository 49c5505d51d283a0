/*
 * Loads images into an ImageView with Glide, either from a URI string through GlideApp or from a
 * request the caller already built.
 */
package com.zentadex.ikawidget2.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.ViewTarget
import com.zentadex.ikawidget2.lib.GlideApp

/**
 * Glide
 */
fun ImageView.setImageGlide(context: Context, uri: String): ViewTarget<ImageView, Drawable> =
        GlideApp.with(context).load(uri).into(this)

/**
 * Runs the caller's request as it is, so its options and transitions apply unchanged.
 */
fun ImageView.setImageGlide(req: RequestBuilder<Drawable>): ViewTarget<ImageView, Drawable> = req.into(this)

/**
 * Loads the request into this view; null is ignored.
 */
fun ImageView.setImageGlideIfNotNull(value: RequestBuilder<Drawable>?) {
    if (value != null) {
        setImageGlide(value)
    }
}
