// Stand-in for RequestOptions of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

public class RequestOptions {
    public RequestOptions() {
    }
    public boolean isBitmapRequest() {
        return false;
    }
    public boolean isDiskCacheEnabled() {
        return false;
    }
    public boolean isMemoryCacheEnabled() {
        return false;
    }
    public boolean isSourceOnly() {
        return false;
    }
}
