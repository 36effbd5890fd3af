// Stand-in for PluginContext of the ad SDK (package com.kwad.library.solder.lib.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.ext.ExecutorConfig;
import com.kwad.library.solder.lib.ext.PluginListener;

public interface PluginContext {
    PluginDownloader getDownloader();
    ExecutorConfig getExecutorConfig();
    PluginListener getListener();
    PluginLoader getLoader();
    PluginUpdater getUpdater();
}
