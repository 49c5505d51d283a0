/*
 * When the notification setting in IkaPref is on, any broadcast this receives starts
 * IkaNotifyService. From Android 8.0 (API 26), where background starts are limited, it starts as a
 * foreground service, and before that as a plain service.
 */
package com.zentadex.ikawidget2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zentadex.ikawidget2.ika2.IkaPref

class BootBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val pref = IkaPref(context)
        if (pref.useNotify) {
            val service = Intent(context, IkaNotifyService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(service)
            } else {
                context.startService(service)
            }
        }
    }
}
