// Stand-in for AdClickListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.click), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.click;

import android.view.View;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;

public class AdClickListener {
    public AdClickListener() {
    }
    public void onClick(View p0, PlayableCloseEvent p1) {
    }
}
