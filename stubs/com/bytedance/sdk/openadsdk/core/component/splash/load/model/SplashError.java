// Stand-in for SplashError of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.load.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.load.model;

public class SplashError {
    public SplashError() {
    }
    private Object loadExtra;
    private Object loadInfo;
    public Object getLoadExtra() {
        return loadExtra;
    }
    public Object getLoadInfo() {
        return loadInfo;
    }
    public void setLoadExtra(Object loadExtra) {
        this.loadExtra = loadExtra;
    }
    public void setLoadInfo(Object loadInfo) {
        this.loadInfo = loadInfo;
    }
}
