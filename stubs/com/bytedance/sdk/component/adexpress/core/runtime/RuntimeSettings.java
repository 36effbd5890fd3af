// Stand-in for RuntimeSettings of the ad SDK (package com.bytedance.sdk.component.adexpress.core.runtime), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.core.runtime;

public class RuntimeSettings {
    public RuntimeSettings() {
    }
    public int getMaxActiveWebViewCount() {
        return 0;
    }
    public int getMaxSpareWebViewCount() {
        return 0;
    }
}
