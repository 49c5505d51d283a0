/*
 * Wraps one process-wide Tray AppPreferences store in typed get and set overloads keyed by string,
 * shared by every Pref instance and its subclasses.
 */
package com.zentadex.ikawidget2.lib

import android.content.Context

import net.grandcentrix.tray.AppPreferences
import net.grandcentrix.tray.core.TrayItem

open class Pref(context: Context) {
    companion object {
        private lateinit var mPref: AppPreferences
        /**
         * The first Pref constructed creates the store from the application context; later
         * instances reuse it and ignore their own context.
         */
        private var mInit = false
    }

    init {
        if (!mInit) {
            mPref = AppPreferences(context.applicationContext)
            mInit = true
        }
    }

    fun get(key: String, def: String?): String? = mPref.getString(key, def)
    fun get(key: String, def: Int): Int = mPref.getInt(key, def)
    fun get(key: String, def: Long): Long = mPref.getLong(key, def)
    fun get(key: String, def: Float): Float = mPref.getFloat(key, def)
    /**
     * Only the Boolean getter is an operator, so the pref["key", false] index form works with a
     * Boolean default only.
     */
    operator fun get(key: String, def: Boolean): Boolean = mPref.getBoolean(key, def)

    fun set(key: String, value: String?) { mPref.put(key, value) }
    fun set(key: String, value:  Int)   { mPref.put(key, value) }
    fun set(key: String, value: Long)   { mPref.put(key, value) }
    fun set(key: String, value: Float)  { mPref.put(key, value) }
    fun set(key: String, value: Boolean){ mPref.put(key, value) }

    fun getAll(): Collection<TrayItem> = mPref.all
    fun contains(key: String) = mPref.contains(key)
    fun remove(key: String) = mPref.remove(key)
}
