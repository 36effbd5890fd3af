// Stand-in for AppInstallMonitor of the ad SDK (package com.kwad.sdk.app), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.app;

public class AppInstallMonitor {
    public AppInstallMonitor() {
    }
    public static com.kwad.sdk.app.AppInstallMonitor.Instance getInstance() {
        return null;
    }
    public static class Instance {
        public Instance() {
        }
    }
}
