// Stand-in for CheckListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.adrequest.timing), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.adrequest.timing;

public class CheckListener {
    public CheckListener() {
    }
    public void onPassed() {
    }
    public void onResult(boolean p0, long p1) {
    }
    public void onSkipped() {
    }
}
