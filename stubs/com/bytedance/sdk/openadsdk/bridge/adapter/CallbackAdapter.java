// Stand-in for CallbackAdapter of the ad SDK (package com.bytedance.sdk.openadsdk.bridge.adapter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge.adapter;

import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;

public class CallbackAdapter {
    public CallbackAdapter() {
    }
    public static Object wrap(DownloadCallback p0) {
        return null;
    }
}
