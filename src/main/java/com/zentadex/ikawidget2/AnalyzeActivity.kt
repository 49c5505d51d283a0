/*
 * Shows the result analysis screen by applying the saved theme and layout, preparing the result
 * database when needed, and placing a BattleAnalyzeFragment that receives the intent's extras,
 * then loading a banner ad.
 */
package com.zentadex.ikawidget2

import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

//リザルト分析アクティビティ
class AnalyzeActivity : AppActivity() {
    /**
     * Runs only on a fresh start, because AppActivity sends restores to onRestore instead.
     */
    override fun onCreate() {
        super.onCreate()

        if (intent == null || !IkaPref(this).login) {
            finish()
            return
        }

        //テーマの適用
        setTheme(IkaPref(this).appTheme)

        setContentView(R.layout.activity_analyze)

        launchUI {
            //DB未初期化なら初期化
            if(!ResultRealm.isSetup()) ResultRealm.setup(this)

            supportFragmentManager.beginTransaction().replace(R.id.fragment, BattleAnalyzeFragment().apply {
                arguments = intent.extras
            }).commit()
        }

        //広告ビューのロード
        findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
    }
}
