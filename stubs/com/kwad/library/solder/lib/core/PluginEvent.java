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
    public void setContext(PluginManager2 p0) {
        this.context = p0;
    }
    public void setError(PluginError p0) {
        this.error = p0;
    }
    public void setFilePath(String p0) {
        this.filePath = p0;
    }
    public void setInstallPath(String p0) {
        this.installPath = p0;
    }
    public void setMessage(String p0) {
        this.message = p0;
    }
    public void setPlugin(Plugin p0) {
        this.plugin = p0;
    }
    public void setState(int p0) {
        this.state = p0;
    }
    public void setVersion(Object p0) {
        this.version = p0;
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
