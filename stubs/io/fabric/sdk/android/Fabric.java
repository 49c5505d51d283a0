// Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served here): with() only logs the kits.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    public static Fabric with(Context context, Kit... kits) {
        // The kits are only logged, not started as Fabric starts them.
        for (Kit kit : kits) {
            Log.i("Fabric", "with " + kit.getClass().getSimpleName());
        }
        return new Fabric();
    }
}
