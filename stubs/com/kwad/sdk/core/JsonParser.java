// Stand-in for the ad SDK's older field parser contract (com.kwad.sdk.core), which no registry serves.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParser {
    void parseJson(JsonModel model, JSONObject json);

    JSONObject toJson(JsonModel model, JSONObject json);
}
