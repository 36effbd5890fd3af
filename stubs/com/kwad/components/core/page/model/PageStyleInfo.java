// Stand-in for PageStyleInfo of the ad SDK (package com.kwad.components.core.page.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.page.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class PageStyleInfo extends JsonParseable {
    public int adStyle;
    public int pageType;
    public PageStyleInfo() {
    }
}
