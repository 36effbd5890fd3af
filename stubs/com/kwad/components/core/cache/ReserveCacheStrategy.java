// Stand-in for ReserveCacheStrategy of the ad SDK (package com.kwad.components.core.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.cache;

public class ReserveCacheStrategy extends com.kwad.components.core.cache.CacheStrategy {
    public ReserveCacheStrategy() {
    }
}
