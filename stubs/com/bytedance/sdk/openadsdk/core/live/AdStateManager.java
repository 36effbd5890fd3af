// Stand-in for AdStateManager of the ad SDK (package com.bytedance.sdk.openadsdk.core.live), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.live;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.ArrayList;
import java.util.HashMap;

public class AdStateManager {
    public AdStateManager() {
    }
    public static SdkContext.SdkContextInstance getInstance() {
        return null;
    }
    public Object tryOpenLive(Context p0, AdModel p1, HashMap p2) {
        return null;
    }
    public static AdStateManager.AdStateManagerVf vf() {
        return null;
    }
    public static class AdStateManagerM {
        public AdStateManagerM() {
        }
    }
    public static class AdStateManagerS {
        public AdStateManagerS() {
        }
        public static AdStateManager.AdStateManagerM m(String p0) {
            return null;
        }
        public static AdStateManager.AdStateManagerS s(String p0) {
            return null;
        }
    }
    public static class AdStateManagerVf {
        public AdStateManagerVf() {
        }
        public static void m(Object p0) {
        }
        public static AdStateManager.AdStateManagerS s(String[] p0) {
            return null;
        }
        public static AdStateManager.AdStateManagerS s(String p0) {
            return null;
        }
        public AdStateManager.AdStateManagerVf vf(String[] p0) {
            return null;
        }
        public void vf(String p0, Object p1, long p2) {
        }
        public Object vf() {
            return null;
        }
        public void vf(Object p0, ArrayList p1) {
        }
        public static Object x() {
            return null;
        }
    }
}
