// Stand-in for Google Mobile Ads' InterstitialAd (the ad service is not rebuilt): no ad is ever
// served, so each load ends in onAdFailedToLoad(ERROR_CODE_NO_FILL) on the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private String mAdUnitId;
    private AdListener mAdListener;

    public InterstitialAd(Context context) {}

    public String getAdUnitId() { return mAdUnitId; }
    public void setAdUnitId(String adUnitId) { mAdUnitId = adUnitId; }
    public AdListener getAdListener() { return mAdListener; }
    public void setAdListener(AdListener listener) { mAdListener = listener; }
    public boolean isLoaded() { return false; }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener != null) mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        });
    }

    /**
     * Does nothing; the real class shows a loaded ad full-screen.
     */
    public void show() {}
}
