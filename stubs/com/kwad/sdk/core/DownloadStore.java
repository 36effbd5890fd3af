// Stand-in for DownloadStore of the ad SDK (package com.kwad.sdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core;

public class DownloadStore {
    public DownloadStore() {
    }
    public static com.kwad.sdk.core.DownloadStore.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
