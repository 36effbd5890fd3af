// Stand-in for AppPackageInfo of the ad SDK (package com.kwad.sdk.app), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.app;

public class AppPackageInfo {
    public Object appName;
    public Object firstInstallTime;
    public boolean isSystemApp;
    public Object lastUpdateTime;
    public String packageName;
    public int reportMethod;
    public Object versionName;
    public AppPackageInfo() {
    }
}
