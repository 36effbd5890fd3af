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
    public void setAd(AdModel ad) {
        this.vAd = ad;
    }
    public void setCacheHit(int cacheHit) {
        this.cacheHit = cacheHit;
    }
    public void setCacheMode(boolean cacheMode) {
        this.cacheMode = cacheMode;
    }
    public void setCached(Object cached) {
        this.cached = cached;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }
    public void setFrequencyCount(long frequencyCount) {
        this.frequencyCount = frequencyCount;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setPresenter(SplashAdPresenter presenter) {
        this.presenter = presenter;
    }
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
    public void setSlotType(Object slotType) {
        this.slotType = slotType;
    }
    public void setState(int state) {
        this.state = state;
    }
    public void setVideo(boolean video) {
        this.video = video;
    }
}
