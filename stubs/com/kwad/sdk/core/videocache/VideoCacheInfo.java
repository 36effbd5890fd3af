// Stand-in for VideoCacheInfo of the ad SDK (package com.kwad.sdk.core.videocache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.videocache;

public class VideoCacheInfo {
    public Object contentLength;
    public Object localPath;
    public Object url;
    public VideoCacheInfo() {
    }
    public VideoCacheInfo(String p0, long p1, String p2) {
    }
}
