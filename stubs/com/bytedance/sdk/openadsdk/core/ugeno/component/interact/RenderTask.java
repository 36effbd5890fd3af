// Stand-in for RenderTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.interact), which no registry serves:
// the posted step that renders an interactive express component's template into its container.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import android.view.View;
import android.view.ViewGroup;
import org.json.JSONObject;

public class RenderTask implements java.lang.Runnable {
    public InteractExpressComponent component;
    public ViewGroup group;
    public boolean hasInsert;
    public View view;
    public JSONObject json;
    public RenderTask(InteractExpressComponent p0, View p1, JSONObject p2, ViewGroup p3, boolean p4) {
        this.component = p0;
        this.view = p1;
        this.json = p2;
        this.group = p3;
        this.hasInsert = p4;
    }
    public void run() {
        InteractExpressComponent.renderInternal(component, json, group, view, hasInsert);
    }
}
