/*
 * Downloads battle and Salmon Run results that are not yet stored, writes them into the local
 * Realm databases, and updates the activity's progress views as it goes. fetchData takes the
 * latest lists held by the activity and works out the new IDs on a background dispatcher. It then
 * fetches each detail one at a time, with a pause before each request, inserts it, and advances
 * the ring and the counter text. All battles are processed before any Salmon Run, and a failed
 * fetch or insert ends the whole download while keeping earlier inserts. After both loops the
 * Realm file is compacted, the result is set to OK, and the counters play a short count-up.
 */
package com.zentadex.ikawidget2

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.stringFormat
import com.zentadex.ikawidget.trySuspendBlock
import com.zentadex.ikawidget2.extension.getPathString
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaSalmonResult
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import com.zentadex.ikawidget2.ika2.realm.CoopResultRealm
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.view.CircleProgressBar
import com.zentadex.ikawidget2.view.FontTextView
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

/**
 * Touches views directly, so it must resume on the main thread. It does nothing if either
 * mBattleResult or mSalmonResult is still null.
 */
internal suspend fun ResultDownloadActivity.fetchData() {
    val pref = IkaPref(this)
    val battleResultLatest = mBattleResult ?: return
    val salmonResultLatest = mSalmonResult ?: return
    // Both ID lists are computed on Dispatchers.Default, because each opens a Realm and queries
    // the stored results.
    val newBattleIDList = withContext(Dispatchers.Default) {
        fetchBattleIDs(battleResultLatest)
    }
    val newSalmonIDList = withContext(Dispatchers.Default) {
        fetchSalmonIDs(salmonResultLatest)
    }
    // The counters are shrunk to 0.8 while downloading and are restored to 1.0 only on the success
    // path. With 3 new battles the counter reads "0/3".
    findViewById<FontTextView>(R.id.battleRateText)?.scaleX = 0.8f
    findViewById<FontTextView>(R.id.battleRateText)?.scaleY = 0.8f
    findViewById<FontTextView>(R.id.battleRateText)?.text = "0/" + newBattleIDList.size
    findViewById<FontTextView>(R.id.salmonRateText)?.scaleX = 0.8f
    findViewById<FontTextView>(R.id.salmonRateText)?.scaleY = 0.8f
    findViewById<FontTextView>(R.id.salmonRateText)?.text = "0/" + newSalmonIDList.size
    findViewById<FontTextView>(R.id.msg)?.text = string(R.string.text_download_now)
    findViewById<ProgressBar>(R.id.stateProgress)?.visibility = View.INVISIBLE
    try {
        BattleResultRealm(this@fetchData).use { realm ->
            newBattleIDList.forEachIndexed { index, battleId ->
                delay(700)
                val resultJson = trySuspendBlock { fetchBattleDetail(battleId, pref) }
                // A null from trySuspendBlock is treated as a network failure for this ID.
                if (resultJson == null) {
                    Toast.makeText(
                        this@fetchData,
                        stringFormat(R.string.toast_download_net_error, battleId),
                        Toast.LENGTH_SHORT
                    ).show()
                    // This is a non-local return out of the inline forEachIndexed and use. It
                    // leaves fetchData entirely, while use still closes the Realm. The remaining
                    // battles, all Salmon Runs, compaction and setResult are skipped.
                    return
                }
                try {
                    realm.insert(resultJson)
                } catch (e: Exception) {
                    log(e)
                    try {
                        // The JSON is parsed only to add mode and rule to the crash log. A parse
                        // failure is swallowed by the inner catch.
                        val json = JSONObject(resultJson)
                        Crashlytics.log("message:" + e.message)
                        Crashlytics.log("realm insertBattle")
                        Crashlytics.log("mode:" + json.getPathString("game_mode.name"))
                        Crashlytics.log("rule:" + json.getPathString("rule.name"))
                        Crashlytics.logException(e)
                    } catch (e2:Exception) {
                        // ログ送信の失敗は無視する
                    }
                    Toast.makeText(
                        this@fetchData,
                        stringFormat(R.string.toast_download_save_error, battleId),
                        Toast.LENGTH_SHORT
                    ).show()
                    findViewById<FontTextView>(R.id.msg)?.text = string(R.string.text_download_net_error)
                    return
                }
                // Progress is the fraction of items done, so the second of 4 gives 0.5. The same
                // ring is reused for Salmon Runs and restarts from that list's first fraction.
                findViewById<CircleProgressBar>(R.id.rateBar)?.progress =
                    (index + 1).toFloat() / newBattleIDList.size
                findViewById<CircleProgressBar>(R.id.rateBar)?.invalidate()
                findViewById<FontTextView>(R.id.battleRateText)?.text =
                    (index + 1).toString() + "/" + newBattleIDList.size
                findViewById<FontTextView>(R.id.battleRateText)?.invalidate()
            }
        }
        CoopResultRealm(this@fetchData).use { realm ->
            newSalmonIDList.forEachIndexed { index, jobId ->
                delay(500)
                val resultJson = trySuspendBlock { fetchSalmonDetail(jobId, pref) }
                if (resultJson == null) {
                    Toast.makeText(
                        this@fetchData,
                        stringFormat(R.string.toast_download_net_error, jobId),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                try {
                    realm.insert(resultJson)
                } catch (e: Exception) {
                    log(e)
                    try {
                        Crashlytics.log("message:" + e.message)
                        Crashlytics.log("realm insertSalmon")
                        Crashlytics.logException(e)
                    } catch (e2:Exception) {
                        // ログ送信の失敗は無視する
                    }
                    Toast.makeText(
                        this@fetchData,
                        stringFormat(R.string.toast_download_save_error, jobId),
                        Toast.LENGTH_SHORT
                    ).show()
                    findViewById<FontTextView>(R.id.msg)?.text = string(R.string.text_download_net_error)
                    return
                }
                findViewById<CircleProgressBar>(R.id.rateBar)?.progress =
                    (index + 1).toFloat() / newSalmonIDList.size
                findViewById<CircleProgressBar>(R.id.rateBar)?.invalidate()
                findViewById<FontTextView>(R.id.salmonRateText)?.text =
                    (index + 1).toString() + "/" + newSalmonIDList.size
                findViewById<FontTextView>(R.id.salmonRateText)?.invalidate()
            }
        }
        // リザルトの正規化で無駄な空き領域を除去
        withContext(Dispatchers.IO) {
            // This runs after both use blocks have closed their Realm instances. If realmConfig is
            // null, the resulting exception lands in the generic catch below.
            Realm.compactRealm(ResultRealm.realmConfig!!)
        }
        // RESULT_OK is reached only when every new battle and Salmon Run was saved.
        setResult(Activity.RESULT_OK)
        findViewById<FontTextView>(R.id.msg)?.text = string(R.string.text_download_complete)
        findViewById<CircleProgressBar>(R.id.rateBar)?.invalidate()
        findViewById<CircleProgressBar>(R.id.rateBar)?.progress = 1.0f
        findViewById<FontTextView>(R.id.battleRateText)?.scaleX = 1.0f
        findViewById<FontTextView>(R.id.battleRateText)?.scaleY = 1.0f
        
        // Counts up from "+0" to "+(n-1)" in 20 ms steps, and the next line then shows the final
        // "+n". For n = 3 the counter reads +0, +1, +2, +3. For n = 0 it jumps straight to "+0".
        repeat(newBattleIDList.size) {
            findViewById<FontTextView>(R.id.battleRateText)?.text = "+$it"
            delay(20)
        }
        findViewById<FontTextView>(R.id.battleRateText)?.text = "+${newBattleIDList.size}" 
        findViewById<FontTextView>(R.id.salmonRateText)?.scaleX = 1.0f
        findViewById<FontTextView>(R.id.salmonRateText)?.scaleY = 1.0f
        repeat(newSalmonIDList.size) {
            findViewById<FontTextView>(R.id.salmonRateText)?.text = "+$it"
            delay(20) 
        }
        findViewById<FontTextView>(R.id.salmonRateText)?.text = "+${newSalmonIDList.size}" 
    } catch (e: IOException) {
        // An IOException raised anywhere in the block, including during compaction, shows only the
        // network error message.
        findViewById<FontTextView>(R.id.msg)?.text = string(R.string.text_download_net_error)
    } catch (e: Exception) {
        Crashlytics.log("download unknown")
        Crashlytics.logException(e)
        val msg = e.message ?: ""
        // Other exceptions are reported and shown with their class name and message, which falls
        // back to empty.
        findViewById<FontTextView>(R.id.msg)?.text = "error" + "\n" + e.javaClass.name + ":" + msg
    }
}

/**
 * IDs of the listed battles not yet stored (checked against the latest 50 stored), oldest first.
 */
private fun fetchBattleIDs(battleResult: IkaBattleResult.BattleList): List<Int> =
    BattleResultRealm().use { realm ->
        val currentIds = realm.latestData(50).map { it.no }.toHashSet()
        // The list is reversed to put the oldest first, and it is filtered against only the 50
        // newest stored numbers. Example: stored {101, 102} and a listed [103, 102, 101] give
        // [103].
        battleResult.list.reversed().map { it.no.toInt() }.filter { !currentIds.contains(it) }
    }

/**
 * Job IDs of the listed Salmon Runs not yet stored (checked against the latest 50 stored), oldest
 * first.
 */
private fun fetchSalmonIDs(salmonResult: IkaSalmonResult.SalmonList): List<Int> =
    CoopResultRealm().use { realm ->
        val currentIds = realm.latestData(50).map { it.jobID }.toHashSet()
        // Each listed no is compared against the stored jobID values, in the same way as for
        // battles.
        salmonResult.list.reversed().map { it.no.toInt() }.filter { !currentIds.contains(it) }
    }

/** One battle's detail JSON from SplatNet. */
private suspend fun fetchBattleDetail(battleId: Int, pref: IkaPref): String =
    IkaBattleResult(pref, battleId).fetchText()

/** One Salmon Run's detail JSON from SplatNet. */
private suspend fun fetchSalmonDetail(jobId: Int, pref: IkaPref): String =
    IkaSalmonResult(pref, jobId).fetchText()
