// Stand-in for DataInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.DataHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.DataHandler;

public class DataInfo {
    public String data;
    public DataInfo() {
    }
}
