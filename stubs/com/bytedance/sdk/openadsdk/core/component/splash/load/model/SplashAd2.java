// Stand-in for SplashAd2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.load.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.load.model;

import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class SplashAd2 {
    private long startTime;
    private Object requestSource;
    private Object requestScene;
    private Object loadInfo;
    private Object loadExtra;
    private long lastTime;
    private long endTime;
    private long duration;
    private AdModel adModel;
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
        return adModel;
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
        this.adModel = p0;
    }
    public void setDuration(long p0) {
        this.duration = p0;
    }
    public void setEndTime(long p0) {
        this.endTime = p0;
    }
    public void setLastTime(long p0) {
        this.lastTime = p0;
    }
    public void setLoadExtra(Object p0) {
        this.loadExtra = p0;
    }
    public void setLoadInfo(Object p0) {
        this.loadInfo = p0;
    }
    public void setRequestScene(Object p0) {
        this.requestScene = p0;
    }
    public void setRequestSource(Object p0) {
        this.requestSource = p0;
    }
    public void setStartTime(long p0) {
        this.startTime = p0;
    }
}
