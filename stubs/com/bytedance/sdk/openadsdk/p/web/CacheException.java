// Stand-in for CacheException of the ad SDK (package com.bytedance.sdk.openadsdk.p.web), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.p.web;

public class CacheException extends java.lang.RuntimeException {
    public boolean cached;
    public CacheException() {
    }
    public CacheException(boolean p0) {
    }
    public CacheException(boolean p0, boolean p1, long p2) {
    }
    public CacheException(boolean p0, int p1) {
    }
}
