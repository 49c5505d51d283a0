/*
 * Requests one runtime permission and reports the outcome through a callback, which is held until
 * the activity hands its grant result to result.
 */
package com.zentadex.ikawidget2.lib

import android.app.Activity
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

object PermissionUtil {
    /**
     * The mask keeps the code within the low 16 bits, as requestPermissions requires.
     */
    val REQUEST_CODE  = PermissionUtil.hashCode() and 0xFFFF

    private var mCallback: ((isAllowed: Boolean) -> Unit)? = null

    fun request(activity: Activity, permission: String, callback: (isAllowed: Boolean) -> Unit) {
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_CODE)
            // Only one callback is held, so a second pending request replaces the first.
            mCallback = callback
        } else {
            // Already granted: the callback runs at once and no prompt appears.
            callback(true)
        }
    }

    fun result(result: Int) {
        mCallback?.invoke(result == PackageManager.PERMISSION_GRANTED )
    }
}
