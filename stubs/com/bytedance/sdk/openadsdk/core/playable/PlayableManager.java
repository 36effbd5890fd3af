// Stand-in for PlayableManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.playable), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.playable;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class PlayableManager {
    public PlayableManager() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
