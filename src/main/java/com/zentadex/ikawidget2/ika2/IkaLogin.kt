/*
 * Signs an account in by exchanging a session token code for a session token and then an
 * iksm_session cookie, and later renews that cookie from the kept session token. Each HTTP call is
 * a Step task posting one body with its content type, and nintendo runs it so that an error status
 * comes back as NintendoException. startWebService chains the token, login and start-page calls
 * and writes the session token, cookie and expiry into the account it is given. Both exec
 * overloads catch every Exception and return it instead of throwing, so null is the only success
 * value.
 */
package com.zentadex.ikawidget2.ika2

import com.github.kittinunf.fuel.core.Response
import com.google.gson.Gson
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Signs in to SplatNet 2: trades the login page's session token code for the account's session
 * token at the Nintendo account service, and a session token for the iksm_session cookie that
 * IkaTask sends.
 */
class IkaLogin(pref: IkaPref) {
    companion object {
        /** Client id of the sign-in page; the redirect comes back to npf<id>://auth. */
        const val kClientID = "YOUR_CLIENT_ID"
    }

    /** The Nintendo account service refused a step. */
    class NintendoException(message: String) : Exception(message)

    /**
     * The preferences both paths share: renewal reads the current account from here, and both
     * paths write accounts back through addAccount and updateAccount.
     */
    private val mPref = pref

    /**
     * Renews the current account's iksm_session from its session token when it has expired
     * (IkaTask sets expires to 0 on a 403). Null when the account is valid or renewed.
     */
    suspend fun exec(): Throwable? = try {
        val account = mPref.account
        // An expiry at or before now triggers renewal. An expires of 0 always does, while an
        // account renewed a minute ago with maxAge 3600000 is kept for about 59 more minutes.
        if (account.expires <= System.currentTimeMillis()) {
            startWebService(account.sessionToken ?: "", account)
            // startWebService filled in this same account object, so writing it back stores the
            // new cookie and expiry.
            mPref.updateAccount(account)
        }
        null
    } catch (e: Exception) {
        e
    }

    /**
     * First login with the session token code of the login page's redirect and the verifier sent
     * with it: stores the account, makes it current and sets login. Null on success.
     */
    suspend fun exec(sessionTokenCode: String, verifier: String): Throwable? = try {
        // The code and verifier are each URL-encoded into a form body. A reply without
        // session_token makes getString throw, and the catch below returns that exception like any
        // other failure.
        val sessionToken = JSONObject(nintendo(Step(
                "https://accounts.nintendo.com/connect/1.0.0/api/session_token",
                "client_id=$kClientID&session_token_code=${URLEncoder.encode(sessionTokenCode, "UTF-8")}" +
                        "&session_token_code_verifier=${URLEncoder.encode(verifier, "UTF-8")}",
                "application/x-www-form-urlencoded"
        ))).getString("session_token")

        val account = IkaAccount()
        // Fills the new account's token, cookie and expiry, and returns the start page that the
        // two ids are scraped from.
        val page = startWebService(sessionToken, account)
        // Each Regex takes the quoted value of the first matching attribute, and no match leaves
        // uniqueID null.
        account.uniqueID = Regex("data-unique-id=\"([^\"]*)\"").find(page)?.groupValues?.get(1)
        val nsaID = Regex("data-nsa-id=\"([^\"]*)\"").find(page)?.groupValues?.get(1) ?: ""
        // The account is current from here on, so the profile request sends its cookie.
        mPref.addAccount(account)

        // The profile reply is parsed with Gson, and only its first profile supplies the name and
        // icon. An empty list leaves both unset.
        Gson().fromJson(IkaProfile(mPref, nsaID).fetchText(), IkaProfile.Data::class.java)
                .profiles.firstOrNull()?.let {
                    account.userName = it.name
                    account.userIcon = it.image
                }
        // A second write stores the name and icon that were gathered after addAccount.
        mPref.updateAccount(account)
        // login is set only after every step above has succeeded, so any exception leaves it as it
        // was.
        mPref.login = true
        null
    } catch (e: Exception) {
        e
    }

