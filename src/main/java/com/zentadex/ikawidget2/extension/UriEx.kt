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
    // use closes the cursor even on the early returns; a null cursor from the resolver, or one
    // with no rows, gives null.
    context.contentResolver.query(this, proj, null, null, null)?.use {
        val columnIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (!it.moveToFirst()) return null
        return it.getString(columnIndex)
    }
    return null
}
