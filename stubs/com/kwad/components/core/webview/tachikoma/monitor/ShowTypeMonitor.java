// Stand-in for ShowTypeMonitor of the ad SDK (package com.kwad.components.core.webview.tachikoma.monitor), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.monitor;

public class ShowTypeMonitor {
    public ShowTypeMonitor() {
    }
    private static final ShowTypeMonitor INSTANCE = new ShowTypeMonitor();
    public static ShowTypeMonitor getInstance() {
        return INSTANCE;
    }
    public static void onShow(int p0) {
    }
}
