// Stand-in for ThemeStatusBroadcastReceiver of the ad SDK (package com.bytedance.sdk.component.adexpress.theme), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.theme;

import com.bytedance.sdk.component.adexpress.webcache.BaseWebViewHolder;

public class ThemeStatusBroadcastReceiver {
    public ThemeStatusBroadcastReceiver() {
    }
    public void addListener(BaseWebViewHolder p0) {
    }
}
