package com.zentadex.ikawidget2.extension

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 *
 * Uri to real-path
 */
fun Uri.toRealPath(context: Context): String? {
    val proj = arrayOf(MediaStore.Images.Media.DATA)
    // use closes the cursor even on the early return; a null cursor from the resolver gives null.
    context.contentResolver.query(this, proj, null, null, null)?.use {
        val column_index = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        it.moveToFirst()
        return it.getString(column_index)
    }
    return null
}
