// Stand-in for SplashPreloadManager of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.response.base.JsonParseable;

public class SplashPreloadManager {
    public SplashPreloadManager() {
    }
    public static class PreLoadItem extends JsonParseable {
        public long cacheTime;
        public long expiredTime;
        public int materialType;
        public String preloadId;
        public PreLoadItem() {
        }
    }
}
