// Stand-in for ClickInfo of the ad SDK (package com.bytedance.sdk.component.adexpress), which no registry serves:
// the facts of one click, collected by its Builder and held.
package com.bytedance.sdk.component.adexpress;

import org.json.JSONObject;

public class ClickInfo {
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public long downTime;
    public long upTime;
    public int viewX;
    public int viewY;
    public int viewWidth;
    public int viewHeight;
    public JSONObject extraJson;
    public String tag;
    public String element;
    public String engine;
    public String action;
    public Object touchTrace;
    public int clickSource;

    public static class Builder {
        private final ClickInfo info = new ClickInfo();
        public Builder downX(float v) { info.downX = v; return this; }
        public Builder downY(float v) { info.downY = v; return this; }
        public Builder upX(float v) { info.upX = v; return this; }
        public Builder upY(float v) { info.upY = v; return this; }
        public Builder downTime(long v) { info.downTime = v; return this; }
        public Builder upTime(long v) { info.upTime = v; return this; }
        public Builder viewX(int v) { info.viewX = v; return this; }
        public Builder viewY(int v) { info.viewY = v; return this; }
        public Builder viewWidth(int v) { info.viewWidth = v; return this; }
        public Builder viewHeight(int v) { info.viewHeight = v; return this; }
        public Builder extraJson(JSONObject v) { info.extraJson = v; return this; }
        public Builder tag(String v) { info.tag = v; return this; }
        public Builder element(String v) { info.element = v; return this; }
        public Builder engine(String v) { info.engine = v; return this; }
        public Builder action(String v) { info.action = v; return this; }
        public Builder touchTrace(Object v) { info.touchTrace = v; return this; }
        public Builder clickSource(int v) { info.clickSource = v; return this; }
        public ClickInfo build() {
            return info;
        }
    }
}
