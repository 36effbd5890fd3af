// Stand-in for ActionHandle of the ad SDK (package com.bytedance.adsdk.ugeno.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.action;

import android.content.Context;
import android.graphics.Canvas;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.interaction.ConditionalInteraction;

public class ActionHandle {
    private Object lifecycleCallback;
    public ActionHandle() {
    }
    public ActionHandle(Context p0, BaseWidget p1, ActionItem p2) {
    }
    public void draw(Canvas p0) {
    }
    public CharSequence getName() {
        return null;
    }
    public void onSizeChanged(int p0, int p1) {
    }
    public void prepare() {
    }
    public void register(ConditionalInteraction p0) {
    }
    public void setLifecycleCallback(Object lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }
    public void start() {
    }
    public void stop() {
    }
}
