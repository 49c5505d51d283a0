/*
 * Builds a plain AlertDialog from values kept in the fragment's arguments Bundle. The nested
 * Builder stores the title, the message and a close-button flag under the companion keys.
 * onCreateDialog reads them back, so the dialog can be rebuilt from its arguments when the
 * fragment is restored.
 */
package com.zentadex.ikawidget2.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment

class AlertDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity)
        // With no arguments, the dialog has no title, no message and no button.
        arguments?.apply {
            val title = getCharSequence(TITLE, null)
            if (title != null) {
                builder.setTitle(title)
            }

            val message = getCharSequence(MESSAGE, null)
            if (message != null) {
                builder.setMessage(message)
            }

            if (getBoolean(CLOSE_BUTTON, false)) {
                // A null listener still closes the dialog when the button is tapped.
                builder.setPositiveButton("close", null)
            }
        }
        return builder.create()
    }

    class Builder {

        var title: CharSequence? = null
        var message: CharSequence? = null
        var closeButton: Boolean = false

        fun create(): AlertDialogFragment {
            val bundle = Bundle()
            // A null title or message is stored as null, and onCreateDialog then skips it.
            bundle.putCharSequence(TITLE, title)
            bundle.putCharSequence(MESSAGE, message)
            bundle.putBoolean(CLOSE_BUTTON, closeButton)

            val fragment = AlertDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val CLOSE_BUTTON = "closeButton"
    }
}
