// Stand-in for InteractionTimer of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import org.json.JSONObject;

public class InteractionTimer {
    private float vThreshold;
    private JSONObject vStyle;
    private float vSecondaryThreshold;
    private Object vListener;
    private JSONObject vExtraConfig;
    private int vDuration;
    private int vCount;
    private JSONObject vConfig;
    public InteractionTimer() {
    }
    public InteractionTimer(Context p0, int p1, Object p2) {
    }
    public void setConfig(JSONObject p0) {
        this.vConfig = p0;
    }
    public void setCount(int p0) {
        this.vCount = p0;
    }
    public void setDuration(int p0) {
        this.vDuration = p0;
    }
    public void setExtraConfig(JSONObject p0) {
        this.vExtraConfig = p0;
    }
    public interface Listener {
        void onEvent(int type);
    }
    public void setListener(Listener p0) {
        this.vListener = p0;
    }
    public void setListener(Object p0) {
        this.vListener = p0;
    }
    public void setSecondaryThreshold(float p0) {
        this.vSecondaryThreshold = p0;
    }
    public void setStyle(JSONObject p0) {
        this.vStyle = p0;
    }
    public void setThreshold(float p0) {
        this.vThreshold = p0;
    }
    public void start(int p0) {
    }
    public void stop(int p0) {
    }
}
