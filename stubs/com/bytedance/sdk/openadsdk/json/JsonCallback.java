// Stand-in for JsonCallback of the ad SDK (package com.bytedance.sdk.openadsdk.json), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.json;

import org.json.JSONObject;

public interface JsonCallback {
    default void buildParams(JSONObject p0) {
    }
    default void fill(JSONObject p0) {
    }
    default void fillJson(JSONObject p0) {
    }
    default void fillParams(JSONObject p0) {
    }
    default void onJson(JSONObject p0) {
    }
    default void onPayload(JSONObject p0) {
    }
    default void onResult(JSONObject p0) {
    }
    default void populate(JSONObject p0) {
    }
    default void vf(JSONObject p0) {
    }
}
