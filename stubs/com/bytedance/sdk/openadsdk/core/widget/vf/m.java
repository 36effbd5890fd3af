// Stand-in for m of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget.vf), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget.vf;

import android.webkit.WebView;

public interface m {
    void onProgressChanged(WebView p0, int p1);
}
