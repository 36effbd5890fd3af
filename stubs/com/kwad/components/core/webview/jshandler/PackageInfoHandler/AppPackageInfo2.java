// Stand-in for AppPackageInfo2 of the ad SDK (package com.kwad.components.core.webview.jshandler.PackageInfoHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.PackageInfoHandler;

public class AppPackageInfo2 {
    public String packageName;
    public AppPackageInfo2() {
    }
}
