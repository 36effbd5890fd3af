// Stand-in for ConfigRequestManager of the ad SDK (package com.kwad.components.core.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.request;

public class ConfigRequestManager {
    public ConfigRequestManager() {
    }
    public static void addConfigListener(Object p0) {
    }
    public static class ConfigListener {
        public ConfigListener() {
        }
    }
}
