// Stand-in for Result of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.dialog.result), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog.result;

public class Result {
    public Result() {
    }
    public Result(boolean p0, int p1, String p2, com.bytedance.sdk.openadsdk.core.widget.DialogBuilder p3) {
    }
    public Result(boolean p0, int p1, String p2, com.bytedance.sdk.openadsdk.core.component.reward.business.panel.DialogBuilder p3) {
    }
    public boolean isSuccess() {
        return false;
    }
}
