// Stand-in for BlurUtils of the ad SDK (package com.bytedance.sdk.component.adexpress.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.utils;

import android.graphics.Bitmap;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;

public class BlurUtils {
    public BlurUtils() {
    }
    public static Bitmap blur(TTBaseVideoActivity p0, Bitmap p1, int p2) {
        return null;
    }
}
