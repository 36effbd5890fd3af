// Stand-in for TachikomaFlagInfo of the ad SDK (package com.kwad.components.core.webview.tachikoma.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class TachikomaFlagInfo extends JsonParseable {
    public boolean flag;
    public TachikomaFlagInfo() {
    }
}
