// Stand-in for RegisterStateListenerHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which
// no registry serves: a state observer the page registers through its callback.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.ad.reward.state.RewardEvent;

public class RegisterStateListenerHandler extends RewardStateObserverHandler {
    private final StateListenerRegisterCallback callback;

    public RegisterStateListenerHandler(StateListenerRegisterCallback callback) {
        this.callback = callback;
    }

    public void register(String key) {
        if (callback != null) {
            callback.onRegister(this, key);
        }
    }

    public void notifyState(RewardEvent state) {
        notifyRewardStateChanged(state);
    }
}
