/*
 * Signs the user in through an embedded WebView and turns the result into a stored session.
 * LoginWebViewClient reports each page start and finish through two callbacks. loginWebView wires
 * those callbacks to show a progress bar, to warn when navigation reaches accounts.google.com, and
 * to watch for the app's redirect URL. When the redirect arrives, its session_token_code and the
 * verifier go to loginFinish, which runs IkaLogin.exec and then either sets RESULT_OK and finishes
 * or shows an error dialog.
 */
package com.zentadex.ikawidget2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import com.zentadex.ikawidget.tryBlock
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaLogin
import com.zentadex.ikawidget2.ika2.IkaPref
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.security.SecureRandom
import org.json.JSONException

class LoginActivity : AppActivity()
{
    companion object
    {
        // Request code derived from the companion object's hash, masked to its low 16 bits so it
        // always falls in 0..65535.
        val REQUEST_CODE = this.hashCode() and 0xFFFF

        // Gives URL-safe Base64 with no padding and no line breaks, so the value can sit directly
        // in a URL parameter; for example, 32 bytes encode to 43 characters.
        private fun base64Url(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

        // Encodes 32 fresh SecureRandom bytes; used both for the verifier and for the state in
        // each authorize URL.
        private fun randomBase64Url() = base64Url(ByteArray(32).also { SecureRandom().nextBytes(it) })
    }

    // PKCE: a new verifier for each login page. It stays in the app until the token exchange; the
    // authorize request carries only its S256 challenge and a random state.
    private val mVerifier = randomBase64Url()
    /**
     * The challenge is the SHA-256 of the verifier's encoded text, not of its raw random bytes,
     * base64url-encoded again to match the S256 method named in the authorize URL.
     */
    private val mChallenge = base64Url(MessageDigest.getInstance("SHA-256").digest(mVerifier.toByteArray()))

    override fun onCreate()
    {
        super.onCreate()
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.fragment_login)

        // Set first so that any exit without a completed login reports cancellation; only a
        // successful loginFinish replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
        loginWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loginWebView()
    {
        LoginWebViewClient().apply {
            onLoadStart = {
                if(!isFinishing) {
                    findViewById<LinearLayout>(R.id.progress).visibility = View.VISIBLE
                }
                if( it.contains("accounts.google.com") ){
                    AlertDialog.Builder(this@LoginActivity).apply {
                        setTitle("Error")
                        setMessage("Google経由でのログインは、Googleの仕様によりできません。\nNintendo SwitchでアカウントIDを設定し、ニンテンドーアカウントでログインしてください。")
                        setOnCancelListener {
                            findViewById<WebView>(R.id.webView)
                                .goBack()
                        }
                    }.create()
                        .show()
                }
            }
            onLoadEnd = { url->
                if(!isFinishing) {
                    try {
                        findViewById<LinearLayout>(R.id.progress).visibility = View.INVISIBLE
                        with(url) {
                            // redirect target of the authorize step; carries the session token code
                            val redirectUri = "npfYOUR_CLIENT_ID://auth#"
                            if (contains(redirectUri)) {
                                // The code arrives in the URL fragment, so every '#' becomes '?'
                                // to let Uri.parse read the fragment as a query; for example,
                                // "...auth#session_token_code=abc&state=x" yields "abc", and a
                                // missing parameter yields an empty string.
                                val uri = Uri.parse(replace("#", "?"))
                                val sessionTokenCode = uri.getQueryParameter("session_token_code") ?: ""
                                // The verifier whose challenge went with the authorize request.
                                loginFinish(sessionTokenCode, mVerifier)
                                // Hiding the WebView during the exchange also makes Back finish
                                // the activity instead of navigating back.
                                findViewById<WebView>(R.id.webView).visibility = View.INVISIBLE
                                findViewById<LinearLayout>(R.id.progress).visibility = View.VISIBLE
                            }
                        }
                    }catch(ignored : IllegalStateException){}
                }
            }
        }.let{
            findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
            findViewById<WebView>(R.id.webView)
                .apply {
                    webViewClient = it
                    settings.javaScriptEnabled = true
                    // The authorize URL is percent-encoded inside post_login_redirect_uri, so
                    // after the login form the site continues to authorize with this challenge and
                    // with a freshly generated state.
                    loadUrl("https://accounts.nintendo.com/login?post_login_redirect_uri=https%3A%2F%2Faccounts.nintendo.com%2Fconnect%2F1.0.0%2Fauthorize%3Fstate%3D${randomBase64Url()}%26redirect_uri%3DnpfYOUR_CLIENT_ID%3A%2F%2Fauth%26client_id%3D${IkaLogin.kClientID}%26scope%3Dopenid%2520user%2520user.birthday%2520user.mii%2520user.screenName%26response_type%3Dsession_token_code%26session_token_code_challenge%3D${mChallenge}%26session_token_code_challenge_method%3DS256%26theme%3Dlogin_form")
                }
        }
    }

    private fun loginFinish(sessionTokenCode : String, sessionTokenVerifier : String)= launchUI(this){
        // Builds an error dialog whose cancellation finishes the activity; show() runs inside
        // tryBlock.
        fun failed( msg : String ){
            AlertDialog.Builder(this@LoginActivity).apply {
                setTitle("エラー")
                setMessage(msg)
            }.create().also{
                it.setOnCancelListener {
                    finish()
                }
            }.let{ dialog ->
                tryBlock{
                    dialog.show()
                }
            }
        }
        val pref = IkaPref(this)
        try {
            // exec hands back an exception instead of throwing it, so a non-null result is
            // rethrown here. The catches below then map it: NintendoException gives a
            // login-failure message, IOException a network message, JSONException a changed-data
            // message, and anything else the full stack trace text.
            IkaLogin(pref)
                .exec(sessionTokenCode , sessionTokenVerifier)?.let { throw it }
            Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show()
            setResult(RESULT_OK)
            finish()
        }catch( e : IkaLogin.NintendoException ){
            failed( "ログインに失敗しました\n")
        }catch( e : IOException ){
            failed( "ネットワークの接続に失敗しました\n")
        }catch ( e : JSONException ){
            failed( "イカリング2のデータが変更された可能性があります\n")
        }catch (e : Exception ){
            val errors = StringWriter()
            PrintWriter(errors).also{
                e.printStackTrace( it )
                it.flush()
            }
            failed( errors.toString() )
        }
    }

    /**
     * Forwards each page start and finish URL to the optional callbacks, turning a null URL into
     * an empty string.
     */
    class LoginWebViewClient : WebViewClient(){

        var onLoadStart : ((String)->Unit)? = null
        var onLoadEnd : ((String)->Unit)? = null
        /**
         * あくまで受信したURLを監視するだけ
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            onLoadStart?.invoke(url?:"")
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            onLoadEnd?.invoke(url?:"")
        }

    }

    /**
     * Back steps through WebView history while the WebView is visible and can go back; otherwise
     * it finishes and returns false. A Back event that is not ACTION_DOWN is consumed by returning
     * true, and every other key goes to the superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var ret = true

        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (KeyEvent.ACTION_DOWN == event.action) {
                if(findViewById<WebView>(R.id.webView).visibility == View.VISIBLE
                    && findViewById<WebView>(R.id.webView).canGoBack()){
                    findViewById<WebView>(R.id.webView).goBack()
                }else {
                    finish()
                    ret = false
                }
            }
        } else {
            ret = super.onKeyDown(keyCode, event)
        }
        return ret
    }


}
