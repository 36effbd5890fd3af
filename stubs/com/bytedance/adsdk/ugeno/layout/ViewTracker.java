// Stand-in for ViewTracker of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import android.view.MotionEvent;
import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback;
import com.bytedance.adsdk.ugeno.interaction.ExpressCallback;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.render.Action;
import com.bytedance.sdk.openadsdk.core.ugeno.render.Callback;
import org.json.JSONObject;

public interface ViewTracker {
    AdModel adModel = null;
    String eventTag = null;
    String note = null;
    Object treeBuilder = null;
    default void bindWidget(BaseWidget<View> p0) {
    }
    default void onAction(AnimNode p0, ActionListener.Type p1, ActionListener.Callback p2) {
    }
    default void onAction(AnimNode p0, Action p1, Callback p2) {
    }
    default void onEvent(BaseWidget p0, String p1, ExpressionCallback.ConfigItem p2) {
    }
    default void onFailure() {
    }
    default void onSuccess(JSONObject p0) {
    }
    void onTouch(BaseWidget p0, MotionEvent p1);
    default void onWidgetEvent(BaseWidget p0, String p1, ExpressCallback.ConfigItem p2) {
    }
    default void prepareData(JSONObject p0) {
    }
    default void release() {
    }
}
