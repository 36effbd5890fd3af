// Stand-in for PreloaderURLItem of the ad SDK (package com.bytedance.sdk.component.video.preload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.video.preload;

public class PreloaderURLItem {
    public PreloaderURLItem() {
    }
}
