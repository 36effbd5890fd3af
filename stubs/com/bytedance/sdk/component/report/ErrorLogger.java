// Stand-in for ErrorLogger of the ad SDK (package com.bytedance.sdk.component.report), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.report;

import java.io.IOException;
import org.json.JSONObject;

public class ErrorLogger {
    public ErrorLogger() {
    }
    public void log(String p0, JSONObject p1, IOException p2) {
    }
    public void logEvent(String p0, JSONObject p1) {
    }
    public void report(String p0, JSONObject p1, Throwable p2) {
    }
}
