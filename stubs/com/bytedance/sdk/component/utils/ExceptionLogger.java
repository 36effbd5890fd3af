// Stand-in for ExceptionLogger of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import org.json.JSONException;

public class ExceptionLogger {
    public ExceptionLogger() {
    }
    public static void log(JSONException p0) {
    }
}
