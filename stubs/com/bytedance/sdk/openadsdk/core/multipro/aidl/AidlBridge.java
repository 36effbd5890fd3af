// Stand-in for AidlBridge of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro.aidl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro.aidl;

import android.content.Context;

public class AidlBridge {
    public AidlBridge() {
    }
    public Object getBinder(int p0) {
        return null;
    }
    public Object getBridge(int p0) {
        return getBinder(p0);
    }
    public static AidlBridge getInstance(Context p0) {
        return INSTANCE;
    }
    private static final AidlBridge INSTANCE = new AidlBridge();
}
