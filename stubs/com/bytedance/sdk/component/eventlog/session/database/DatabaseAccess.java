// Stand-in for DatabaseAccess of the ad SDK (package com.bytedance.sdk.component.eventlog.session.database), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.session.database;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache.CacheCounter;

public class DatabaseAccess {
    public DatabaseAccess() {
    }
    public static CacheCounter.CacheCounterOf of(SdkContext p0) {
        return null;
    }
}
