// Stand-in for InteractionListener of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;
import com.bytedance.sdk.component.adexpress.ClickInfo;

public class InteractionListener {
    public InteractionListener() {
    }
    public void onItemClick(View p0, int p1, ClickInfo p2) {
    }
    public void onItemClickWithData(View p0, int p1, ClickInfo p2, int p3) {
    }
}
