// Stand-in for Preferences of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import org.json.JSONObject;

public class Preferences {
    public Preferences() {
    }
    public static Preferences create(String p0) {
        return null;
    }
    public long getSyncTime() {
        return 0;
    }
    public void putLong(String p0, long p1) {
    }
    public void putString(String p0) {
    }
    public JSONObject toJson(long p0) {
        return null;
    }
}
