/*
 * Screen that applies the theme from IkaPref, shows the download layout, creates an interstitial
 * ad and starts two UI coroutines, prepareDownload and fetchDownload. notifyComplete counts
 * finished setup steps in an atomic counter and launches fetchData once INIT_PROC_MAX is reached,
 * keeping the job so onDestroy can cancel it.
 */
package com.zentadex.ikawidget2

import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaSalmonResult
import com.google.android.gms.ads.InterstitialAd
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicInteger

class ResultDownloadActivity : AppActivity() {

	companion object {
		const val INIT_PROC_MAX = 2

		/**
		 * Masking keeps only the low 16 bits of the hash, so the code lies in 0..65535.
		 */
		val REQUEST_CODE = hashCode() and 0xFFFF
	}

	lateinit var mInterstitial: InterstitialAd
	var mAdShowed = false

	var mBattleResult: IkaBattleResult.BattleList? = null
	var mSalmonResult: IkaSalmonResult.SalmonList? = null

	var mDownloadJob: Job? = null

	var mForeground = true


	/**
	 * Atomic so that completions reported from different callers are each counted.
	 */
	var mInitSequence = AtomicInteger(0)


	public override fun onCreate() {
		super.onCreate()

		val pref = IkaPref(this)
		setTheme(pref.appTheme)
		setContentView(R.layout.activity_download)

		mInterstitial = InterstitialAd(this)

		// コルーチンによる初期化
		launchUI {
			prepareDownload(this)
		}
		launchUI {
			fetchDownload(this)
		}
	}

	override fun onResume() {
		super.onResume()
		mForeground = true

		// The flag keeps the ad from showing again on each later resume.
		if (mInterstitial.isLoaded && !mAdShowed) {
			mInterstitial.show()
			mAdShowed = true
		}
	}

	override fun onPause() {
		super.onPause()
		mForeground = false
	}

	override fun onDestroy() {
		super.onDestroy()

		mDownloadJob?.cancel()
	}

	fun notifyComplete() {
		// Fetching waits until INIT_PROC_MAX calls have arrived (the ad's load result and
		// fetchDownload), so it starts on the second, and any later call starts it again.
		if (mInitSequence.incrementAndGet() < INIT_PROC_MAX) {
			return
		}

		if (isFinishing) {
			return
		}

		mDownloadJob = launchUI { fetchData() }
	}
}
