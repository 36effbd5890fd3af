// Stand-in for WebViewHolder of the ad SDK (package com.bytedance.sdk.component.adexpress.webcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.webcache;

public class WebViewHolder {
    public WebViewHolder() {
    }
}
