// Stand-in for KeyValueInfo of the ad SDK (package com.kwad.sdk.report.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.report.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import org.json.JSONObject;

public class KeyValueInfo extends JsonParseable {
    public String key;
    public int value;
    public KeyValueInfo() {
    }
}
