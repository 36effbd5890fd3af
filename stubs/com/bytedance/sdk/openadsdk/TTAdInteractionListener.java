// Stand-in for the Pangle (CSJ) ad SDK's TTAdInteractionListener: told of ad events the app asked to hear.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int code, Map<String, Object> params);
}
