// Stand-in for LoaderConfig of the ad SDK (package com.bytedance.sdk.openadsdk.webcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.webcache;

public class LoaderConfig {
    private boolean recordEnabled;
    private boolean cacheEnabled;
    public LoaderConfig() {
    }
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }
    public boolean isRecordEnabled() {
        return recordEnabled;
    }
    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }
    public void setRecordEnabled(boolean recordEnabled) {
        this.recordEnabled = recordEnabled;
    }
}
