/*
 * Holds the process-wide language in a companion property that any code can read but only
 * setLanguage replaces. Each call builds a fresh Language from the context's locale, and reads in
 * between see whichever instance was assigned last.
 */
package com.zentadex.ikawidget2.lib

import android.content.Context
import com.zentadex.ikawidget.getDeviceLocale
import java.util.Locale

/**
 * The language that localized names from the API are picked by. lang is the language code that
 * keys the API's "names" maps, e.g. "ja" or "en".
 */
class Language(val lang: String) {
    companion object {
        /**
         * Starts as the JVM default locale's language until setLanguage is called.
         */
        var default = Language(Locale.getDefault().language)
            private set

        /**
         * Takes the language of the context's configuration, e.g. the context that AppActivity
         * wraps with the chosen language.
         */
        fun setLanguage(context: Context) {
            default = Language(context.getDeviceLocale().language)
        }
    }
}
