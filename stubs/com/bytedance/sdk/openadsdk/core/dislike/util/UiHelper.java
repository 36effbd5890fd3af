// Stand-in for UiHelper of the ad SDK (package com.bytedance.sdk.openadsdk.core.dislike.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.dislike.util;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

public class UiHelper {
    public UiHelper() {
    }
    private static final UiHelper INSTANCE = new UiHelper();
    public static float dpToPx(Context context, float p1) {
        if (context == null) {
            return p1;
        }
        return p1 * context.getResources().getDisplayMetrics().density;
    }
    public static float dpToPx(TTBaseVideoActivity p0, float p1) {
        return p1;
    }
    public static UiHelper getInstance() {
        return INSTANCE;
    }
}
