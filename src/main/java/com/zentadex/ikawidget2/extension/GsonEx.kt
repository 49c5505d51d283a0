/*
 * Converts JSON strings to and from objects with KotlinGson; parse failures are logged, then
 * return null unless allowThrow rethrows them.
 */
package com.zentadex.ikawidget2.extension

import com.zentadex.ikawidget.log
import com.google.gson.Gson

/**
 * [Gson]<->[Kotlin]
 */
private inline fun <reified T> String.gson(allowThrow: Boolean = false): T? {
    try {
        return KotlinGson.kson.fromJson(this, T::class.java)
    } catch (e: Throwable) {
        log(e)
        if (allowThrow) {
            throw e
        }
        return null
    }
}

fun Any.gson(): String = KotlinGson.kson.toJson(this)
@JvmName("gson_2") fun gson(obj: Any): String = obj.gson()
