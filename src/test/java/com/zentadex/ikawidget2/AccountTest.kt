/*
 * Robolectric tests that drive sign-in, renewal and account switching through the real activities,
 * against a local HTTP server that TestHost starts for each test. setUp starts a fresh server and
 * tearDown stops it, and the expired-account test swaps in a new one midway. The helpers chain the
 * UI flow: settings opens the tab, redirect plays the redirect into LoginActivity, loginPage hands
 * its result to MainActivity, and restarted follows the activity the refresh starts. Stored state
 * is read back through IkaPref instances built by the test.
 */
package com.zentadex.ikawidget2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.zentadex.ikawidget2.ika2.IkaLogin
import com.zentadex.ikawidget2.ika2.IkaPref
import com.zentadex.ikawidget2.ika2.realm.BattleResultRealm
import com.zentadex.ikawidget2.ika2.realm.ResultRealm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.io.File

/** Jobs 6 and 7: log in from the settings, renew an expired account, add and switch accounts. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * lateinit and reassigned by expiredAccountIsRenewedBeforeResults, so tearDown stops whichever
     * server is current.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = TestHost.begin()
    }

    @After
    fun tearDown() = server.stop()

    /** Opens the settings tab. */
    private fun settings(main: MainActivity): MainActivity {
        main.findViewById<View>(R.id.setting).performClick()
        // Waits for loginButton as the sign that the settings page is in place.
        assertTrue(TestHost.idleUntil { main.findViewById<View>(R.id.loginButton) != null })
        return main
    }

    /**
     * Opens settings first, so each call clicks the tab again.
     */
    private fun accountName(main: MainActivity) = settings(main).findViewById<TextView>(R.id.accountName).text.toString()

    /**
     * Opens the LoginActivity that [main] started and plays the login page: it issues [code] for the
     * challenge of the authorize request and redirects with it, through the WebViewClient, as the
     * WebView would.
     */
    private fun redirect(main: MainActivity, code: String): Pair<Intent, LoginActivity> {
        // Takes the next activity that MainActivity started for a result. Each call consumes one
        // start, so a second redirect sees the next one.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, started.intent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, started.intent).setup().get()
        val web = login.findViewById<WebView>(R.id.webView)
        // the challenge and state the activity sent with the authorize request
        val authorize = Uri.parse(Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("post_login_redirect_uri"))
        // The code is bound before the redirect is delivered, because the redirect carries this
        // same code.
        server.bindCode(code, authorize.getQueryParameter("session_token_code_challenge"))
        // The npf scheme is built from kClientID, with the code and state in the fragment; state
        // is echoed from the authorize request.
        val redirect = "npf${IkaLogin.kClientID}://auth#session_token_code=$code&state=${authorize.getQueryParameter("state")}"
        val client = shadowOf(web).webViewClient
        // A false result means the client expects the page callbacks instead, so both callbacks
        // are played to reach whichever path LoginActivity handles.
        if (!client.shouldOverrideUrlLoading(web, redirect)) {
            client.onPageStarted(web, redirect, null)
            client.onPageFinished(web, redirect)
        }
        return started.intent to login
    }

    /**
     * Logs in through the login page with [code] (see [redirect]); then hands its result back to
     * [main] and returns the MainActivity that the app starts after its refresh.
     */
    private fun loginPage(main: MainActivity, code: String): MainActivity {
        val (intent, login) = redirect(main, code)
        // The result is checked before it is forwarded, so a failed login stops here rather than
        // inside MainActivity.
        assertTrue(TestHost.idleUntil { login.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

        // Robolectric does not pass activity results on by itself, so receiveResult hands
        // LoginActivity's result to MainActivity.
        shadowOf(main).receiveResult(intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        return restarted(main)
    }

    /** The MainActivity that [main]'s refresh starts. */
    private fun restarted(main: MainActivity): MainActivity {
        assertTrue(TestHost.idleUntil { main.isFinishing })
        // Drains started activities until one targets MainActivity and skips any others. first
        // throws if the sequence ends without one.
        val next = generateSequence { shadowOf(main).nextStartedActivity }
                .first { it.component?.className == MainActivity::class.java.name }
        return TestHost.startMain(next)
    }

    /**
     * Reads the latest dialog, so it must be called after the account dialog is shown.
     */
    private fun accountRows() = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_account)

    @Test
    fun loginFromSettingsStoresTheAccount() {
        var main = TestHost.startMain()
        settings(main).findViewById<View>(R.id.loginButton).performClick()
        // main is replaced because the login ends in a restarted MainActivity.
        main = loginPage(main, "first")

        val pref = IkaPref(TestHost.app)
        assertTrue(pref.login)
        assertEquals(listOf("Marlin"), pref.accountList.map { it.userName })
        assertEquals("Marlin", accountName(main))
    }

    @Test
    fun refusedCodeChangesNothing() {
        // on the login page, the refusal is shown and closing it cancels the login
        val main = TestHost.startMain()
        settings(main).findViewById<View>(R.id.loginButton).performClick()
        val login = redirect(main, "bad").second
        assertTrue(TestHost.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().cancel()
        assertTrue(TestHost.idleUntil { login.isFinishing })
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).resultCode)

        val pref = IkaPref(TestHost.app)
        // A refused code comes back as NintendoException and, as pref shows, stores nothing.
        assertTrue(TestHost.login("bad") is IkaLogin.NintendoException)
        assertFalse(pref.login)
        assertTrue(pref.accountList.isEmpty())

        // After one successful login, a refused one has to leave login true, the single account
        // and the current unique ID as they were.
        assertNull(TestHost.login("first"))
        val marlin = pref.account.uniqueID
        assertTrue(TestHost.login("bad-again") is IkaLogin.NintendoException)
        assertTrue(pref.login)
        assertEquals(listOf("Marlin"), pref.accountList.map { it.userName })
        // Compared through a new IkaPref, so the check does not rest only on the instance in pref.
        assertEquals(marlin, IkaPref(TestHost.app).account.uniqueID)
    }

    @Test
    fun expiredAccountIsRenewedBeforeResults() {
        assertNull(TestHost.login())
        val pref = IkaPref(TestHost.app)
        // An expires of 0 is at or before now, so the next IkaLogin.exec renews this account.
        val old = pref.account.also { it.expires = 0L; pref.updateAccount(it) }.iksmSession
        // a new server knows no session issued before, so only a renewed one is let in
        server.stop()
        server = TestHost.startServer()

        val main = TestHost.startMain()
        main.findViewById<View>(R.id.result).performClick()
        // the summary row and the six battles, fetched with the renewed session
        assertTrue(TestHost.idleUntil { battleResults(main)?.view?.findViewById<RecyclerView>(R.id.list)?.adapter?.itemCount == 7 })
        assertNotEquals(old, IkaPref(TestHost.app).account.iksmSession)
        // Index 2 of each recorded request line is kept as the path, and /ika2 and .png paths are
        // dropped. The renewal chain remains in order: token, login, start page, then results.
        // There is no session_token step, because renewal starts from the stored token.
        assertEquals(listOf("/connect/1.0.0/api/token", "/v1/Account/Login", "/", "/api/results"),
                server.requests().map { it.split(" ")[2] }.filter { !it.startsWith("/ika2") && !it.endsWith(".png") })
    }

    @Test
    fun secondLoginAddsAccountAndDialogSwitches() {
        assertNull(TestHost.login("first"))
        var main = TestHost.startMain()
        // Stores one battle under the first account, so switching back can show that it is still
        // in that account's file.
        BattleResultRealm().use { it.insert(File("stubs/standin/sample/results/101.json").readText()) }
        // The first account's realm path, compared after each switch.
        val marlinFile = ResultRealm.realmConfig!!.path

        settings(main).findViewById<View>(R.id.loginButton).performClick()
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The current account comes first with a check mark, and the add row follows; child 1 is
        // that add row.
        assertEquals(listOf(listOf("Marlin", "✓"), listOf("+ Add account")), TestHost.rows(accountRows()))
        accountRows().getChildAt(1).performClick()
        main = loginPage(main, "second")

        assertEquals(listOf("Coral", "Marlin"), IkaPref(TestHost.app).accountList.map { it.userName }.sorted())
        assertEquals("Coral", accountName(main))
        // A different realm path and an empty battle store show that the second account got its
        // own file.
        assertNotEquals(marlinFile, ResultRealm.realmConfig!!.path)
        assertEquals(0, BattleResultRealm().use { it.fetch().size })

        settings(main).findViewById<View>(R.id.loginButton).performClick()
        TestHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf(listOf("Coral", "✓"), listOf("Marlin"), listOf("+ Add account")), TestHost.rows(accountRows()))
        // Child 1 is now the first account, listed after the current one. Choosing it restarts
        // MainActivity without a login page.
        accountRows().getChildAt(1).performClick()
        main = restarted(main)

        assertEquals("Marlin", accountName(main))
        assertEquals(marlinFile, ResultRealm.realmConfig!!.path)
        // Battle 101 from earlier is back, so the switch reopened the first account's file.
        assertEquals(listOf(101), BattleResultRealm().use { it.fetch().map { r -> r.no } })
    }

    /** The shown BattleResultFragment, inside the battle tab's pager. */
    private fun battleResults(main: MainActivity): BattleResultFragment? {
        // A depth-first search that returns the first match. It searches into a fragment's
        // children only when that fragment is added.
        fun find(list: List<Fragment>): BattleResultFragment? = list.firstNotNullOfOrNull {
            it as? BattleResultFragment ?: if (it.isAdded) find(it.childFragmentManager.fragments) else null
        }
        return find(main.supportFragmentManager.fragments)
    }
}
