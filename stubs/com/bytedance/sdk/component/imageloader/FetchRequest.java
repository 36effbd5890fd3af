// Stand-in for FetchRequest of the ad SDK (package com.bytedance.sdk.component.imageloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.imageloader;

public class FetchRequest {
    public FetchRequest() {
    }
    public FetchRequest.FetchRequestStageCallback getStageCallback() {
        return null;
    }
    public CharSequence getUrl() {
        return null;
    }
    public boolean isTimingEnabled() {
        return false;
    }
    public boolean needsHeaders() {
        return false;
    }
    public static class FetchRequestStageCallback {
        public FetchRequestStageCallback() {
        }
        public void onStage(int p0, Object p1) {
        }
    }
}
