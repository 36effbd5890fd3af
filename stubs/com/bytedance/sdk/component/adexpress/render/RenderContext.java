// Stand-in for RenderContext of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import org.json.JSONObject;

/**
 * Every getter returns null, zero or false, and the nested tracker and reporter methods do nothing
 * except setReused, which stores its flag.
 */
public class RenderContext {
    public RenderContext() {
    }
    public static Object canUseSensor() {
        return null;
    }
    public int getDelay() {
        return 0;
    }
    public JSONObject getJson() {
        return null;
    }
    public Object getLottieSource() {
        return null;
    }
    public String getMaterialId() {
        return null;
    }
    public JSONObject getPayload() {
        return null;
    }
    public int getRandomFactor() {
        return 0;
    }
    public RenderContext.RenderContextRenderTracker getRenderTracker() {
        return null;
    }
    public int getRenderType() {
        return 0;
    }
    public RenderContext.RenderContextReporter getReporter() {
        return null;
    }
    public double getScreenWidth() {
        return 0;
    }
    public int getTimeout() {
        return 0;
    }
    public RenderContext.RenderContextTracker getTracker() {
        return null;
    }
    public boolean isPreload() {
        return false;
    }
    public static class RenderContextRenderTracker {
        public RenderContextRenderTracker() {
        }
        public static void markLoaded(int p0) {
        }
        public static void markRendering(int p0) {
        }
        public void markStart(int p0) {
        }
    }
    public static class RenderContextReporter {
        public RenderContextReporter() {
        }
        public void report(int p0, String p1) {
        }
    }
    public static class RenderContextTracker {
        private boolean reused;
        public RenderContextTracker() {
        }
        public static void onLoadStart() {
        }
        public static void onRenderLayout() {
        }
        public void setReused(boolean reused) {
            this.reused = reused;
        }
    }
}
