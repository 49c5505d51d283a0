/*
 * Builds a Result from the JSON and inserts or updates it within a transaction.
 */
package com.zentadex.ikawidget2.ika2.realm

import io.realm.Realm

import org.json.JSONObject

class SaveResultTransaction(val json: JSONObject) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(Result().apply { set(json) })
    }
}
