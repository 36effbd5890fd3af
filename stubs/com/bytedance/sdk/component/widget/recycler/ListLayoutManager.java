// Stand-in for ListLayoutManager of the ad SDK (package com.bytedance.sdk.component.widget.recycler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;

public class ListLayoutManager {
    public ListLayoutManager() {
    }
    public ListLayoutManager(Context p0) {
    }
}
