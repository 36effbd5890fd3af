// Stand-in for LoadCallback of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.data), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.data;

public class LoadCallback {
    public LoadCallback() {
    }
}
