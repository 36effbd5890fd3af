// Stand-in for UpieImageView of the ad SDK (package com.bytedance.sdk.openadsdk.upie.image.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.upie.image.lottie;

import android.content.Context;

public class UpieImageView {
    public UpieImageView() {
    }
    public UpieImageView(Context p0, Object p1, Object p2) {
    }
}
