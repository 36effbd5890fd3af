// Stand-in for LoaderConfig of the ad SDK (package com.bytedance.sdk.openadsdk.webcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.webcache;

public class LoaderConfig {
    private boolean vRecordEnabled;
    private boolean vCacheEnabled;
    public LoaderConfig() {
    }
    public boolean isCacheEnabled() {
        return vCacheEnabled;
    }
    public boolean isRecordEnabled() {
        return vRecordEnabled;
    }
    public void setCacheEnabled(boolean p0) {
        this.vCacheEnabled = p0;
    }
    public void setRecordEnabled(boolean p0) {
        this.vRecordEnabled = p0;
    }
}
