/*
 * Adds org.json accessors that take dot-separated paths, plus null checks and iteration by index
 * or by key. Each path getter calls follow to walk to the parent object, then applies the matching
 * JSONObject getter to the last segment, so a missing key or a wrong type throws JSONException
 * just as the plain getters do.
 */
package com.zentadex.ikawidget2.extension

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * [org.json]
 */
fun JSONObject.getFloat(key: String): Float = getDouble(key).toFloat()

fun JSONObject.getPathString(key: String): String = follow(this, key).run { first.getString(second) }
@JvmName("getPathString_2") fun getPathString(json: JSONObject, key: String): String = json.getPathString(key)
fun JSONObject.getPathInt(key: String): Int = follow(this, key).run { first.getInt(second) }
fun JSONObject.getPathFloat(key: String): Float = follow(this, key).run { first.getFloat(second) }
fun JSONObject.getPathLong(key: String): Long = follow(this, key).run { first.getLong(second) }
fun JSONObject.getPathDouble(key: String): Double = follow(this, key).run { first.getDouble(second) }
fun JSONObject.getPathBoolean(key: String): Boolean = follow(this, key).run { first.getBoolean(second) }
/**
 * Any JSONException raised while walking the path, such as a missing or non-object segment, counts
 * as null.
 */
fun JSONObject.isPathNull(key: String): Boolean = try {
    follow(this, key).run { first.isNull(second) }
} catch (e: JSONException) {
    true
}
fun JSONObject.getPathJSONObject(key: String): JSONObject = follow(this, key).run { first.getJSONObject(second) }
fun JSONObject.getPathJSONArray(key: String): JSONArray = follow(this, key).run { first.getJSONArray(second) }
fun JSONObject.isNotNull(key: String, nonnull: (String) -> Unit) {
    if (!isNull(key)) {
        nonnull.invoke(key)
    }
}

/**
 * The callback gets the whole dotted key, not the last segment.
 */
fun JSONObject.isPathNotNull(key: String, nonnull: (String) -> Unit) {
    if (!isPathNull(key)) {
        nonnull.invoke(key)
    }
}

/**
 * Visits indexes from 0 until length(), passing the array and the index to the block.
 */
inline fun JSONArray.forEach(loop: (JSONArray, Int) -> Unit) {
    for (i in 0 until length()) {
        loop.invoke(this, i)
    }
}

inline fun JSONObject.forEach(loop: (JSONObject, String) -> Unit) {
    val iterator = this.keys()
    while (iterator.hasNext()) {
        loop(this, iterator.next())
    }
}

/**
 * [org.json.JSONObject]のget系で、.区切りで階層を指定すると、自動で探索してくれる
 */
private fun follow(jsonObject: JSONObject, key: String): Pair<JSONObject, String> {
    val hierarchy = key.split('.')
    var obj = jsonObject

    // Descends through every segment except the last; for "a.b.c" it reads a, then b, and returns
    // that object paired with "c". A key without dots skips the loop.
    for (index in 0 until hierarchy.size - 1) {
        obj = obj.getJSONObject(hierarchy[index])
    }

    return Pair(obj, hierarchy.last())
}
