/*
 * Builds Android notifications from mutable settings and optional custom views, and registers the
 * channels they are posted to. On API 26 and above, setup creates one channel per ChannelID, with
 * lights and vibration off, and must run before build posts to one. Callers set the public
 * properties and content lambdas, then call build, which invokes the lambdas only at that moment.
 */
package com.zentadex.ikawidget2.lib

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.widget.RemoteViews

import com.zentadex.ikawidget2.R

class Notify(private val mContext: Context) {
    companion object {
        enum class ChannelID { Main, NotifyWidget }

        private val Channels = listOf(
            Pair(ChannelID.Main, "お知らせ"),
            Pair(ChannelID.NotifyWidget, "通知ウィジェット")
        )

        /**
         * Below API 26 channels do not exist, so nothing is created there.
         */
        fun setup(context: Context) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            Channels.forEach {
                // The channel id is the package name with the enum name appended, e.g.
                // "com.zentadex.ikawidget2Main". build() must form the same string, or the
                // notification is posted to a channel that was never created.
                val channel = NotificationChannel("com.zentadex.ikawidget2${it.first.name}", it.second, NotificationManager.IMPORTANCE_DEFAULT)
                channel.enableLights(false)
                channel.enableVibration(false)
                manager.createNotificationChannel(channel)
            }
        }
    }

    var text        = "Notify widget"
    var title       = "ikaWidget2"
    var priority    = NotificationCompat.PRIORITY_DEFAULT
    var clearable   = true
    var channelID   = Companion.ChannelID.Main

    /**
     * The lambda is stored, not run, so each build call creates a fresh view; when none is set,
     * null is passed and no custom view is used.
     */
    private var mContent: (() -> RemoteViews)? = null
    fun content(func: () -> RemoteViews) {
        mContent = func
    }

    private var mBigContent: (() -> RemoteViews)? = null
    fun bigContent(func: () -> RemoteViews) {
        mBigContent = func
    }

    fun build(): Notification {
        // The channel id is only used from API 26 on; below that, channelID has no effect.
        val builder = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(mContext, "com.zentadex.ikawidget2${channelID.name}")
        } else {
            NotificationCompat.Builder(mContext)
        }
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.ika_notify_icon)
            .setPriority(priority)
            .setCustomContentView(mContent?.invoke())
            .setCustomBigContentView(mBigContent?.invoke())

        return builder.build().apply {
            // FLAG_NO_CLEAR is added only when clearable is false; otherwise the builder's flags
            // are kept as they are.
            flags = flags or (if (!clearable) Notification.FLAG_NO_CLEAR else 0)
        }
    }
}
