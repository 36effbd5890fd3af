// Stand-in for ReflectEntry of the ad SDK (package com.kwad.sdk.monitor.rule), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.monitor.rule;

import org.json.JSONObject;

public class ReflectEntry {
    public ReflectEntry() {
    }
    public void parseJson(JSONObject p0) {
    }
}
