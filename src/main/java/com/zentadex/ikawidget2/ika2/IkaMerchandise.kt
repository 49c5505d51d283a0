/*
 * Fetches the merchandise list and maps the JSON onto Gson-annotated model classes. Whether a pref
 * was given picks one of two sources. With a pref, the request goes to the online-shop path under
 * IkaInfo.endpoint and carries no request body. Without one, it goes to a separate widget address
 * with a JSON body naming merchandise. loadString wraps the direct reply under a merchandise key,
 * so both sources parse into Data, which holds a Merchandise whose Items carry Gear, Brand and
 * Skill.
 */
package com.zentadex.ikawidget2.ika2

import com.zentadex.ikawidget2.lib.Language
import com.github.kittinunf.fuel.core.Response
import com.google.gson.annotations.SerializedName

class IkaMerchandise(pref: IkaPref? = null): IkaTask(pref) {

    class Data {
        @SerializedName("merchandise") var merchandise = Merchandise()
    }

    class Merchandise {
        @SerializedName("merchandises") var items = emptyList<Item>()
        @SerializedName("ordered_info") var ordered: Item? = null

        /**
         * Treats two lists as the same lineup when their first items share an end time; both item
         * lists must be non-empty, or indexing the first item throws.
         */
        operator fun contains(merchandise: Merchandise): Boolean =
                this.items[0].end == merchandise.items[0].end
    }

    class Item {
        @SerializedName("id") var id: String = ""
        @SerializedName("gear") var gear = Gear()
        @SerializedName("skill") var skill = Skill()
        @SerializedName("price") var price: Int = 0
        @SerializedName("end_time") var end: Long = 0
        /**
         * end_time is in epoch seconds, so the current milliseconds are divided by 1000; an item
         * counts as old from its end second onward.
         */
        val old: Boolean
            get() = end <= System.currentTimeMillis() / 1000
    }

    class Gear {
        @SerializedName("name") var oldName: String = ""
        @SerializedName("names") var names: HashMap<String, String> = HashMap()
        /**
         * Looks up the name under the Language.default.lang key and falls back to the single name
         * field when that key is absent.
         */
        val name: String
            get() = names[Language.default.lang] ?: oldName
        @SerializedName("image") var img: String = ""
        @SerializedName("brand") var brand = Brand()
        @SerializedName("rarity") var rarity: Int = 0
    }

    class Brand {
        @SerializedName("name") var name: String = ""
        @SerializedName("image") var img: String = ""
        @SerializedName("frequent_skill") var frequent = Skill()
    }

    class Skill {
        @SerializedName("name") var name: String = ""
        @SerializedName("image") var img: String = ""
    }

    override fun url(): String = if (mPref != null) {
        IkaInfo.endpoint + "/api/onlineshop/merchandises"
    } else {
        "https://widget-api.example/ika2/api"
    }

    /**
     * Only the source without a pref gets a request body, a JSON object listing merchandise.
     */
    override fun post(): String? = if (mPref != null) {
        null
    } else {
        "{\"request\":[\"merchandise\"]}"
    }

    override fun loadString(res: Response, body: ByteArray): String {
        // The direct reply is nested under a merchandise key, while the widget source's reply is
        // returned exactly as IkaTask's loadString gives it.
        return if (mPref != null) {
            // wrap the raw response so it parses as Data
            """{"merchandise":${super.loadString(res, body)}}"""
        } else {
            super.loadString(res, body)
        }
    }
}
