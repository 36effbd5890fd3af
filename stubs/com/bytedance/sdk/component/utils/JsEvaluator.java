// Stand-in for JsEvaluator of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import com.bytedance.sdk.component.widget.SSWebView;

public class JsEvaluator {
    public JsEvaluator() {
    }
    public static String evaluate(SSWebView p0, String p1) {
        return null;
    }
}
