// Stand-in for the ad SDK's field parser contract (com.kwad.sdk.core), which no registry serves. The parsers name
// their read/write pair in several ways; each name hands on to the next, so a call under any name reaches the pair
// the parser itself implements.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonParser2 {
    default void parseJson(JsonModel model, JSONObject json) { fromJson(model, json); }

    default void fromJson(JsonModel model, JSONObject json) { readFields(model, json); }

    default void readFields(JsonModel model, JSONObject json) { parse(model, json); }

    default void parse(JsonModel model, JSONObject json) { parseFields(model, json); }

    default void parseFields(JsonModel model, JSONObject json) { parseFromJson(model, json); }

    default void parseFromJson(JsonModel model, JSONObject json) { readJson(model, json); }

    default void readJson(JsonModel model, JSONObject json) { readFromJson(model, json); }

    default void readFromJson(JsonModel model, JSONObject json) { parseJson30(model, json); }

    default void parseJson30(JsonModel model, JSONObject json) { parseJson16(model, json); }

    default void parseJson16(JsonModel model, JSONObject json) { parseFrom(model, json); }

    default void parseFrom(JsonModel model, JSONObject json) { parseFields2(model, json); }

    default void parseFields2(JsonModel model, JSONObject json) { }

    default JSONObject toJson(JsonModel model, JSONObject json) { return writeFields(model, json); }

    default JSONObject writeFields(JsonModel model, JSONObject json) { return buildJson(model, json); }

    default JSONObject buildJson(JsonModel model, JSONObject json) { return writeJson(model, json); }

    default JSONObject writeJson(JsonModel model, JSONObject json) { return writeToJson(model, json); }

    default JSONObject writeToJson(JsonModel model, JSONObject json) { return toJson2(model, json); }

    default JSONObject toJson2(JsonModel model, JSONObject json) { return json != null ? json : new JSONObject(); }
}
