// Stand-in for AdRuntime of the ad SDK (package com.bytedance.sdk.component.adexpress.runtime.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.runtime.core;

public class AdRuntime {
    public AdRuntime() {
    }
    public static AdRuntime.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
