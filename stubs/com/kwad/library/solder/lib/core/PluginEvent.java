// Stand-in for PluginEvent of the ad SDK (package com.kwad.library.solder.lib.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.PluginManager2;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import java.util.List;

public class PluginEvent {
    private Object vVersion;
    private int vState;
    private Plugin vPlugin;
    private String vMessage;
    private String vInstallPath;
    private String vFilePath;
    private PluginError vError;
    private PluginManager2 vContext;
    public PluginEvent() {
    }
    public void cancel() {
    }
    public PluginConfig getConfig() {
        return null;
    }
    public boolean getContext() {
        return false;
    }
    public Object getDescription() {
        return null;
    }
    public Object getDownloadUrl() {
        return null;
    }
    public boolean getExpectedHash() {
        return false;
    }
    public Object getId() {
        return null;
    }
    public com.kwad.library.solder.lib.core.PluginEvent.LoaderFor getLoaderFor(String p0) {
        return null;
    }
    public com.kwad.library.solder.lib.core.PluginEvent.Manager getManager() {
        return null;
    }
    public String getName() {
        return null;
    }
    public String getPluginPath() {
        return null;
    }
    public Object getPluginUrl() {
        return null;
    }
    public boolean getRetryCount() {
        return false;
    }
    public Object getSignature() {
        return null;
    }
    public boolean getState() {
        return false;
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
        this.vContext = p0;
    }
    public void setError(PluginError p0) {
        this.vError = p0;
    }
    public void setFilePath(String p0) {
        this.vFilePath = p0;
    }
    public void setInstallPath(String p0) {
        this.vInstallPath = p0;
    }
    public void setMessage(String p0) {
        this.vMessage = p0;
    }
    public void setPlugin(Plugin p0) {
        this.vPlugin = p0;
    }
    public void setState(int p0) {
        this.vState = p0;
    }
    public void setVersion(Object p0) {
        this.vVersion = p0;
    }
    public boolean shouldExtract() {
        return false;
    }
    public static class Context {
        public Context() {
        }
    }
    public static class LoaderFor {
        public LoaderFor() {
        }
        public static Plugin loadPlugin(PluginConfig p0) {
            return null;
        }
    }
    public static class Manager {
        public Manager() {
        }
        public static com.kwad.library.solder.lib.core.PluginEvent.Settings getSettings() {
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
