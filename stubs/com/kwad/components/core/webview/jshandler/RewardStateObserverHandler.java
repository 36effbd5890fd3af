// Stand-in for RewardStateObserverHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no
// registry serves: an observer of the reward state that keeps the last state it was told of.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParseable;

public class RewardStateObserverHandler {
    public JsonParseable lastState;

    public void notifyRewardStateChanged(JsonParseable state) {
        this.lastState = state;
    }
}
