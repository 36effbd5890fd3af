// Stand-in for BridgeLogger of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

import org.json.JSONException;

public class BridgeLogger {
    public BridgeLogger() {
    }
    public static void logDebug(String p0) {
    }
    public static void logError(String p0, Exception p1) {
    }
    public static void logError(String p0, JSONException p1) {
    }
    public static void logInfo(String p0) {
    }
    public static void logWarning(String p0, Exception p1) {
    }
    public static void rethrowIfEnabled(IllegalArgumentException p0) {
    }
}
