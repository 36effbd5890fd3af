// Stand-in for SwipeTouchListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

import android.content.Context;

public class SwipeTouchListener {
    public SwipeTouchListener() {
    }
    public SwipeTouchListener(Context p0, Object p1, int p2) {
    }
    public interface Callback<T, U> {
        void onClick();
        void onSwipe();
    }
}
