// Stand-in for InteractionTimer of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import org.json.JSONObject;

public class InteractionTimer {
    private float threshold;
    private JSONObject style;
    private float secondaryThreshold;
    private Object listener;
    private JSONObject extraConfig;
    private int duration;
    private int count;
    private JSONObject config;
    public InteractionTimer() {
    }
    public InteractionTimer(Context p0, int p1, Object p2) {
    }
    public void setConfig(JSONObject config) {
        this.config = config;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public void setExtraConfig(JSONObject extraConfig) {
        this.extraConfig = extraConfig;
    }
    public interface Listener {
        void onEvent(int type);
    }
    public void setListener(Listener listener) {
        this.listener = listener;
    }
    public void setListener(Object listener) {
        this.listener = listener;
    }
    public void setSecondaryThreshold(float secondaryThreshold) {
        this.secondaryThreshold = secondaryThreshold;
    }
    public void setStyle(JSONObject style) {
        this.style = style;
    }
    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }
    public void start(int p0) {
    }
    public void stop(int p0) {
    }
}
