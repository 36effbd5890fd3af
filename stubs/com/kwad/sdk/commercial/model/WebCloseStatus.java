// Stand-in for WebCloseStatus of the ad SDK (package com.kwad.sdk.commercial.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class WebCloseStatus extends JsonParseable {
    public int closeType;
    public boolean interactSuccess;
    public WebCloseStatus() {
    }
}
