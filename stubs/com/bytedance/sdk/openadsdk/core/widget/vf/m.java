// Stand-in for m of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget.vf;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class m extends WebChromeClient {
    private final Object bridge;
    private final com.bytedance.sdk.openadsdk.core.p.qv stats;
    private int progress;

    public m(Object p0, com.bytedance.sdk.openadsdk.core.p.qv p1) {
        bridge = p0;
        stats = p1;
    }

    @Override
    public void onProgressChanged(WebView p0, int p1) {
        progress = p1;
    }
}
