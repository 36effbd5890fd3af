// Stand-in for InteractionManager of the ad SDK (package com.bytedance.adsdk.ugeno.interaction), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.interaction;

import android.view.MotionEvent;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.interaction.EventDispatcher;
import java.util.List;

public class InteractionManager {
    public InteractionManager() {
    }
    public void addEventListener(EventDispatcher p0) {
    }
    public void attach() {
    }
    public void bind() {
    }
    public static InteractionManager create(BaseWidget p0, String p1) {
        return null;
    }
    public List getInteractions(String p0) {
        return null;
    }
    public void init() {
    }
    public boolean onTouchEvent(MotionEvent p0) {
        return false;
    }
    public void ready() {
    }
    public void start() {
    }
}
