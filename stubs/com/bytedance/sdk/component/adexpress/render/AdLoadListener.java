// Stand-in for AdLoadListener of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

public interface AdLoadListener {
    void destroy();
    boolean load(Callback p0);
}
