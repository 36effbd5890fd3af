// Stand-in for the ad SDK's JSON model base class (com.kwad.sdk.core.response.base), which no registry serves.
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public abstract class JsonParseable implements JsonModel {
    public void afterParseJson(JSONObject json) {
    }

    public void afterToJson(JSONObject json) {
    }

    @Override
    public void parseJson(JSONObject json) {
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        afterToJson(json);
        return json;
    }
}
