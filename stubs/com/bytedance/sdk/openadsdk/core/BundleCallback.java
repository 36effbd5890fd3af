// Stand-in for BundleCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.os.Bundle;

public class BundleCallback implements android.os.IInterface {
    public android.os.IBinder asBinder() {
        return null;
    }
    public BundleCallback() {
    }
    public Bundle getResult(int p0) {
        return null;
    }
}
