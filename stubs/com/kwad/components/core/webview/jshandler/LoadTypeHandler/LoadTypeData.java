// Stand-in for LoadTypeData of the ad SDK (package com.kwad.components.core.webview.jshandler.LoadTypeHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.LoadTypeHandler;

public class LoadTypeData {
    public int loadType;
    public LoadTypeData() {
    }
}
