// Stand-in for SplashCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.entity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.entity;

import com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class SplashCallback<T, U> extends com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashError {
    private boolean vVideo;
    private int vState;
    private Object vSlotType;
    private int vRetryCount;
    private SplashAdPresenter vPresenter;
    private String vMessage;
    private long vFrequencyCount;
    private int vErrorType;
    private String vErrorMsg;
    private String vErrorMessage;
    private int vErrorCode;
    private int vCode;
    private Object vCached;
    private boolean vCacheMode;
    private int vCacheHit;
    private AdModel vAd;
    public SplashCallback() {
    }
    public void setAd(SplashLoadRequest.Ad p0) {
    }
    public void setAd(SplashLoadRequest.SplashLoadRequestAd p0) {
    }
    public void setAd(AdModel p0) {
        this.vAd = p0;
    }
    public void setCacheHit(int p0) {
        this.vCacheHit = p0;
    }
    public void setCacheMode(boolean p0) {
        this.vCacheMode = p0;
    }
    public void setCached(Object p0) {
        this.vCached = p0;
    }
    public void setCode(int p0) {
        this.vCode = p0;
    }
    public void setErrorCode(int p0) {
        this.vErrorCode = p0;
    }
    public void setErrorMessage(String p0) {
        this.vErrorMessage = p0;
    }
    public void setErrorMsg(String p0) {
        this.vErrorMsg = p0;
    }
    public void setErrorType(int p0) {
        this.vErrorType = p0;
    }
    public void setFrequencyCount(long p0) {
        this.vFrequencyCount = p0;
    }
    public void setMessage(String p0) {
        this.vMessage = p0;
    }
    public void setPresenter(SplashAdPresenter p0) {
        this.vPresenter = p0;
    }
    public void setRetryCount(int p0) {
        this.vRetryCount = p0;
    }
    public void setSlotType(Object p0) {
        this.vSlotType = p0;
    }
    public void setState(int p0) {
        this.vState = p0;
    }
    public void setVideo(boolean p0) {
        this.vVideo = p0;
    }
}
