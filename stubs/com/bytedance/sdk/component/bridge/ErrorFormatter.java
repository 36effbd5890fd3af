// Stand-in for ErrorFormatter of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

public class ErrorFormatter {
    public ErrorFormatter() {
    }
    public static String formatError(Exception p0) {
        return null;
    }
    public static String formatError(BridgeError p0) {
        return null;
    }
}
