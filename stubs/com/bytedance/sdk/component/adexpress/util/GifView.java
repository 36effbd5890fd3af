// Stand-in for GifView of the ad SDK (package com.bytedance.sdk.component.adexpress.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.util;

public class GifView {
    public GifView() {
    }
}
