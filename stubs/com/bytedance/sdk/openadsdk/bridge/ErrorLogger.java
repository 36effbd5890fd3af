// Stand-in for ErrorLogger of the ad SDK (package com.bytedance.sdk.openadsdk.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.bridge;

public class ErrorLogger {
    public ErrorLogger() {
    }
    public static void logError(String p0, String p1, Throwable p2) {
    }
}
