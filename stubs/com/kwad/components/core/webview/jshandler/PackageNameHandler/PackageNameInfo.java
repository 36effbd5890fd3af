// Stand-in for PackageNameInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.PackageNameHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.PackageNameHandler;

public class PackageNameInfo {
    public String packageName;
    public PackageNameInfo() {
    }
    public static class PackageName {
        public PackageName() {
        }
    }
}
