// Stand-in for PluginRequest of the ad SDK (package com.kwad.library.solder.lib.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.request;

public class PluginRequest extends com.kwad.library.solder.lib.core.PluginEvent {
    public PluginRequest() {
    }
    private final PluginManager pluginManager = new PluginManager();
    public com.kwad.library.solder.lib.request.PluginRequest.PluginManager getPluginManager() {
        return pluginManager;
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
        private final UpdateConfig updateConfig = new UpdateConfig();
        public com.kwad.library.solder.lib.request.PluginRequest.UpdateConfig getUpdateConfig() {
            return updateConfig;
        }
    }
    public static class UpdateConfig {
        public UpdateConfig() {
        }
        public int threadPoolCoreSize = Runtime.getRuntime().availableProcessors();
        public int getThreadPoolCoreSize() {
            return threadPoolCoreSize;
        }
    }
}
