/*
 * Loads the ad into this AdView at once by calling loadAd.
 */
package com.zentadex.ikawidget2.extension

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

fun AdView.loadAdWithDelay(adRequest: AdRequest, delay: Long) {
    this.loadAd(adRequest)
}
