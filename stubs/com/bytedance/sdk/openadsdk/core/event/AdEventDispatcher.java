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
    private JSONObject extraInfo;
    private EventReporter eventReporter;
    public AdEventDispatcher.AdEventDispatcherTouchTracker touchTracker = new AdEventDispatcherTouchTracker();
    public AdEventDispatcher() {
    }
    public AdEventDispatcher(Object p0) {
    }
    public <T> T get(Class<T> p0) {
        return null;
    }
    public void dispatch(View view, PlayableCloseEvent p1) {
        onViewClicked(view, p1);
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
    public void setEventReporter(EventReporter eventReporter) {
        this.eventReporter = eventReporter;
    }
    public void setExtraInfo(JSONObject extraInfo) {
        this.extraInfo = extraInfo;
    }
    public static class AdEventDispatcherTouchTracker {
        private View target;
        public float downX;
        public float downY;
        public float upX;
        public float upY;
        public long downTime;
        public long upTime;
        public int clickSource;
        public final android.util.SparseArray<PointEvent> touchTrace = new android.util.SparseArray<>();
        public void attachView(View view) {
            target = view;
        }
        public void detachView(View view) {
            if (target == view) {
                target = null;
            }
        }
        public int getClickSource() {
            return clickSource;
        }
        public long getDownTime() {
            return downTime;
        }
        public float getDownX() {
            return downX;
        }
        public float getDownY() {
            return downY;
        }
        public View getTargetView() {
            return target;
        }
        public android.util.SparseArray<PointEvent> getTouchTrace() {
            return touchTrace;
        }
        public long getUpTime() {
            return upTime;
        }
        public float getUpX() {
            return upX;
        }
        public float getUpY() {
            return upY;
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
