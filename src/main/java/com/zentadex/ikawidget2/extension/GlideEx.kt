/*
 * Private Glide request helpers that size a load to a view's current width and height, add a
 * scaled thumbnail, or apply a resource-based transition.
 */
package com.zentadex.ikawidget2.extension

import android.widget.ImageView
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget

/**
 * Glide
 */
private fun <T> RequestBuilder<T>.fitInto(view: ImageView): ViewTarget<ImageView, T> =
        apply(RequestOptions().override(view.width, view.height)).into(view)

/**
 * The thumbnail loads the same source at this fraction of the target size, so 0.1f gives a tenth.
 */
private fun <T> RequestBuilder<T>.scale(scale: Float): RequestBuilder<T> =
        thumbnail(scale)

private fun <T> RequestBuilder<T>.animate(res: Int): RequestBuilder<T> =
        transition(GenericTransitionOptions.with<T>(res))
