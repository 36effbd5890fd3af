// Stand-in for FetchRequest of the ad SDK (package com.bytedance.sdk.component.imageloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader;

public class FetchRequest {
    public FetchRequest() {
    }
    public boolean getStageCallback() {
        return false;
    }
    public Object getUrl() {
        return null;
    }
    public boolean isTimingEnabled() {
        return false;
    }
    public boolean needsHeaders() {
        return false;
    }
    public static class StageCallback {
        public StageCallback() {
        }
    }
}
