/*
 * Binds ResultRealm to CoopResult, naming jobID as its sortID field.
 */
package com.zentadex.ikawidget2.ika2.realm

import android.content.Context

class CoopResultRealm @JvmOverloads constructor(context: Context? = null) : ResultRealm<CoopResult>(CoopResult::class.java, context) {
    override val sortID: String
        get() = "jobID"
}
