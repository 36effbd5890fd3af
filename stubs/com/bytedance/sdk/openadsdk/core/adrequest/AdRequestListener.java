// Stand-in for AdRequestListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.adrequest), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.adrequest;

public class AdRequestListener {
    public AdRequestListener() {
    }
    public void onEmpty() {
    }
    public void onError() {
    }
    public void onFinish(boolean p0, long p1) {
    }
}
