package com.zentadex.ikawidget2

import android.annotation.SuppressLint
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaBattleResult
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.IkaSalmonResult
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import com.zentadex.ikawidget2.ika2.realm.CoopResultRealm
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.google.android.gms.ads.InterstitialAd
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

class ResultDownloadActivity : AppActivity() {

	companion object {
		const val INIT_PROC_MAX = 2

		/**
		 * Masked to the low 16 bits because activity request codes must fit in 16 bits.
		 */
		val REQUEST_CODE = hashCode() and 0xFFFF
	}

	lateinit var mInterstitial: InterstitialAd
	var mAdShowed = false

	var mBattleResult: IkaBattleResult.BattleList? = null
	var mSalmonResult: IkaSalmonResult.SalmonList? = null

	var mDownloadJob: Job? = null

	var mForeground = true


	var mInitSequence = AtomicInteger(0)


	public override fun onCreate() {
		super.onCreate()

		val pref = IkaPref(this)
		setTheme(pref.getAppTheme())
		setContentView(R.layout.activity_download)

		mInterstitial = InterstitialAd(this)

		// コルーチンによる初期化
		launchUI(this) {
			notifyComplete()
		}
		launchUI(this) {
			notifyComplete()
		}
	}

	override fun onResume() {
		super.onResume()
		mForeground = true

		// The interstitial is shown at most once per activity instance, on the first resume after
		// it has loaded.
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

		// Stops a running download when the activity is destroyed.
		mDownloadJob?.cancel()
	}

	fun notifyComplete() {
		// Fetching waits until INIT_PROC_MAX calls have arrived, so with two initialisers it
		// starts on the second, and any later call starts it again.
		if (mInitSequence.incrementAndGet() < INIT_PROC_MAX) {
			return
		}

		// No download is started once the activity is closing.
		if (isFinishing) {
			return
		}

		mDownloadJob = fetchData()
	}

	@SuppressLint("ShowToast", "SetTextI18n")
	private fun fetchData() = launchUI(this) {
		val pref = IkaPref(this@ResultDownloadActivity)

		val battleResult = mBattleResult
		if (battleResult != null) {
			// ダウンロード済みのIDリストをRealmから取得
			val fetchBattleIDs = withContext(Dispatchers.IO) {
				BattleResultRealm().use { realm ->
					// ダウンロード済みの統計ID一覧
					val currentIds = realm.latestData(50)
						.map { it.no }
						.toHashSet()

					// 未ダウンロードのIDリストを生成
					battleResult.list.reversed()
						.mapNotNullTo(ArrayList()) {
							val no = it.no.toInt()
							if (!currentIds.contains(no)) {
								no
							} else {
								null
							}
						}
				}
			}
			// Realmを開いた状態で未取得のリザルトを順に取得
			BattleResultRealm().use {
				for (i in fetchBattleIDs) {
					IkaBattleResult(pref, i).fetchText()
				}
			}
		}

		val salmonResult = mSalmonResult
		if (salmonResult != null) {
			// ダウンロード済みのIDリストをRealmから取得
			val fetchSalmonIDs = withContext(Dispatchers.IO) {
				CoopResultRealm().use { realm ->
					// ダウンロード済みの統計ID一覧
					val currentIds = realm.latestData(50)
						.map { it.jobID }
						.toHashSet()

					// 未ダウンロードのIDリストを生成
					salmonResult.list.reversed()
						.mapNotNullTo(ArrayList()) {
							val no = it.no.toInt()
							if (!currentIds.contains(no)) {
								no
							} else {
								null
							}
						}
				}
			}
			// Realmを開いた状態で未取得のリザルトを順に取得
			CoopResultRealm().use {
				for (i in fetchSalmonIDs) {
					IkaSalmonResult(pref, i).fetchText()
				}
			}
		}

		// リザルトの正規化で無駄な空き領域を除去
		withContext(Dispatchers.IO) {
			// Throws if realmConfig has not been set before this point.
			Realm.compactRealm(ResultRealm.realmConfig!!)
		}
	}
}
