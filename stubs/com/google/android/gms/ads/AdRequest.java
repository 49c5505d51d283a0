// Stand-in for Google Mobile Ads' AdRequest (the ad service is not rebuilt): the members the app calls.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    private AdRequest() {}

    public static final class Builder {
        /**
         * The rating is dropped; the real builder puts it into the request.
         */
        public Builder setMaxAdContentRating(String rating) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
