// Stand-in for NativeAdListener of the ad SDK (package com.bytedance.sdk.openadsdk.callback.ad.load.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.callback.ad.load.listener;

import com.bytedance.sdk.openadsdk.core.bridge.UpdateTimeProvider;
import java.util.List;

public class NativeAdListener extends UpdateTimeProvider {
    public NativeAdListener() {
    }
    public void onAdLoaded(List p0) {
    }
    public void onError(int p0, Object p1) {
    }
}
