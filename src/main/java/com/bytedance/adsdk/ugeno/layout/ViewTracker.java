/*
 * Callback for widget touches, which every implementer must handle. Widget events have an empty
 * default, so implementers may ignore them.
 */
package com.bytedance.adsdk.ugeno.layout;

import android.view.MotionEvent;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.interaction.ExpressCallback;

public interface ViewTracker {
    void onTouch(BaseWidget widget, MotionEvent event);

    default void onWidgetEvent(BaseWidget widget, String source, ExpressCallback.ConfigItem config) {
    }
}
