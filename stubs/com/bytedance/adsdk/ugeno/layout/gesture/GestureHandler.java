// Stand-in for GestureHandler of the ad SDK (package com.bytedance.adsdk.ugeno.layout.gesture), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout.gesture;

import android.content.Context;
import android.view.MotionEvent;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.layout.ActionListener;
import com.bytedance.adsdk.ugeno.layout.AnimNode;

public class GestureHandler {
    public GestureHandler() {
    }
    public GestureHandler(Context p0, AnimNode p1) {
    }
    public boolean handleTouch(ActionListener p0, BaseWidget p1, MotionEvent p2) {
        return false;
    }
}
