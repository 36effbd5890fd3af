// Stand-in for the ad SDK's JSON model contract (com.kwad.sdk.core), which no registry serves.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
