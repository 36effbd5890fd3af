// Stand-in for AdLoadHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.cy.load), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.cy.load;

import com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback;

public class AdLoadHandler extends LoadCallback {
    public AdLoadHandler() {
    }
    public void onLoaded() {
    }
    public void onCached() {
    }
    public void onStart() {
    }
}
