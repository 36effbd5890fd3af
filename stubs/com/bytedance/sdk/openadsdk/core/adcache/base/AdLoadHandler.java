// Stand-in for AdLoadHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.adcache.base), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.adcache.base;

public class AdLoadHandler {
    public AdLoadHandler() {
    }
    public void onCached() {
    }
    public void onLoaded() {
    }
    public void onStart() {
    }
}
