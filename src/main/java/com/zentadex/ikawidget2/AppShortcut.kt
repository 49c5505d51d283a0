/*
 * Publishes the app's launcher shortcut for result download and enables or disables shortcuts by
 * id, doing nothing below Android 7.1, where ShortcutManager is unavailable. init goes through the
 * private shortcut helper, which creates a ShortcutInfo builder for the id, lets a lambda set
 * labels, icon and intent, and then publishes the result.
 */
package com.zentadex.ikawidget2

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import com.zentadex.ikawidget.string

//アプリ側のショートカット
object AppShortcut {
    //初期化
    fun init(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return

        shortcut(context, "download") {
            //ショートカット
            it.setShortLabel(context.string(R.string.shortcut_download_short))
            it.setLongLabel(context.string(R.string.shortcut_download_short))
            it.setDisabledMessage(context.string(R.string.shortcut_download_error))
            it.setIcon(Icon.createWithResource(context, R.mipmap.ic_launcher_stream))

            val intent = Intent(context, ResultDownloadActivity::class.java)
            // A shortcut intent must carry an action, hence ACTION_VIEW.
            intent.action = Intent.ACTION_VIEW
            it.setIntent(intent)
        }
    }

    //生成
    private fun shortcut(context: Context, id: String, builder: (ShortcutInfo.Builder) -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return

        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        val shortcutBuilder = ShortcutInfo.Builder(context, id)

        //デザイン
        builder(shortcutBuilder)

        // Assigning dynamicShortcuts replaces the whole dynamic list, so each call leaves only
        // this one shortcut, and a second shortcut added this way would drop the first.
        shortcutManager.dynamicShortcuts = listOf(shortcutBuilder.build())
    }

    //有効化
    fun setEnable(context: Context, enable: Boolean, ids: List<String>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return

        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
        if (enable) {
            shortcutManager.enableShortcuts(ids)
        } else {
            shortcutManager.disableShortcuts(ids)
        }
    }

    /**
     * Convenience for one id that wraps it in a one-element list.
     */
    fun setEnable(context: Context, enable: Boolean, id: String) = setEnable(context, enable, listOf(id))
}
