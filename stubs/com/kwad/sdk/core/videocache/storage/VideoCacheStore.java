// Stand-in for VideoCacheStore of the ad SDK (package com.kwad.sdk.core.videocache.storage), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.videocache.storage;

import com.kwad.sdk.core.videocache.VideoCacheInfo;

public interface VideoCacheStore {
    VideoCacheInfo get(String p0);
    void save(String p0, VideoCacheInfo p1);
}
