/*
 * Contract for objects that fill their own fields from a JSONObject.
 */
package com.zentadex.ikawidget2.ika2.realm

import org.json.JSONObject

interface IRootRealmObject {
    fun set(json: JSONObject)
}
