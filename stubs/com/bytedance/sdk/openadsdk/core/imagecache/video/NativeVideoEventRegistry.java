// Stand-in for NativeVideoEventRegistry of the ad SDK (package com.bytedance.sdk.openadsdk.core.imagecache.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.imagecache.video;

public class NativeVideoEventRegistry {
    public NativeVideoEventRegistry() {
    }
    public long getDuration() {
        return 0;
    }
    public java.util.Map<String, Object> getExtraParams() {
        return new java.util.HashMap<>();
    }
}
