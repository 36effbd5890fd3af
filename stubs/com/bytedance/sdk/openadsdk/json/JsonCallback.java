// Stand-in for JsonCallback of the ad SDK (package com.bytedance.sdk.openadsdk.json), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.json;

import org.json.JSONObject;

public interface JsonCallback {
    default void buildParams(JSONObject p0) throws org.json.JSONException {
    }
    default void fill(JSONObject p0) throws org.json.JSONException {
    }
    default void fillJson(JSONObject p0) throws org.json.JSONException {
    }
    default void fillParams(JSONObject p0) throws org.json.JSONException {
    }
    default void onJson(JSONObject p0) throws org.json.JSONException {
    }
    default void onPayload(JSONObject p0) throws org.json.JSONException {
    }
    default void onResult(JSONObject p0) throws org.json.JSONException {
    }
    default void populate(JSONObject p0) throws org.json.JSONException {
    }
    default void vf(JSONObject p0) throws org.json.JSONException {
    }
}
