// Stand-in for DrawViewStatus of the ad SDK (package com.kwad.components.ad.draw.view.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.draw.view.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class DrawViewStatus extends JsonParseable {
    public boolean enabled;
    public int status;
    public DrawViewStatus() {
    }
}
