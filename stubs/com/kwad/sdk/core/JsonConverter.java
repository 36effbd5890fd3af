// Stand-in for the ad SDK's field converter contract (com.kwad.sdk.core), which no registry serves.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonConverter {
    void parseFromJson(JsonModel model, JSONObject json);

    JSONObject buildJson(JsonModel model, JSONObject json);
}
