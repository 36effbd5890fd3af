// Stand-in for ActionInfo of the ad SDK (package com.kwad.components.core.webview.tachikoma.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.model;

import org.json.JSONObject;

public class ActionInfo {
    public ActionInfo() {
    }
    public void parseJson(JSONObject p0) {
    }
}
