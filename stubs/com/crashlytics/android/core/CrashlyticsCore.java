// Stand-in for Crashlytics' com.crashlytics.android.core.CrashlyticsCore (not served here):
// only its builder; the disabled flag is accepted and ignored, since the stand-in only logs.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    public static class Builder {
        public Builder disabled(boolean isDisabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
