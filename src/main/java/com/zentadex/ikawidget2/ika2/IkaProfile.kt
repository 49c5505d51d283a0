/*
 * Requests nicknames and thumbnail URLs for the given ID from the Splatoon 2 app API; the JSON
 * reply maps to Data, a list of Profile entries.
 */
package com.zentadex.ikawidget2.ika2

import com.google.gson.annotations.SerializedName

class IkaProfile(pref: IkaPref, id: String) : IkaTask(pref) {
	private var mID = id

	override fun url(): String {
		return "https://app.splatoon2.nintendo.net/api/nickname_and_icon?id=$mID"
	}

	class Data {
		@SerializedName("nickname_and_icons")
		var profiles = listOf<Profile>()
	}

	class Profile {
		@SerializedName("nickname")
		var name = ""

		@SerializedName("thumbnail_url")
		var image = ""
	}
}
