/*
 * Stores named start times so that the elapsed milliseconds can be read later. Calling time with a
 * name that was never started measures from zero.
 */
package com.zentadex.ikawidget2.lib

import java.util.HashMap

object Debug {
    object watch {
        private val watchTime = HashMap<String, Long>()

        fun start(name: String) {
            watchTime[name] = System.currentTimeMillis()
        }

        infix fun time(name: String): Long {
            return System.currentTimeMillis() - (watchTime[name] ?: 0L)
        }
    }
}
