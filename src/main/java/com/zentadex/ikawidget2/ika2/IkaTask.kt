/*
 * Runs one HTTP request on a background dispatcher and returns the reply as text, with subclasses
 * supplying the URL, an optional POST body and hooks before and after the request. fetchSync calls
 * onPreProcess, builds a GET or POST with the shared headers, adds the session cookie when the URL
 * is the game's web service, then calls onPostProcess before checking the status. The optional
 * IkaPref account supplies that cookie and is written back through updateAccount: expired on a
 * 403, and extended after each successful session request.
 */
package com.zentadex.ikawidget2.ika2

import com.crashlytics.android.Crashlytics
import com.zentadex.ikawidget.log
import com.zentadex.ikawidget.trySuspendBlock
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Response
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

abstract class IkaTask(pref: IkaPref? = null) {

    class PreProcessException : Exception()
    class IksmSessionNotFoundException : Exception()
    class PostProcessException : Exception()
    class ErrorCodeException(code: Int) : Exception("ErrorCode : $code")

    protected val mPref = pref
    protected val mAccount = pref?.account

    protected open fun onPreProcess(): Boolean = true
    protected open fun onPostProcess(response: Response): Boolean = true
    protected open fun post(): String? = null
    protected abstract fun url(): String

    /**
     * Subclasses can override this to decode the body differently; the default reads it as UTF-8.
     */
    protected open fun loadString(res: Response, body: ByteArray) = String(body, Charsets.UTF_8)

    /**
     * Applied to each request before Accept-Encoding and Cookie are set, so those later values
     * replace the same keys given here.
     */
    val headers = HashMap<String, String>()

    // Requests to the game's web service need the iksm_session cookie
    private fun useIksmSession() = "app.splatoon2.nintendo.net" in url()

    suspend fun fetchSync(): String = withContext(Dispatchers.Default) {
            val timestamp = System.currentTimeMillis()
            if (!onPreProcess()) throw PreProcessException()

            val body = post()
            // A null post() means GET; any other string is sent as the POST body.
            val req = if (body == null) Fuel.get(url(), null) else Fuel.post(url(), null).body(body)
            req.header(headers)
            req.headers["Accept-Encoding"] = "gzip, deflate, sdch"
            if (useIksmSession()) {
                // Without an account the task throws here, before any request is sent.
                req.headers["Cookie"] = "iksm_session=${(mAccount ?: throw IksmSessionNotFoundException()).iksmSession};"
            }
            val (_, res, data) = req.response()

            if (!onPostProcess(res)) throw PostProcessException()

            val status = res.statusCode
            // Client and server errors both end here; the error body, if any, is logged to
            // Crashlytics before the exception is thrown.
            if (status >= 400) {
                val text = data.component2()?.errorData?.let { String(it, Charsets.UTF_8) }
                // Forbidden: mark the stored session as expired
                if (status == HttpURLConnection.HTTP_FORBIDDEN && mPref != null && mAccount != null) {
                    mAccount.expires = 0L
                    mPref.updateAccount(mAccount)
                }
                ErrorCodeException(status).also {
                    Crashlytics.log(text ?: "no body")
                    Crashlytics.logException(it)
                    throw it
                }
            }

            if (useIksmSession()) {
                mAccount?.apply {
                    // Each successful session request moves the expiry to the current time plus
                    // maxAge, counted on the millisecond clock.
                    expires = System.currentTimeMillis() + maxAge
                    mPref?.updateAccount(this)
                }
            }

            loadString(res, data.get()).also {
                log("IkaTask:${System.currentTimeMillis() - timestamp}ms / ${it.length}byte")
            }
        }

    suspend fun await(): String? = trySuspendBlock { fetchSync() }
    suspend fun fetchText() = fetchSync()
    private suspend inline fun <reified T> fetchObject(): T = Gson().fromJson(fetchText(), T::class.java)
}
