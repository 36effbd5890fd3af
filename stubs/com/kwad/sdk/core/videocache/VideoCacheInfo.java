// Stand-in for VideoCacheInfo of the ad SDK (package com.kwad.sdk.core.videocache), which no registry serves: a cached
// video's url, length and local path.
package com.kwad.sdk.core.videocache;

public class VideoCacheInfo {
    public String url;
    public long contentLength;
    public String localPath;

    public VideoCacheInfo(String url, long contentLength, String localPath) {
        this.url = url;
        this.contentLength = contentLength;
        this.localPath = localPath;
    }
}
