// Stand-in for BaseCallerContext of the ad SDK (package com.kwad.sdk.mvp), which no registry serves: the data a
// presenter tree shares, starting with the ad it shows.
package com.kwad.sdk.mvp;

import com.kwad.sdk.core.response.model.AdTemplate;

public class BaseCallerContext {
    public AdTemplate mAdTemplate;
}
