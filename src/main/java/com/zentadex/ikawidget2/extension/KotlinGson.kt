/*
 * Holds one app-wide Gson with KotlinGsonAdapterFactory registered; the gson extensions parse and
 * serialize through it.
 */
package com.zentadex.ikawidget2.extension

import com.zentadex.ikawidget2.lib.KotlinGsonAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * KotlinのData classをいい感じに処理してくれるアダプターのついたGson
 */
object KotlinGson {

    val kson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(KotlinGsonAdapterFactory())
        .create()
}
