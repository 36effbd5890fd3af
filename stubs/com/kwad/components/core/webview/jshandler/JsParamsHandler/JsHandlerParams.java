// Stand-in for JsHandlerParams of the ad SDK (package com.kwad.components.core.webview.jshandler.JsParamsHandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler.JsParamsHandler;

public class JsHandlerParams {
    public Object detailInfo;
    public boolean flag;
    public String text;
    public boolean value;
    public JsHandlerParams() {
    }
    public static class DetailInfo {
        public DetailInfo() {
        }
    }
}
