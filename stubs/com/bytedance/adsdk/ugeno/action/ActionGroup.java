// Stand-in for ActionGroup of the ad SDK (package com.bytedance.adsdk.ugeno.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.action;

import android.content.Context;
import android.graphics.Canvas;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import java.util.List;

public class ActionGroup {
    public ActionGroup() {
    }
    public ActionGroup(Context p0, BaseWidget p1, List p2) {
    }
    public void draw(Canvas p0) {
    }
    public ActionHandle find(String p0) {
        return null;
    }
    public void onSizeChanged(int p0, int p1) {
    }
    public void prepare() {
    }
    public void start() {
    }
    public void stop() {
    }
}
