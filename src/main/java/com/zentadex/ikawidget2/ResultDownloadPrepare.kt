/*
 * Waits for app initialisation, sets up the result Realm, configures and starts loading an
 * interstitial ad, then marks the result as canceled and resets the rate views to empty
 * placeholders. The ad listener calls notifyComplete whether loading succeeds or fails. It shows
 * the ad first only when the activity is in the foreground, and records that it was shown.
 */
package com.zentadex.ikawidget2

import android.app.Activity
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.string
import com.zentadex.ikawidget.tryBlock
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.zentadex.ikawidget2.view.CircleProgressBar
import com.zentadex.ikawidget2.view.FontTextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest

internal suspend fun prepareDownload(activity: ResultDownloadActivity) {
    //ここでアプリ初期化完了まで待機
    MainApplication.waitInit()

    ResultRealm.setup(activity)

    activity.mInterstitial.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    activity.mInterstitial.adListener = object: AdListener() {
        override fun onAdFailedToLoad(errorCode : Int) {
            log(when (errorCode) {
                AdRequest.ERROR_CODE_INTERNAL_ERROR -> "ERROR_CODE_INTERNAL_ERROR"
                AdRequest.ERROR_CODE_INVALID_REQUEST -> "ERROR_CODE_INVALID_REQUEST"
                AdRequest.ERROR_CODE_NETWORK_ERROR -> "ERROR_CODE_NETWORK_ERROR"
                AdRequest.ERROR_CODE_NO_FILL -> "ERROR_CODE_NO_FILL"
                else -> "ERROR_CODE_UNKNOWN"
            })
            //広告表示失敗時も完了にする
            activity.notifyComplete()
        }
        override fun onAdLoaded() {
            // In the background the ad is not shown and mAdShowed is left as it was, but
            // completion is still reported.
            if (activity.mForeground) {
                tryBlock { activity.mInterstitial.show() }
                activity.mAdShowed = true
            }
            //広告表示後に完了にする
            activity.notifyComplete()
        }
    }
    // Restricts ads to G-rated content.
    val adRequest = AdRequest.Builder().setMaxAdContentRating(AdRequest.MAX_AD_CONTENT_RATING_G).build()
    activity.mInterstitial.loadAd(adRequest)

    //結果設定
    activity.setResult(Activity.RESULT_CANCELED)
    // Progress 0 and the "-" texts mean no rate is known yet, and invalidate makes the bar redraw
    // with the new progress.
    activity.findViewById<CircleProgressBar>(R.id.rateBar)?.let { it.progress = 0f }
    activity.findViewById<CircleProgressBar>(R.id.rateBar)?.let { it.invalidate() }
    activity.findViewById<FontTextView>(R.id.battleRateText)?.let { it.text = "-" }
    activity.findViewById<FontTextView>(R.id.salmonRateText)?.let { it.text = "-" }
    activity.findViewById<FontTextView>(R.id.msg)?.text = activity.string(R.string.text_download_preparing)
}
