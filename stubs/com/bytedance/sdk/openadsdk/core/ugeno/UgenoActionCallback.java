// Stand-in for UgenoActionCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno;

public class UgenoActionCallback {
    public UgenoActionCallback() {
    }
    public void onFailure(int p0, String p1) {
    }
    public void onSuccess() {
    }
}
