// Stand-in for ActionCallback of the ad SDK (package com.bytedance.sdk.openadsdk.extension.support.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.extension.support.callback;

public class ActionCallback {
    public ActionCallback() {
    }
    public void onAction() {
    }
}
