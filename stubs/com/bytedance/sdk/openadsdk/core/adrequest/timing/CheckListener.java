// Stand-in for CheckListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.adrequest.timing), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.adrequest.timing;

public class CheckListener extends com.bytedance.sdk.openadsdk.core.adrequest.AdRequestListener {
    public CheckListener() {
    }
    @Override
    public void onEmpty() {
        onPassed();
    }
    @Override
    public void onError() {
        onSkipped();
    }
    @Override
    public void onFinish(boolean p0, long p1) {
        onResult(p0, p1);
    }
    public void onPassed() {
    }
    public void onResult(boolean p0, long p1) {
    }
    public void onSkipped() {
    }
}
