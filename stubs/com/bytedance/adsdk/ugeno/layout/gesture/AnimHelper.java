// Stand-in for AnimHelper of the ad SDK (package com.bytedance.adsdk.ugeno.layout.gesture), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout.gesture;

import android.content.Context;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class AnimHelper {
    public AnimHelper() {
    }
    public Session createSession(Context p0, BaseWidget p1) {
        return null;
    }
    public interface Listener {
        void onTrigger(int p0);
    }
    public static class Session {
        private float threshold;
        private Object listener;
        public Session() {
        }
        public void setListener(Object listener) {
            this.listener = listener;
        }
        public void setThreshold(float threshold) {
            this.threshold = threshold;
        }
        public void start() {
        }
        public void stop() {
        }
    }
}
