// Stand-in for AdStateManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.HashMap;

public class AdStateManager {
    public AdStateManager() {
    }
    public static AdStateManager.Instance getInstance() {
        return null;
    }
    public Object tryOpenLive(Context p0, AdModel p1, HashMap p2) {
        return null;
    }
    public static AdStateManager.Vf vf() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
    public static class Vf {
        public Vf() {
        }
    }
}
