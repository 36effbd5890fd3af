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
    public void setConfig(JSONObject p0) {
        this.config = p0;
    }
    public void setCount(int p0) {
        this.count = p0;
    }
    public void setDuration(int p0) {
        this.duration = p0;
    }
    public void setExtraConfig(JSONObject p0) {
        this.extraConfig = p0;
    }
    public interface Listener {
        void onEvent(int type);
    }
    public void setListener(Listener p0) {
        this.listener = p0;
    }
    public void setListener(Object p0) {
        this.listener = p0;
    }
    public void setSecondaryThreshold(float p0) {
        this.secondaryThreshold = p0;
    }
    public void setStyle(JSONObject p0) {
        this.style = p0;
    }
    public void setThreshold(float p0) {
        this.threshold = p0;
    }
    public void start(int p0) {
    }
    public void stop(int p0) {
    }
}
