// Stand-in for StatusInfo of the ad SDK (package com.kwad.components.core.webview.jshandler.ContentStatusHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.ContentStatusHandler;

public class StatusInfo {
    public int code;
    public String message;
    public int status;
    public int subCode;
    public StatusInfo() {
    }
}
