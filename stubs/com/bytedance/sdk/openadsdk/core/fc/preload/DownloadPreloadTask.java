// Stand-in for DownloadPreloadTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.fc.preload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fc.preload;

public class DownloadPreloadTask extends PreloadTask {
    @Override
    public boolean doPreload() {
        return false;
    }
    private boolean vReuseCache;
    private int vLoadMode;
    private boolean vForcePreload;
    public DownloadPreloadTask() {
    }
    public void setForcePreload(boolean p0) {
        this.vForcePreload = p0;
    }
    public void setLoadMode(int p0) {
        this.vLoadMode = p0;
    }
    public void setReuseCache(boolean p0) {
        this.vReuseCache = p0;
    }
}
