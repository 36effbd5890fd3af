// Stand-in for SampleCollector of the ad SDK (package com.bytedance.sdk.component.panglearmor.sampling), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.sampling;

import org.json.JSONObject;

public class SampleCollector {
    public SampleCollector() {
    }
    public static void collect() {
    }
    public static SampleCollector getInstance() {
        return null;
    }
    public static int getLastCollectTime() {
        return 0;
    }
    public static boolean isCollecting() {
        return false;
    }
    public static void setCallback(com.bytedance.sdk.openadsdk.core.device2.Callback2 p0) {
    }
    public static void setCallback(SampleCollector.Callback2 p0) {
    }
    public interface Callback2<T> {
        void onResult(JSONObject p0);
    }
}
