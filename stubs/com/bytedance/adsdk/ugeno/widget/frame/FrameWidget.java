// Stand-in for FrameWidget of the ad SDK (package com.bytedance.adsdk.ugeno.widget.frame), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.frame;

import android.content.Context;
import org.json.JSONObject;

public class FrameWidget {
    public JSONObject data;
    public FrameWidget() {
    }
    public FrameWidget(Context p0) {
    }
    public void applyAttribute(String p0, String p1) {
    }
    public void onBind() {
    }
}
