// Stand-in for SplashMaterial of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.entity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.entity;

import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.image.load.ImageResult;

public class SplashMaterial {
    private String videoUrl;
    private boolean video;
    private Object statusCode;
    private Object scene;
    private Object requestStart;
    private Object requestEnd;
    private Object requestDuration;
    private String preferredUrl;
    private boolean loaded;
    private Object loadSource;
    private Object loadScene;
    private Object imageData;
    private boolean directRender;
    private boolean cached;
    private CacheResponse cacheResponse;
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
        this.cacheResponse = p0;
    }
    public void setCached(boolean p0) {
        this.cached = p0;
    }
    public void setDirectRender(boolean p0) {
        this.directRender = p0;
    }
    public void setImageData(Object p0) {
        this.imageData = p0;
    }
    public void setLoadScene(Object p0) {
        this.loadScene = p0;
    }
    public void setLoadSource(Object p0) {
        this.loadSource = p0;
    }
    public void setLoaded(boolean p0) {
        this.loaded = p0;
    }
    public void setPreferredUrl(String p0) {
        this.preferredUrl = p0;
    }
    public void setRequestDuration(Object p0) {
        this.requestDuration = p0;
    }
    public void setRequestEnd(Object p0) {
        this.requestEnd = p0;
    }
    public void setRequestStart(Object p0) {
        this.requestStart = p0;
    }
    public void setScene(Object p0) {
        this.scene = p0;
    }
    public void setStatusCode(Object p0) {
        this.statusCode = p0;
    }
    public void setVideo(boolean p0) {
        this.video = p0;
    }
    public void setVideoUrl(String p0) {
        this.videoUrl = p0;
    }
}
