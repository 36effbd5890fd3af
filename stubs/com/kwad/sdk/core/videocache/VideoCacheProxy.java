// Stand-in for VideoCacheProxy of the ad SDK (package com.kwad.sdk.core.videocache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.videocache;

public class VideoCacheProxy {
    public VideoCacheProxy() {
    }
    public boolean isCached(String p0) {
        return false;
    }
    public boolean preCache(String p0, int p1, Object p2, Object p3) {
        return false;
    }
}
