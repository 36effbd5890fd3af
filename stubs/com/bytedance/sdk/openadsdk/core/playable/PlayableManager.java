// Stand-in for PlayableManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.playable), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.playable;

public class PlayableManager {
    public PlayableManager() {
    }
    public static PlayableManager.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
