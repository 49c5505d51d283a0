/*
 * Wraps the app's key-value preferences in typed properties for login state, stored accounts,
 * display and widget options, language, and script data. Each account is saved as a flat string
 * under kAccountPrefix plus its unique ID, and accountID holds the full key of the selected one.
 * The account getter parses that entry once and keeps it in a companion-level cache that every
 * instance shares. changeAccount refreshes the cache and the login time. update copies the
 * single-account fields (session_token, unique_id and so on) into a stored account when login is
 * set but no account is selected.
 */
package com.zentadex.ikawidget2.ika2

import android.content.Context

import com.zentadex.ikawidget.getDeviceLocale
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.lib.Pref

import java.util.Locale

class IkaPref(c: Context) : Pref(c) {
	val context = c
	/**
	 * This is read once at construction, so changing darkMode later does not change the value on
	 * an existing instance.
	 */
	val appTheme = if (darkMode) R.style.AppTheme_Dark else R.style.AppTheme_Light

	var login: Boolean
		get() = get("login", false)
		set(value) = set("login", value)

	var accountID: String?
		get() = get("account", null)
		set(value) {
			set("account", value)
		}

	val account: IkaAccount
		get() {
			// The cache is filled only when accountID names a stored string; otherwise a blank
			// IkaAccount is returned on each call and nothing is cached.
			if (cachedAccount == null) {
				cachedAccount = accountID?.let { id -> get(id, null)?.let { IkaAccount(it) } }
			}
			return cachedAccount ?: IkaAccount()
		}

	private fun setAccount(value: IkaAccount) {
		// The account is selected only if its entry already exists, which is why addAccount writes
		// the entry before calling changeAccount.
		if (!contains(kAccountPrefix + value.uniqueID!!)) {
			return
		}
		accountID = kAccountPrefix + value.uniqueID!!
	}

	val accountList: List<IkaAccount>
		get() = getAll()
				.filter { it.key().contains(kAccountPrefix) && it.value() != null }
				.map { IkaAccount(it.value()!!) }
				.filter { !it.invalid }
				.toList()

	fun addAccount(account: IkaAccount) {
		if (account.invalid) {
			return
		}
		set(kAccountPrefix + account.uniqueID!!, account.toFlatString())
		changeAccount(account)
	}

	fun changeAccount(account: IkaAccount) {
		if (account.invalid) {
			return
		}
		setAccount(account)
		cachedAccount = account
		// The login time is set before updateAccount, so the saved string includes the new time.
		account.lastLogin = System.currentTimeMillis()
		updateAccount(account)
	}

	fun updateAccount(account: IkaAccount) {
		if (account.invalid) {
			return
		}
		set(kAccountPrefix + account.uniqueID!!, account.toFlatString())
	}

	fun update() {
		// Once addAccount has set accountID, later calls skip this block.
		if (login && accountID == null) {
			val account = IkaAccount()
			account.sessionToken = sessionToken ?: ""
			account.iksmSession = iksmSession ?: ""
			account.expires = expires
			account.maxAge = maxAge
			account.uniqueID = uniqueID ?: ""
			account.userName = userName ?: ""
			account.userIcon = userIcon ?: ""

			addAccount(account)
		}
	}

	private var sessionToken: String?
		get() = get("session_token", null)
		set(value) {
			set("session_token", value)
		}

	private var iksmSession: String?
		get() = get("iksm_session", null)
		set(value) {
			set("iksm_session", value)
		}
	private var expires: Long
		get() = get("expires", 0L)
		set(value) {
			set("expires", value)
		}
	private var maxAge: Long
		get() = get("max_age", 0L)
		set(value) {
			set("max_age", value)
		}
	private var uniqueID: String?
		get() = get("unique_id", null)
		set(value) {
			set("unique_id", value)
		}
	private var userName: String?
		get() = get("user_name", "アカウント未設定")
		set(value) {
			set("user_name", value)
		}
	private var userIcon: String?
		get() = get("user_icon", "")
		set(value) {
			set("user_icon", value)
		}

	var useNotify: Boolean
		get() = get("use_notify", false)
		set(value) {
			set("use_notify", value)
		}

	var darkMode: Boolean
		get() = get("dark_mode", false)
		set(value) {
			set("dark_mode", value)
		}

	var disableWidgetBG: Boolean
		get() = get("disable_widget_bg", false)
		set(value) {
			set("disable_widget_bg", value)
		}

	var whiteTheme: Boolean
		get() = get("white_theme", false)
		set(value) {
			set("white_theme", value)
		}

	var ratioWithAssist: Boolean
		get() = get("ratio_with_assist", true)
		set(value) {
			set("ratio_with_assist", value)
		}

	var aprilMode: Boolean
		get() = get("april_mode", false)
		set(value) {
			set("april_mode", value)
		}

	/**
	 * When nothing is stored, this defaults to the device locale's language; the setter keeps only
	 * the language part of a Locale.
	 */
	var applyLanguage: Locale
		get() = Locale(get("apply_language", getDeviceLocale(context).language))
		set(value) {
			set("apply_language", value.language)
		}

	val setting: Setting
		get() = Setting(this)

	/**
	 * Holds a snapshot of the option values taken at construction, so later preference changes do
	 * not show up in an existing Setting.
	 */
	class Setting(ikaPref: IkaPref) {
		val useNotify = ikaPref.useNotify
		val disableWidgetBG = ikaPref.disableWidgetBG
		val whiteTheme = ikaPref.whiteTheme
		val ratioWithAssist = ikaPref.ratioWithAssist
		val aprilMode = ikaPref.aprilMode
	}

	var scriptVersion: Long
		get() = get("script_version", 0L)
		set(value) {
			set("script_version", value)
		}
	var scriptVerifier: String?
		get() = get("script_verifier", "")
		set(value) {
			set("script_verifier", value)
		}

	companion object {
		const val kAccountPrefix = "account_"

		private var cachedAccount: IkaAccount? = null
	}
}
