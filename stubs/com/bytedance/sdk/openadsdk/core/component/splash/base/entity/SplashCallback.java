// Stand-in for SplashCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.entity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.entity;

import com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class SplashCallback<T, U> extends com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashError {
    private boolean video;
    private int state;
    private Object slotType;
    private int retryCount;
    private SplashAdPresenter presenter;
    private String message;
    private long frequencyCount;
    private int errorType;
    private String errorMsg;
    private String errorMessage;
    private int errorCode;
    private int code;
    private Object cached;
    private boolean cacheMode;
    private int cacheHit;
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
        this.cacheHit = p0;
    }
    public void setCacheMode(boolean p0) {
        this.cacheMode = p0;
    }
    public void setCached(Object p0) {
        this.cached = p0;
    }
    public void setCode(int p0) {
        this.code = p0;
    }
    public void setErrorCode(int p0) {
        this.errorCode = p0;
    }
    public void setErrorMessage(String p0) {
        this.errorMessage = p0;
    }
    public void setErrorMsg(String p0) {
        this.errorMsg = p0;
    }
    public void setErrorType(int p0) {
        this.errorType = p0;
    }
    public void setFrequencyCount(long p0) {
        this.frequencyCount = p0;
    }
    public void setMessage(String p0) {
        this.message = p0;
    }
    public void setPresenter(SplashAdPresenter p0) {
        this.presenter = p0;
    }
    public void setRetryCount(int p0) {
        this.retryCount = p0;
    }
    public void setSlotType(Object p0) {
        this.slotType = p0;
    }
    public void setState(int p0) {
        this.state = p0;
    }
    public void setVideo(boolean p0) {
        this.video = p0;
    }
}
