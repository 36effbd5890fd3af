// Stand-in for AdLogParams of the ad SDK (package com.kwad.sdk.core.adlog.params), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog.params;

public class AdLogParams {
    public AdLogParams() {
    }
    public static com.kwad.sdk.core.adlog.params.AdLogParams.Obtain obtain() {
        return null;
    }
    public static class Obtain {
        public Obtain() {
        }
        public static com.kwad.sdk.core.adlog.params.AdLogParams setLogFlag(int p0) {
            return null;
        }
        public static com.kwad.sdk.core.adlog.params.AdLogParams.Obtain setPageId(long p0) {
            return null;
        }
        public static com.kwad.sdk.core.adlog.params.AdLogParams.Obtain setPageType(int p0) {
            return null;
        }
    }
}
