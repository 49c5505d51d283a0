package com.zentadex.ikawidget2.extension

import android.content.ContextWrapper
import android.content.Intent
import android.os.Build

private inline fun <reified T> ContextWrapper.startService() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(Intent(this, T::class.java))
    } else {
        startService(Intent(this, T::class.java))
    }
}

/**
 * Starts the service as a foreground service on API 26 and later, as a normal service below
 */
fun ContextWrapper.startServiceWith(intent: Intent) {
    // startForegroundService exists only from API 26. A service started this way must call
    // startForeground soon after it starts.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startForegroundService(intent)
    } else {
        startService(intent)
    }
}
