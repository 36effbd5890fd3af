// Stand-in for TTAdConstant of the ad SDK (package com.bytedance.sdk.openadsdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public TTAdConstant() {
    }
    public static class RitScenes {
        public RitScenes() {
        }
        public static void getScenesName() {
        }
    }
}
