// Stand-in for AppInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.AppStatusHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.AppStatusHandler;

public class AppInfo {
    public String appName;
    public String packageName;
    public AppInfo() {
    }
    public static class AppName {
        public AppName() {
        }
    }
    public static class PackageName {
        public PackageName() {
        }
    }
}
