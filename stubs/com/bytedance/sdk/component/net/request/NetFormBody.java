// Stand-in for NetFormBody of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;

public class NetFormBody {
    public NetFormBody() {
    }
    public static class Builder {
        public Builder() {
        }
        public void add(String p0, String p1) {
        }
        public void add(CacheItem.CacheItemKey p0, String p1) {
        }
        public void add(CollectorType.CollectorTypeName p0, String p1) {
        }
        public void add(CharSequence p0, String p1) {
        }
        public NetRequestBody build() {
            return null;
        }
    }
}
