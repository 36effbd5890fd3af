// Stand-in for AdEventDispatcher of the ad SDK (package com.bytedance.sdk.openadsdk.core.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.event;

import android.view.View;
import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractionHandler;
import com.bytedance.sdk.openadsdk.core.config.PlayableCloseEvent;
import com.bytedance.sdk.openadsdk.core.stats.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.render.BaseVideoRenderer;
import org.json.JSONObject;

public class AdEventDispatcher {
    private JSONObject vExtraInfo;
    private EventReporter vEventReporter;
    public AdEventDispatcher.AdEventDispatcherTouchTracker touchTracker;
    public AdEventDispatcher() {
    }
    public AdEventDispatcher(Object p0) {
    }
    public BaseVideoRenderer get(Class p0) {
        return null;
    }
    public void onViewAttached(View p0) {
    }
    public void onViewClicked(View p0, PlayableCloseEvent p1) {
    }
    public void onViewDetached(View p0) {
    }
    public void onVisibilityChanged() {
    }
    public void registerInteraction(boolean p0, InteractionHandler p1) {
    }
    public void setEventReporter(EventReporter p0) {
        this.vEventReporter = p0;
    }
    public void setExtraInfo(JSONObject p0) {
        this.vExtraInfo = p0;
    }
    public static class AdEventDispatcherTouchTracker {
        public AdEventDispatcherTouchTracker() {
        }
        public void attachView(View p0) {
        }
        public void detachView(View p0) {
        }
        public Object getClickSource() {
            return null;
        }
        public Object getDownTime() {
            return null;
        }
        public Object getDownX() {
            return null;
        }
        public Object getDownY() {
            return null;
        }
        public View getTargetView() {
            return null;
        }
        public Object getTouchTrace() {
            return null;
        }
        public Object getUpTime() {
            return null;
        }
        public Object getUpX() {
            return null;
        }
        public Object getUpY() {
            return null;
        }
    }
    public static class PointEvent {
        public Object action;
        public Object time;
        public Object x;
        public Object y;
        public PointEvent() {
        }
    }
}
