// Stand-in for PluginError of the ad SDK (package com.kwad.library.solder.lib.ext), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext;

import java.io.IOException;

public class PluginError {
    public PluginError() {
    }
    public Object getCode() {
        return null;
    }
    public String getMessage() {
        return null;
    }
    public static class CancelError {
        public CancelError() {
        }
    }
    public static class InstallError {
        public InstallError() {
        }
        public InstallError(String p0, int p1) {
        }
        public InstallError(Throwable p0, int p1) {
        }
    }
    public static class LoadError {
        public LoadError() {
        }
        public LoadError(String p0, int p1) {
        }
        public LoadError(Exception p0, int p1) {
        }
        public LoadError(IOException p0, int p1) {
        }
        public LoadError(Throwable p0, int p1) {
        }
    }
    public static class NotWifiDownloadError {
        public NotWifiDownloadError() {
        }
        public NotWifiDownloadError(String p0, int p1) {
        }
    }
    public static class UpdateError {
        public UpdateError() {
        }
        public UpdateError(Throwable p0, int p1) {
        }
        public UpdateError(String p0, int p1) {
        }
        public Object getLocalizedMessage() {
            return null;
        }
    }
}
