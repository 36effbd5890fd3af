// Stand-in for PluginRequest of the ad SDK (package com.kwad.library.solder.lib.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.request;

public class PluginRequest extends com.kwad.library.solder.lib.core.PluginEvent {
    public PluginRequest() {
    }
    public com.kwad.library.solder.lib.request.PluginRequest.PluginManager getPluginManager() {
        return null;
    }
    public int getRetryCount() {
        return 0;
    }
    public int getState() {
        return 0;
    }
    public static class PluginManager {
        public PluginManager() {
        }
        public static com.kwad.library.solder.lib.request.PluginRequest.UpdateConfig getUpdateConfig() {
            return null;
        }
    }
    public static class UpdateConfig {
        public UpdateConfig() {
        }
        public static Object getThreadPoolCoreSize() {
            return null;
        }
    }
}
