/*
 * Requests Salmon Run co-op results from the Splatoon 2 app API; with no number it calls the list
 * endpoint, parsed as SalmonList of job IDs.
 */
package com.zentadex.ikawidget2.ika2

import com.google.gson.annotations.SerializedName

class IkaSalmonResult(pref: IkaPref, salmonNum: Int? = null) : IkaTask(pref) {
	private var mSalmonNum = salmonNum

	override fun url(): String {
		// For example, a salmonNum of 5 gives ".../coop_results/5", and null gives the bare path.
		return "https://app.splatoon2.nintendo.net/api/coop_results" + (mSalmonNum?.let { "/$it" }
				?: "")
	}

	class SalmonList {
		@SerializedName("results")
		var list = listOf<Salmon>()
	}

	class Salmon {
		@SerializedName("job_id")
		var no = ""
	}
}
