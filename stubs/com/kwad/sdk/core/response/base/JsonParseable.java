// Stand-in for the ad SDK's JSON model base class (com.kwad.sdk.core.response.base), which no registry serves: a model
// reads and writes its fields through the parser the model-to-parser table names for it.
package com.kwad.sdk.core.response.base;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;

import org.json.JSONObject;

public abstract class JsonParseable implements JsonModel {
    public void afterParseJson(JSONObject json) {
    }

    public void afterToJson(JSONObject json) {
    }

    @Override
    public void parseJson(JSONObject json) {
        JsonParser2 parser = ParserRegistry.find(getClass());
        if (parser != null && json != null) {
            parser.parseJson(this, json);
        }
        afterParseJson(json);
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonParser2 parser = ParserRegistry.find(getClass());
        if (parser != null) {
            json = parser.toJson(this, json);
        }
        afterToJson(json);
        return json;
    }
}
