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
    public void setCacheResponse(CacheResponse cacheResponse) {
        this.cacheResponse = cacheResponse;
    }
    public void setCached(boolean cached) {
        this.cached = cached;
    }
    public void setDirectRender(boolean directRender) {
        this.directRender = directRender;
    }
    public void setImageData(Object imageData) {
        this.imageData = imageData;
    }
    public void setLoadScene(Object loadScene) {
        this.loadScene = loadScene;
    }
    public void setLoadSource(Object loadSource) {
        this.loadSource = loadSource;
    }
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
    public void setPreferredUrl(String preferredUrl) {
        this.preferredUrl = preferredUrl;
    }
    public void setRequestDuration(Object requestDuration) {
        this.requestDuration = requestDuration;
    }
    public void setRequestEnd(Object requestEnd) {
        this.requestEnd = requestEnd;
    }
    public void setRequestStart(Object requestStart) {
        this.requestStart = requestStart;
    }
    public void setScene(Object scene) {
        this.scene = scene;
    }
    public void setStatusCode(Object statusCode) {
        this.statusCode = statusCode;
    }
    public void setVideo(boolean video) {
        this.video = video;
    }
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
