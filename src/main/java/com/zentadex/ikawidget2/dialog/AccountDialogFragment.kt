/*
 * Shows a dialog listing the accounts saved in IkaPref, and lets the user switch to one of them or
 * open LoginActivity to add a new one. onCreateDialog builds a RecyclerView backed by
 * AccountAdapter. The adapter's two callback properties send taps to onAccountSelect or
 * onAddSelect, and both of those dismiss the dialog when they finish. Switching writes the chosen
 * account through IkaPref, then asks the host to refresh if it is a MainActivity.
 */
package com.zentadex.ikawidget2.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View

import com.zentadex.ikawidget2.LoginActivity
import com.zentadex.ikawidget2.MainActivity
import com.zentadex.ikawidget2.R
import com.zentadex.ikawidget2.adapter.AccountAdapter
import com.zentadex.ikawidget2.adapter.FixedLinearLayoutManager
import com.zentadex.ikawidget2.extension.color
import com.zentadex.ikawidget2.extension.get
import com.zentadex.ikawidget2.extension.launchUI
import com.zentadex.ikawidget2.ika2.IkaAccount
import com.zentadex.ikawidget2.ika2.IkaPref

class AccountDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The !! throws if the fragment has no context, so this must only run while the fragment
        // is attached.
        val pref = IkaPref(context!!)

        val view = View.inflate(activity, R.layout.dialog_account_select, null)
        val recycler = view[R.id.recycler_account] as RecyclerView
        recycler.layoutManager = FixedLinearLayoutManager(context!!)

        val accountAdapter = AccountAdapter(context!!)
        accountAdapter.accountList = pref.accountList
        accountAdapter.accountSelect = { onAccountSelect(it) }
        accountAdapter.addSelect = { onAddSelect() }
        recycler.adapter = accountAdapter

        val alertDialogBuilder = AlertDialog.Builder(context!!)
        alertDialogBuilder.setTitle(R.string.dialog_account_title)
        // The only button cancels the dialog, because choosing an account happens by tapping a
        // list row.
        alertDialogBuilder.setPositiveButton("Cancel") { _, _ -> dialog.cancel() }
        alertDialogBuilder.setView(view)
        val alertDialog = alertDialogBuilder.create()

        val window = alertDialog.window
        // The window can be null, so the theme's bgMainColor is applied only when there is one.
        if (window != null) {
            val color = resources.color(R.attr.bgMainColor, activity!!.theme)
            window.setBackgroundDrawable(ColorDrawable(color))
        }

        return alertDialog
    }

    private fun onAccountSelect(account: IkaAccount) {
        activity?.let { activity ->
            IkaPref(activity).changeAccount(account)
            launchUI {
                (activity as? MainActivity)?.refresh()
            }
        }
        // The dialog is dismissed even when no activity is attached and the switch was skipped.
        dialog.dismiss()
    }

    private fun onAddSelect() {
        activity?.let { activity ->
            val intent = Intent(activity, LoginActivity::class.java)
            // The activity starts LoginActivity, not the fragment, so the result goes to the
            // activity's onActivityResult under LoginActivity.REQUEST_CODE.
            activity.startActivityForResult(intent, LoginActivity.REQUEST_CODE)
        }
        dialog.dismiss()
    }
}
