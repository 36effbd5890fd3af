// Stand-in for AdLogInfo of the ad SDK (package com.kwad.sdk.core.adlog.AdLog), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.adlog.AdLog;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdLogInfo {
    public Object actionType;
    public AdTemplate adTemplate;
    public AdLogInfo() {
    }
}
