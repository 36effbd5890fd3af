// Stand-in for ActionListener of the ad SDK (package com.bytedance.adsdk.ugeno.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.layout;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback;
import com.bytedance.adsdk.ugeno.m.dispatch.LayoutHost;
import com.bytedance.adsdk.ugeno.m.dispatch.ValueHolder;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.Info;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.Source;
import com.bytedance.sdk.openadsdk.core.ugeno.render.Action;
import java.util.List;

public interface ActionListener {
    default void bind(BaseWidget p0, String p1, ExpressionCallback.ConfigItem p2) {
    }
    default void load(AnimNode p0, BaseWidget p1, BaseWidget p2) {
    }
    default void load(AnimNode p0, LayoutHost p1, ValueHolder p2) {
    }
    default void onAction(AnimNode p0, BaseWidget p1, BaseWidget p2) {
    }
    default void onAction(AnimNode p0, Source p1, Info p2) {
    }
    default void onAction(AnimNode p0, ActionListener.Type p1, ActionListener.Callback p2) {
    }
    default void onAction(AnimNode p0, Action p1, ActionListener.Callback p2) {
    }
    default void onEvent(AnimNode p0, BaseWidget p1, BaseWidget p2) {
    }
    default void onEvent(BaseWidget p0, String p1, ExpressionCallback.ConfigItem p2) {
    }
    default void onFailure(BaseWidget p0, String p1, ExpressionCallback.ConfigItem p2) {
    }
    public static class ActionListenerJson {
        public ActionListenerJson() {
        }
    }
    public interface Callback<T, U> {
    }
    public interface Handler {
    }
    public interface Node {
        default List getChildren() {
            return null;
        }
        default ActionListener.ActionListenerJson getJson() {
            return null;
        }
        default String getKey() {
            return null;
        }
        default String getName() {
            return null;
        }
        default void setName(String p0) {
        }
    }
    public static class Type {
        public Type() {
        }
    }
}
