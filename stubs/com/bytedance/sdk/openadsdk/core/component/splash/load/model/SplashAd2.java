// Stand-in for SplashAd2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.load.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.load.model;

import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class SplashAd2 {
    private long vStartTime;
    private Object vRequestSource;
    private Object vRequestScene;
    private Object vLoadInfo;
    private Object vLoadExtra;
    private long vLastTime;
    private long vEndTime;
    private long vDuration;
    private AdModel vAdModel;
    public SplashAd2() {
    }
    public SplashAd2(AdBundle p0, boolean p1) {
    }
    public AdModel getAd() {
        return null;
    }
    public AdBundle getAdBundle() {
        return null;
    }
    public AdModel getAdModel() {
        return vAdModel;
    }
    public Object getCloseTime() {
        return null;
    }
    public String getLogInfo() {
        return null;
    }
    public void setAdModel(Object p0) {
    }
    public void setAdModel(AdModel p0) {
        this.vAdModel = p0;
    }
    public void setDuration(long p0) {
        this.vDuration = p0;
    }
    public void setEndTime(long p0) {
        this.vEndTime = p0;
    }
    public void setLastTime(long p0) {
        this.vLastTime = p0;
    }
    public void setLoadExtra(Object p0) {
        this.vLoadExtra = p0;
    }
    public void setLoadInfo(Object p0) {
        this.vLoadInfo = p0;
    }
    public void setRequestScene(Object p0) {
        this.vRequestScene = p0;
    }
    public void setRequestSource(Object p0) {
        this.vRequestSource = p0;
    }
    public void setStartTime(long p0) {
        this.vStartTime = p0;
    }
}
