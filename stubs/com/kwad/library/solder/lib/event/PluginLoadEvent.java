// Stand-in for PluginLoadEvent of the ad SDK (package com.kwad.library.solder.lib.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.event;

import com.kwad.library.solder.lib.core.PluginEvent;

public class PluginLoadEvent extends PluginEvent {
    public PluginLoadEvent() {
    }
    public boolean isUpgrade() {
        return false;
    }
    public static class Downloader {
        public Downloader() {
        }
    }
    public static class ExecutorConfig {
        public ExecutorConfig() {
        }
    }
    public static class Listener {
        public Listener() {
        }
    }
    public static class Manager {
        public Manager() {
        }
        public static com.kwad.library.solder.lib.event.PluginLoadEvent.Downloader getDownloader() {
            return null;
        }
        public static com.kwad.library.solder.lib.ext.ExecutorConfig getExecutorConfig() {
            return null;
        }
        public static com.kwad.library.solder.lib.event.PluginLoadEvent.Listener getListener() {
            return null;
        }
        public static com.kwad.library.solder.lib.event.PluginLoadEvent.Settings getSettings() {
            return null;
        }
    }
    public static class Settings {
        public Settings() {
        }
    }
}
