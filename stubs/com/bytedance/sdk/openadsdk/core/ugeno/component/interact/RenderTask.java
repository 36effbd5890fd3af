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
    public RenderTask(InteractExpressComponent component, View view, JSONObject json, ViewGroup group, boolean hasInsert) {
        this.component = component;
        this.view = view;
        this.json = json;
        this.group = group;
        this.hasInsert = hasInsert;
    }
    public void run() {
        InteractExpressComponent.renderInternal(component, json, group, view, hasInsert);
    }
}
