// Stand-in for UiHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike.util;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

public class UiHelper {
    public UiHelper() {
    }
    public static Object dpToPx(Context p0, float p1) {
        return null;
    }
    public static Object dpToPx(TTBaseVideoActivity p0, float p1) {
        return null;
    }
    public static UiHelper getInstance() {
        return null;
    }
}
