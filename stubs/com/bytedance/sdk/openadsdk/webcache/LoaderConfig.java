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
    public void setCacheEnabled(boolean p0) {
        this.cacheEnabled = p0;
    }
    public void setRecordEnabled(boolean p0) {
        this.recordEnabled = p0;
    }
}
