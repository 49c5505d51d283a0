// Stand-in for Google Mobile Ads' MobileAds (the ad service is not rebuilt): nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {}

    /**
     * This does nothing, unlike Google Mobile Ads, which starts the SDK here.
     */
    public static void initialize(Context context) {}
    public static void setAppVolume(float volume) {}
    public static void setAppMuted(boolean muted) {}
}
