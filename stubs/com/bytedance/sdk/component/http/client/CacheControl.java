// Stand-in for CacheControl of the ad SDK (package com.bytedance.sdk.component.http.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.http.client;

import android.util.SparseArray;

public class CacheControl {
    public CacheControl() {
    }
    public static class CacheControlBuilder {
        public CacheControlBuilder() {
        }
        public static CacheControl.CacheControlNoCache noCache() {
            return null;
        }
    }
    public static class CacheControlNoCache {
        public CacheControlNoCache() {
        }
        public SparseArray build() {
            return null;
        }
    }
}
