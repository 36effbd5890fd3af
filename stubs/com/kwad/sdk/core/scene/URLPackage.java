// Stand-in for URLPackage of the ad SDK (package com.kwad.sdk.core.scene), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.scene;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class URLPackage extends JsonParseable {
    public String identity;
    public int page;
    public URLPackage() {
    }
    public static class Identity {
        public Identity() {
        }
    }
}
