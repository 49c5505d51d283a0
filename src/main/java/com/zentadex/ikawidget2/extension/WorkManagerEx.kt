/*
 * Cancels work tagged with each request's worker class name, then enqueues all the requests
 * together.
 */
package com.zentadex.ikawidget2.extension

import android.annotation.SuppressLint
import androidx.work.WorkManager
import androidx.work.WorkRequest

@SuppressLint("RestrictedApi")
fun WorkManager.replaceEnqueue(vararg request: WorkRequest) {
    request.forEach { cancelAllWorkByTag(it.workSpec.workerClassName) }
    enqueue(request.asList())
}
