// Stand-in for CacheFileRequestWrapper of the ad SDK (package com.bytedance.sdk.component.net.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.download;

import com.bytedance.sdk.component.request.CacheResponse;

public class CacheFileRequestWrapper {
    private String url;
    public CacheFileRequestWrapper() {
    }
    public CacheResponse execute() {
        return null;
    }
    public void setFile(String p0, String p1) {
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
