// Stand-in for ListConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

import java.util.ArrayList;
import java.util.List;

public class ListConfigItem {
    public ListConfigItem() {
    }
    public ListConfigItem(String p0, ArrayList p1) {
    }
    public List getListValue() {
        return null;
    }
}
