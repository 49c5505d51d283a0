/*
 * Builds an order request for a shop item from the Splatoon 2 app API, posting an override flag
 * and sending the active account's unique ID as a header; Data holds the ordered item.
 */
package com.zentadex.ikawidget2.ika2

import com.google.gson.annotations.SerializedName

class IkaMerchandiseOrder(pref: IkaPref, id: String, override: Boolean) : IkaTask(pref) {
    private val mID = id
    private val mOverride = override

    override fun url(): String {
        return "https://app.splatoon2.nintendo.net/api/onlineshop/order/$mID"
    }

    override fun post(): String? {
        // Sends the flag as 1 or 0, so true gives "override=1".
        return "override=" + if (mOverride) 1 else 0
    }

    override fun onPreProcess(): Boolean {
        headers["x-requested-with"] = "XMLHttpRequest"
        // The elvis return ends onPreProcess with false when the stored account has no unique ID.
        headers["x-unique-id"] = mPref?.account?.uniqueID ?: return false

        return true
    }

    class Data {
        @SerializedName("ordered_info")
        var item = IkaMerchandise.Item()
    }
}
