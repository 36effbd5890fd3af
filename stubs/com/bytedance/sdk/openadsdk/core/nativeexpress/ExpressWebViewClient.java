// Stand-in for ExpressWebViewClient of the ad SDK (package com.bytedance.sdk.openadsdk.core.nativeexpress), which no registry serves:
// the web view client of express (template) ads, the ad web view client as it stands.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.widget.webview.AdWebViewClient;

public class ExpressWebViewClient extends AdWebViewClient {
    public ExpressWebViewClient(Context context, AdSession session, String url) {
        super(context, session, url);
    }
}
