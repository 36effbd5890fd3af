// Stand-in for TachikomaSize of the ad SDK (package com.kwad.components.core.webview.tachikoma.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class TachikomaSize extends JsonParseable {
    public int height;
    public TachikomaSize() {
    }
}
