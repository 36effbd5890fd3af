// Stand-in for Result2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.dialog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

import com.bytedance.sdk.component.bridge.RequestDispatcher;
import com.bytedance.sdk.openadsdk.core.widget.DialogBuilder;

public class Result2 extends RequestDispatcher.Result {
    public Result2() {
    }
    public Result2(boolean p0, int p1, String p2, DialogBuilder p3) {
    }
    public boolean isSuccess() {
        return false;
    }
}
