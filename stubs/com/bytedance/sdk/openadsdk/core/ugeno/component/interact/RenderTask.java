// Stand-in for RenderTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.interact), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;
import org.json.JSONObject;

public class RenderTask implements java.lang.Runnable {
    public InteractExpressComponent component;
    public Object group;
    public Object hasInsert;
    public Object view;
    public RenderTask() {
    }
    public RenderTask(InteractExpressComponent p0, View p1, JSONObject p2, ViewGroup p3, boolean p4) {
    }
    public void run() {
    }
}
