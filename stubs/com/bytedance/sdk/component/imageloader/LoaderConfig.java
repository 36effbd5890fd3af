// Stand-in for LoaderConfig of the ad SDK (package com.bytedance.sdk.component.imageloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader;

public class LoaderConfig {
    public LoaderConfig() {
    }
}
