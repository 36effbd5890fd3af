// Stand-in for JsonModel of the ad SDK (package com.kwad.sdk.actionreport), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.actionreport;

import org.json.JSONObject;

public interface JsonModel {
    JSONObject toJson();
}
