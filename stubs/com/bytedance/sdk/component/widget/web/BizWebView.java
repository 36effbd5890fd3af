// Stand-in for BizWebView of the ad SDK (package com.bytedance.sdk.component.widget.web), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.widget.web;

import android.content.Context;
import android.widget.FrameLayout;

public class BizWebView extends FrameLayout {
    public BizWebView(Context context) {
        super(context);
    }
    public void clearView() {
    }
    public void loadUrl(String p0) {
    }
}
