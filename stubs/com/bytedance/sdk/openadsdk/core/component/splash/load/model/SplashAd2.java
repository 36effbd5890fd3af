// Stand-in for SplashAd2 of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.load.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.load.model;

import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

/**
 * Keeps the values passed to its setters, but only the ad model can be read back; getAd,
 * getAdBundle, getCloseTime and getLogInfo return null here, and setAdModel(Object) ignores its
 * argument.
 */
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
    public void setAdModel(AdModel adModel) {
        this.adModel = adModel;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
    public void setLoadExtra(Object loadExtra) {
        this.loadExtra = loadExtra;
    }
    public void setLoadInfo(Object loadInfo) {
        this.loadInfo = loadInfo;
    }
    public void setRequestScene(Object requestScene) {
        this.requestScene = requestScene;
    }
    public void setRequestSource(Object requestSource) {
        this.requestSource = requestSource;
    }
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
