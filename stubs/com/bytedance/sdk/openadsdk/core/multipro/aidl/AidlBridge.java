// Stand-in for AidlBridge of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro.aidl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro.aidl;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.AppSettings;

public class AidlBridge {
    public AidlBridge() {
    }
    public Object getBinder(int p0) {
        return null;
    }
    public static AppSettings getInstance(Context p0) {
        return null;
    }
}
