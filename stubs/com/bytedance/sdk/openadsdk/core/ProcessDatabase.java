// Stand-in for ProcessDatabase of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class ProcessDatabase {
    public ProcessDatabase() {
    }
    public static AppSettings getInstance(Context p0) {
        return null;
    }
}
