// Stand-in for JsHandlerRegistry of the ad SDK (package com.kwad.sdk.components), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.components;

import com.kwad.components.ad.reward.state.RewardStateJsHandler;

public class JsHandlerRegistry {
    public JsHandlerRegistry() {
    }
    public void registerHandler(RewardStateJsHandler p0) {
    }
}
