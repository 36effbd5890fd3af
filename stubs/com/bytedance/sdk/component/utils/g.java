// Stand-in for g of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public interface g {
    static com.bytedance.sdk.component.ei.vf.uv m(Context p0) {
        return null;
    }
}
