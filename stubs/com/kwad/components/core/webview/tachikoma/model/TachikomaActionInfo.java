// Stand-in for TachikomaActionInfo of the ad SDK (package com.kwad.components.core.webview.tachikoma.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class TachikomaActionInfo extends JsonParseable {
    public int actionType;
    public Object text1;
    public Object text2;
    public int type;
    public TachikomaActionInfo() {
    }
    public static class Text1 {
        public Text1() {
        }
    }
    public static class Text2 {
        public Text2() {
        }
    }
}
