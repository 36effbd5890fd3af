// Stand-in for RegisterStateListenerHandler of the ad SDK (package com.kwad.components.core.webview.jshandler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.jshandler;

import com.kwad.components.ad.reward.state.RewardEvent;

public class RegisterStateListenerHandler {
    public RegisterStateListenerHandler() {
    }
    public RegisterStateListenerHandler(Object p0) {
    }
    public void notifyState(RewardEvent p0) {
    }
}
