// Stand-in for s of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget.vf;

import android.content.Context;

public class s {
    private final Context context;
    private boolean first;
    private boolean second;

    private s(Context p0) {
        context = p0;
    }

    public static s vf(Context p0) {
        return new s(p0);
    }

    public s vf(boolean p0) {
        first = p0;
        return this;
    }

    public s s(boolean p0) {
        second = p0;
        return this;
    }

    public void vf(Object p0) {
    }
}
