// Stand-in for ActionCallback of the ad SDK (package com.bytedance.sdk.component.interaction.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.interaction.callback;

import java.util.Map;

public class ActionCallback {
    public ActionCallback() {
    }
    public void onAction(Map p0) {
    }
}
