// Stand-in for SplashMaterial of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.entity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.entity;

import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.image.load.ImageResult;

public class SplashMaterial {
    private String vVideoUrl;
    private boolean vVideo;
    private Object vStatusCode;
    private Object vScene;
    private Object vRequestStart;
    private Object vRequestEnd;
    private Object vRequestDuration;
    private String vPreferredUrl;
    private boolean vLoaded;
    private Object vLoadSource;
    private Object vLoadScene;
    private Object vImageData;
    private boolean vDirectRender;
    private boolean vCached;
    private CacheResponse vCacheResponse;
    public SplashMaterial() {
    }
    public SplashMaterial(SplashLoadRequest.Ad p0, Object p1) {
    }
    public SplashMaterial(ImageResult p0, SplashLoadRequest.Ad p1, Object p2) {
    }
    public SplashMaterial(SplashLoadRequest.SplashLoadRequestAd p0, Object p1) {
    }
    public SplashMaterial(ImageResult p0, SplashLoadRequest.SplashLoadRequestAd p1, Object p2) {
    }
    public SplashMaterial(AdModel p0, Object p1) {
    }
    public SplashMaterial(ImageResult p0, AdModel p1, Object p2) {
    }
    public void setCacheResponse(CacheResponse p0) {
        this.vCacheResponse = p0;
    }
    public void setCached(boolean p0) {
        this.vCached = p0;
    }
    public void setDirectRender(boolean p0) {
        this.vDirectRender = p0;
    }
    public void setImageData(Object p0) {
        this.vImageData = p0;
    }
    public void setLoadScene(Object p0) {
        this.vLoadScene = p0;
    }
    public void setLoadSource(Object p0) {
        this.vLoadSource = p0;
    }
    public void setLoaded(boolean p0) {
        this.vLoaded = p0;
    }
    public void setPreferredUrl(String p0) {
        this.vPreferredUrl = p0;
    }
    public void setRequestDuration(Object p0) {
        this.vRequestDuration = p0;
    }
    public void setRequestEnd(Object p0) {
        this.vRequestEnd = p0;
    }
    public void setRequestStart(Object p0) {
        this.vRequestStart = p0;
    }
    public void setScene(Object p0) {
        this.vScene = p0;
    }
    public void setStatusCode(Object p0) {
        this.vStatusCode = p0;
    }
    public void setVideo(boolean p0) {
        this.vVideo = p0;
    }
    public void setVideoUrl(String p0) {
        this.vVideoUrl = p0;
    }
}
