// Stand-in for Loader of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

import com.bytedance.sdk.component.image.core.Request2;

public interface Loader {
    default Object createStep(Request2 p0) {
        return null;
    }
    default Object resolveUrl(Request2 p0) {
        return null;
    }
}
