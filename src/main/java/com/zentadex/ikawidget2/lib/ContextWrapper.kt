/*
 * Builds a context whose configuration uses the given locale, choosing the call for the running
 * Android version, and returns it wrapped in a ContextWrapper.
 */
package com.zentadex.ikawidget2.lib

import android.content.Context
import android.os.Build
import android.os.LocaleList
import java.util.Locale

@Suppress("DEPRECATION")
class ContextWrapper(base: Context) : android.content.ContextWrapper(base) {

    companion object {
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {

            var context = context
            val res = context.resources
            val configuration = res.configuration

            when {
                // From API 24 the locale list is also set, and the process-wide default list
                // changes with it.
                Build.VERSION_CODES.N <= Build.VERSION.SDK_INT -> {
                    configuration.setLocale(newLocale)

                    val localeList = LocaleList(newLocale)
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)

                    context = context.createConfigurationContext(configuration)
                }
                Build.VERSION_CODES.JELLY_BEAN_MR1 <= Build.VERSION.SDK_INT -> {
                    configuration.setLocale(newLocale)

                    context = context.createConfigurationContext(configuration)
                }
                else -> {
                    // Below API 17 there is no configuration context, so the shared Resources
                    // object is updated in place and the original context is kept.
                    configuration.locale = newLocale
                    res.updateConfiguration(configuration, res.displayMetrics)
                }
            }

            return ContextWrapper(context)
        }
    }

}
