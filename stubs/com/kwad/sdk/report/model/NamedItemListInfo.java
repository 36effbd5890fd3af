// Stand-in for NamedItemListInfo of the ad SDK (package com.kwad.sdk.report.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.report.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;

public class NamedItemListInfo extends JsonParseable {
    public List<NamedItemInfo> items;
    public NamedItemListInfo() {
    }
    public static class Items {
        public Items() {
        }
    }
}
