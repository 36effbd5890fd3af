// Stand-in for ShowLiveData of the ad SDK (package com.kwad.components.core.webview.jshandler.ShowLiveHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.ShowLiveHandler;

public class ShowLiveData {
    public int showLiveStatus;
    public int showLiveStyle;
    public ShowLiveData() {
    }
}
