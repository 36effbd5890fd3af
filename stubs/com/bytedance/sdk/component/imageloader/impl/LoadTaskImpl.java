// Stand-in for LoadTaskImpl of the ad SDK (package com.bytedance.sdk.component.imageloader.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader.impl;

public class LoadTaskImpl {
    public LoadTaskImpl() {
    }
    public static Object getError() {
        return null;
    }
}
