// Stand-in for SplashLoadRequest of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash.base.entity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash.base.entity;

import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.material.ImageMaterial;

public class SplashLoadRequest {
    public SplashLoadRequest() {
    }
    public AdModel getAd() {
        return null;
    }
    public int getImageHeight() {
        return 0;
    }
    public ImageMaterial getImageMaterial() {
        return null;
    }
    public int getImageWidth() {
        return 0;
    }
    public Object getLoadScene() {
        return null;
    }
    public Object getLoadSource() {
        return null;
    }
    public Object getSlotType() {
        return null;
    }
    public int getTemplateId() {
        return 0;
    }
    public VideoMaterial getVideoMaterial() {
        return null;
    }
    public boolean isSecondVideo() {
        return false;
    }
    public static class Ad {
        public Ad() {
        }
    }
    public static class SplashLoadRequestAd {
        public SplashLoadRequestAd() {
        }
        public Object getAdId() {
            return null;
        }
        public static int getVideoLoadType() {
            return 0;
        }
    }
}
