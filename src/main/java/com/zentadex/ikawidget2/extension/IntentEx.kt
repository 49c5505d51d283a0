/*
 * Builds an explicit Intent that targets class T, taken from its reified type.
 */
package com.zentadex.ikawidget2.extension

import android.content.Context
import android.content.Intent

private inline fun <reified T> Intent(context: Context): Intent = Intent(context, T::class.java)
