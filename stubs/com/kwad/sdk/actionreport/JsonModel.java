// Stand-in for the action report's JSON model contract (package com.kwad.sdk.actionreport): the SDK's own one, where
// a model that only writes itself reads nothing.
package com.kwad.sdk.actionreport;

import org.json.JSONObject;

public interface JsonModel extends com.kwad.sdk.core.JsonModel {
    @Override
    default void parseJson(JSONObject json) {
    }
}
