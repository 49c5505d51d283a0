/*
 * Base fragment whose view can be built ahead of time and reused: preCreateView or the first
 * onCreateView stores what the subclass's onPreCreateView returns, and later onCreateView calls
 * pass that same stored view to the onCreateView(View?) hook instead of inflating again. It also
 * records each view creation in ResultRealm's log, offers null-safe access to the host activity as
 * a Context, and provides key-event and update-request hooks.
 */
package com.zentadex.ikawidget2

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zentadex.ikawidget2.ika2.realm.ResultRealm

//基本となるフラグメント
abstract class BaseFragment : Fragment() {
    //初期化済みのビュー
    private var preCreatedView: View? = null

    //Contextを直接使う
    fun useContext(f: (Context) -> Unit) { activity?.apply { f(this) } }

    /**
     * As with useContext, the block is skipped when no activity is attached, but here it may
     * suspend.
     */
    suspend fun useContextWithSuspend(f: suspend (Context) -> Unit) { activity?.apply { f(this) } }

    //ビュー (support 28のFragmentにはrequireViewが無い)
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")

    //メインアクティビティ
    val mainActivity: MainActivity?
        get() = activity as MainActivity?

    //ビューの生成
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //Realmを使っていたらチェックする
        ResultRealm.realmLog.add(toString())

        //画面作成
        if (preCreatedView == null) preCreatedView = onPreCreateView(inflater, null)

        // The cached view is handed back on every recreation rather than rebuilt.
        return onCreateView(preCreatedView)
    }

    //ビューの事前生成
    fun preCreateView(inflater: LayoutInflater) {
        // Overwrites any view cached earlier.
        preCreatedView = onPreCreateView(inflater, null)
    }

    //ビューの生成
    open fun onCreateView(preCreatedView: View?): View? = preCreatedView

    //ビューの事前生成
    protected abstract fun onPreCreateView(inflater: LayoutInflater, container: ViewGroup?): View?

    //キーイベント
    open fun onKeyEvent(keyCode: Int, event: KeyEvent): Boolean = false

    //更新リクエスト
    open fun onUpdateRequest() {}
}
