// Stand-in for FeedConfig of the ad SDK (package com.kwad.components.ad.feed.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.feed.config;

public class FeedConfig {
    public FeedConfig() {
    }
    public static void init() {
    }
}
