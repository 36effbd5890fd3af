// Stand-in for TemplateLoadCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno;

public class TemplateLoadCallback {
    public TemplateLoadCallback() {
    }
    public void onLoaded(String p0) {
    }
}
