// Stand-in for CacheLayer of the ad SDK (package com.bytedance.sdk.component.ei.cache.dispatch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.ei.cache.dispatch;

import java.util.List;

public interface CacheLayer {
    static void onResult(int p0, List p1, int p2) {
    }
}
