// Stand-in for DownloadPreloadTask of the ad SDK (package com.bytedance.sdk.openadsdk.core.fc.preload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.fc.preload;

public class DownloadPreloadTask extends PreloadTask {
    @Override
    public boolean doPreload() {
        return false;
    }
    private boolean reuseCache;
    private int loadMode;
    private boolean forcePreload;
    public DownloadPreloadTask() {
    }
    public void setForcePreload(boolean forcePreload) {
        this.forcePreload = forcePreload;
    }
    public void setLoadMode(int loadMode) {
        this.loadMode = loadMode;
    }
    public void setReuseCache(boolean reuseCache) {
        this.reuseCache = reuseCache;
    }
}
