// Stand-in for Result of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.dialog.result), which no registry serves:
// the outcome of a reward dialog step; values handed in are held and handed back.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog.result;

public class Result {
    private boolean success;

    public Result() {
    }
    public Result(boolean p0, int p1, String p2, com.bytedance.sdk.openadsdk.core.component.reward.business.panel.DialogBuilder p3) {
        success = p0;
    }
    public boolean isSuccess() {
        return success;
    }
}
