/*
 * Fetches one of three kinds of remote JSON data in a background WorkManager job, saves it for a
 * home-screen widget and tells that widget to refresh. Callers build the job with createRequest,
 * which records the chosen API name in the input data and requires a connected network. doWork
 * reads that name back, fetches the text and parses it with Gson, then saves the object through
 * WidgetData under the matching widget's data file. It then broadcasts that widget's update
 * action. Any exception in these steps leads to a retry until the attempt limit is reached.
 */
package com.zentadex.ikawidget2.ika2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget2.LatestBattleWidget
import com.zentadex.ikawidget2.MerchandiseWidget
import com.zentadex.ikawidget2.ScheduleWidget
import com.zentadex.ikawidget2.lib.WidgetData
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

class IkaWidgetWorker(
        context : Context,
        workerParameters :WorkerParameters
) : Worker(context, workerParameters) {
    companion object {
        const val DATAKEY_API = "api"
        const val DATAKEY_RESULT_NO = "result_no"

        /**
         * addData runs before the API name is written, so any value it puts under DATAKEY_API is
         * overwritten. The CONNECTED constraint keeps WorkManager from starting the job offline.
         */
        fun createRequest(api : API, addData : ((Data.Builder) -> Unit)?=null)
                = OneTimeWorkRequest.Builder(IkaWidgetWorker::class.java).also {
            it.setInputData( Data.Builder().also { d ->
                addData?.invoke(d)
                d.putString(DATAKEY_API, api.name)
            }.build())
            it.setConstraints( Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build())
        }.build()
    }
    enum class API {
        Schedule, Gesotown, Result
    }
    override fun doWork() : Result = runBlocking {
        // A request with no API key ends as a failure at once, with no retry.
        val api = inputData.keyValueMap[DATAKEY_API]?.let { API.valueOf(it as String) }
                ?: return@runBlocking Result.failure()

        log(api.name)
        try {
            val data = when(api) {
                API.Schedule -> IkaSchedule().let { Gson().fromJson(it.fetchText(), IkaSchedule.Data::class.java) }
                API.Gesotown -> IkaMerchandise().let { Gson().fromJson(it.fetchText(), IkaMerchandise.Data::class.java) }
                // A Result job also needs the battle number under DATAKEY_RESULT_NO, stored as an
                // Int. Without it the job fails without retrying.
                API.Result -> inputData.keyValueMap[DATAKEY_RESULT_NO]?.let { resultNo ->
                    val task = IkaBattleResult(IkaPref(applicationContext), resultNo as Int)
                    Gson().fromJson(task.fetchText(), IkaBattleResult.Battle::class.java)
                } ?: return@runBlocking Result.failure()
            }

            // The file and intent choices must stay paired with the API, so that each widget reads
            // back the data saved here for it.
            val dataFile = when(api) {
                API.Schedule -> ScheduleWidget.DATA_FILE
                API.Gesotown -> MerchandiseWidget.DATA_FILE
                API.Result -> LatestBattleWidget.DATA_FILE
            }
            val intent = when(api) {
                API.Schedule -> Intent(applicationContext, ScheduleWidget::class.java).also {
                    it.action = ScheduleWidget.ACTION_VIEW_UPDATE
                }
                API.Gesotown -> Intent(applicationContext, MerchandiseWidget::class.java).also {
                    it.action = MerchandiseWidget.ACTION_VIEW_UPDATE
                }
                API.Result -> Intent(applicationContext, LatestBattleWidget::class.java).also {
                    it.action = LatestBattleWidget.ACTION_UPDATE
                }
            }

            // The data is saved before the broadcast, so the widget finds the new data when it
            // handles the update action.
            WidgetData(applicationContext, dataFile).save(data)
            // The PendingIntent is sent at once rather than stored for later.
            PendingIntent.getBroadcast(
                    applicationContext,
                    javaClass.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
            ).send()

            return@runBlocking Result.success()
        } catch (e : Exception) {
            // Report the device's power and network state along with the error
            val pw = applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager
            val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val doze = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pw.isDeviceIdleMode
            val bps = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && pw.isPowerSaveMode
            val connectType = cm.activeNetworkInfo?.subtypeName
            // Crashlytics only gets the report when a network is active. Offline failures reach
            // only the local log.
            if (cm.activeNetworkInfo?.isConnected == true) {
                Crashlytics.log("dose mode : $doze")
                Crashlytics.log("battery saver : $bps")
                Crashlytics.log("connectType : $connectType")
                Crashlytics.logException(e)
            }
            log(e)
            // runAttemptCount starts at 0. Failures on attempts 0, 1 and 2 ask for a retry, and a
            // failure on attempt 3 ends the job, so there are at most four runs.
            return@runBlocking if (runAttemptCount < 3) Result.retry() else Result.failure()
        }
    }
}
