// Stand-in for m of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget.vf;

import android.webkit.WebChromeClient;

public class m extends WebChromeClient {
    public m(Object p0, com.bytedance.sdk.openadsdk.core.p.qv p1) {
    }
}
