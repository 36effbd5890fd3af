// Stand-in for ConfirmListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.confirm.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.confirm.callback;

public class ConfirmListener {
    public ConfirmListener() {
    }
    public void onConfirm() {
    }
}
