/*
 * Base activity that attaches a base context wrapped with the saved language, and splits creation
 * into onCreate() for a fresh start and onRestore() when saved state exists, finishing the
 * activity when onRestore returns false, which is the default.
 */
package com.zentadex.ikawidget2

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.lib.ContextWrapper
import com.zentadex.ikawidget2.lib.Language

//アプリアクティビティ
abstract class AppActivity : AppCompatActivity() {
    //言語設定の適用
    override fun attachBaseContext(newBase: Context) {
        ContextWrapper.wrap(newBase, IkaPref(newBase).applyLanguage).apply {
            Language.setLanguage(this)
            super.attachBaseContext(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved bundle is not passed up, so the superclass restores nothing from it.
        super.onCreate(null)

        //復旧処理
        if (savedInstanceState != null) {
            if (!onRestore(savedInstanceState)) finish()
        } else {
            //生成
            onCreate()
        }
    }

    //生成
    open fun onCreate() {}

    //復旧(不要な場合はfalse)
    open fun onRestore(savedInstanceState: Bundle): Boolean = false
}
