// Stand-in for EndCardHelper of the ad SDK (package com.kwad.sdk.core.response.helper), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.helper;

import com.kwad.components.ad.reward.presenter.BasePresenter;

public class EndCardHelper {
    public EndCardHelper() {
    }
    public static Object getEndCardUrl(com.kwad.sdk.core.response.model.AdTemplate p0) {
        return null;
    }
}
