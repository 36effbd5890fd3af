// Stand-in for MaterialCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.loading), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.loading;

public class MaterialCallback<T, U> {
    public MaterialCallback() {
    }
}
