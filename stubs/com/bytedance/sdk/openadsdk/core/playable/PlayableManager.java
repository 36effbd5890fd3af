// Stand-in for PlayableManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.playable), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.playable;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;

public class PlayableManager {
    public PlayableManager() {
    }
    public static PlayableManager getInstance() {
        return null;
    }
    public static int getShowTime(AdSlotHolder p0) {
        return 0;
    }
    public static void onAdShown(AdSlotHolder p0) {
    }
    public static void prepare(AdSlotHolder p0) {
    }
    public static void register(AdSlotHolder p0) {
    }
    public static boolean tryLoad(AdSlotHolder p0, AdLoadCallback p1) {
        return false;
    }
    public static boolean tryLoadFromCache(AdSlotHolder p0, AdLoadCallback p1) {
        return false;
    }
    public static void unregister(AdSlotHolder p0) {
    }
}
