// Stand-in for SplashPreloadManager of the ad SDK (package com.kwad.components.ad.splashscreen), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {
    public SplashPreloadManager() {
    }
    public static class PreLoadItem {
        public long cacheTime;
        public long expiredTime;
        public int materialType;
        public String preloadId;
        public PreLoadItem() {
        }
    }
}
