// Stand-in for BaseJsHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.adlog.params.AdLogParamsBuilder;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.TemplateUtils;
import org.json.JSONObject;

public class BaseJsHandler {
    public BaseJsHandler() {
    }
    public BaseJsHandler(TemplateUtils p0) {
    }
    public void fillLogParams(AdLogParamsBuilder p0) {
    }
    public void handleAction(com.kwad.components.core.webview.jshandler.BaseJsHandler.JsActionInfo p0) {
    }
    public void reportAction(boolean p0, AdTemplate p1, JSONObject p2, AdLogParamsBuilder p3) {
    }
    public static class JsActionInfo {
        public JsActionInfo() {
        }
        public int getActionType() {
            return 0;
        }
        public String getData() {
            return null;
        }
    }
}
