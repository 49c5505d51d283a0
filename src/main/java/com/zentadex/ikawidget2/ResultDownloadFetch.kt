/*
 * Logs in, then fetches the battle and salmon result texts at the same time, parses each with Gson
 * and stores both lists on the activity before calling notifyComplete. Any exception from login,
 * fetch or parsing shows a network-error toast and finishes the activity, so notifyComplete is
 * skipped.
 */
package com.zentadex.ikawidget2

import android.widget.Toast
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaLogin
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaSalmonResult
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

internal suspend fun fetchDownload(activity: ResultDownloadActivity) {
    val pref = IkaPref(activity)
    try {
        IkaLogin(pref).exec()

        val battleJob = GlobalScope.async {
            IkaBattleResult(pref).fetchText().let { Gson().fromJson(it, IkaBattleResult.BattleList::class.java) }
        }

        val salmonJob = GlobalScope.async {
            IkaSalmonResult(pref).fetchText().let { Gson().fromJson(it, IkaSalmonResult.SalmonList::class.java) }
        }

        // Both jobs are already running, and an exception inside either one is rethrown by its
        // await and caught below.
        activity.mBattleResult = battleJob.await()
        activity.mSalmonResult = salmonJob.await()

    } catch (e: Exception) {
        Toast.makeText(activity, R.string.text_download_net_error, Toast.LENGTH_SHORT).show()
        activity.finish()
        return
    }

    activity.notifyComplete()
}