    /**
     * Session token -> access token -> web service credential -> iksm_session, which goes into
     * account with its lifetime. Returns SplatNet's start page, which carries the user's ids.
     */
    private suspend fun startWebService(sessionToken: String, account: IkaAccount): String {
        // Every reply is parsed as JSON, and this one's id_token feeds the login step below.
        val token = JSONObject(nintendo(Step(
                "https://accounts.nintendo.com/connect/1.0.0/api/token",
                JSONObject()
                        .put("client_id", kClientID)
                        .put("session_token", sessionToken)
                        .put("grant_type", "urn:ietf:params:oauth:grant-type:jwt-bearer-session-token")
                        .toString(),
                "application/json"
        )))
        // The login step sends the id token under parameter.naIdToken. Its
        // result.webApiServerCredential.accessToken becomes the header of the start-page request.
        val login = JSONObject(nintendo(Step(
                "https://api-lp1.znc.srv.nintendo.net/v1/Account/Login",
                JSONObject().put("parameter", JSONObject().put("naIdToken", token.getString("id_token"))).toString(),
                "application/json"
        )))
        val start = WebServiceStart(mPref,
                login.getJSONObject("result").getJSONObject("webApiServerCredential").getString("accessToken"))
        // iksmSession and maxAge are read only after this fetch, from the values onPostProcess
        // stored.
        val page = start.fetchText()

        account.sessionToken = sessionToken
        // A missing cookie throws here, after sessionToken is already set on the object but before
        // any expiry is written.
        account.iksmSession = start.iksmSession ?: throw NintendoException("no iksm_session")
        // Max-Age is in seconds, while account times are in milliseconds. Max-Age=86400 gives
        // maxAge 86400000 and expires one day from now, whereas a cookie without Max-Age gives 0
        // and so an account that counts as expired at once.
        account.maxAge = start.maxAge * 1000
        account.expires = System.currentTimeMillis() + account.maxAge
        return page
    }

    /** A refused sign-in step (an error status) becomes a NintendoException. */
    private suspend fun nintendo(task: IkaTask): String = try {
        task.fetchText()
    } catch (e: IkaTask.ErrorCodeException) {
        throw NintendoException(e.message ?: "")
    }

    /**
     * Built with IkaTask's no-argument constructor, unlike WebServiceStart, which gets mPref. It
     * supplies only the URL, the body and Content-Type.
     */
    private class Step(private val mUrl: String, private val mBody: String, contentType: String) : IkaTask() {
        init {
            headers["Content-Type"] = contentType
        }

        override fun url(): String = mUrl
        override fun post(): String? = mBody
    }

    /** SplatNet's start page: answers the web service credential with the iksm_session cookie. */
    private class WebServiceStart(pref: IkaPref, token: String) : IkaTask(pref) {
        /**
         * Stays null until a Set-Cookie named iksm_session is seen, and startWebService turns a
         * null here into NintendoException.
         */
        var iksmSession: String? = null
        /** Seconds, from the cookie's Max-Age */
        var maxAge = 0L

        init {
            // The web service credential travels in this header, not as a cookie.
            headers["X-GameWebToken"] = token
        }

        override fun url(): String = "https://app.splatoon2.nintendo.net/"

        override fun onPostProcess(response: Response): Boolean {
            // Each Set-Cookie value is split at ';' and then at the first '=' only. For example,
            // "iksm_session=abc; Max-Age=3600; path=/" gives iksmSession abc and maxAge 3600.
            // Other cookies are ignored, and a later iksm_session header overwrites an earlier
            // one.
            response.header("Set-Cookie").forEach { cookie ->
                val fields = cookie.split(";").map { it.trim().split("=", limit = 2) }
                if (fields[0][0] == "iksm_session") {
                    iksmSession = fields[0].getOrNull(1)
                    // The attribute name is matched case-insensitively, and a missing or
                    // non-numeric Max-Age gives 0.
                    maxAge = fields.firstOrNull { it[0].equals("Max-Age", true) }?.getOrNull(1)?.toLongOrNull() ?: 0L
                }
            }
            // Returns true whether or not the cookie was found; the missing-cookie case is handled
            // in startWebService.
            return true
        }
    }
}
