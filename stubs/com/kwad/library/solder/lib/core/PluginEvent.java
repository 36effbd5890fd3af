// Stand-in for PluginEvent of the ad SDK (package com.kwad.library.solder.lib.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.PluginManager2;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import java.util.List;

public class PluginEvent {
    private Object version;
    private int state;
    private Plugin plugin;
    private String message;
    private String installPath;
    private String filePath;
    private PluginError error;
    private PluginManager2 context;
    public PluginEvent() {
    }
    public void cancel() {
    }
    public PluginConfig getConfig() {
        return null;
    }
    public PluginManager2 getContext() {
        return context;
    }
    public String getDescription() {
        return null;
    }
    public String getDownloadUrl() {
        return null;
    }
    public String getExpectedHash() {
        return null;
    }
    public String getId() {
        return null;
    }
    public com.kwad.library.solder.lib.core.PluginEvent.LoaderFor getLoaderFor(String p0) {
        return null;
    }
    public PluginManager2 getManager() {
        return null;
    }
    public String getName() {
        return null;
    }
    public String getPluginPath() {
        return null;
    }
    public String getPluginUrl() {
        return null;
    }
    public int getRetryCount() {
        return 0;
    }
    public String getSignature() {
        return null;
    }
    public int getState() {
        return state;
    }
    public String getVersion() {
        return null;
    }
    public List getVersions() {
        return null;
    }
    public boolean isCanceled() {
        return false;
    }
    public boolean isPrepareRequired() {
        return false;
    }
    public void setContext(PluginManager2 context) {
        this.context = context;
    }
    public void setError(PluginError error) {
        this.error = error;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setVersion(Object version) {
        this.version = version;
    }
    public boolean shouldExtract() {
        return false;
    }
    public static class LoaderFor {
        public LoaderFor() {
        }
        public static Plugin loadPlugin(PluginConfig p0) {
            return null;
        }
    }
    public static class Settings {
        public Settings() {
        }
    }
    public static class Version {
        public Version() {
        }
    }
}
