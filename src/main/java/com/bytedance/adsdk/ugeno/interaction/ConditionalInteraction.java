/*
 * Fires the configured event when a watched widget property reports readiness or a trigger, as
 * long as the expected value parameter is empty or equals a fixed text. handleEvent reads the
 * target name and the expected value from params. It then finds the target widget under the top
 * container and registers this object on that widget's property holder. Later onReady and
 * onTrigger calls check targetValue and notify the listener. handleEvent must run first, because
 * targetValue is only set there.
 */
package com.bytedance.adsdk.ugeno.interaction;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.action.ActionHandle;
import com.bytedance.adsdk.ugeno.control.LifecycleCallback;

import stringutils.runtime.decode.core.impl.StringDecoder;

public class ConditionalInteraction extends InteractionBase implements LifecycleCallback {
    private String targetValue;

    public ConditionalInteraction(Context context) {
        super(context);
    }

    @Override
    public void onReady() {
        // An empty or null targetValue passes this check, and the one in onTrigger, without any
        // comparison; onTrigger compares against its own decoded constant.
        if (TextUtils.equals(targetValue, StringDecoder.decode(new byte[]{}, 253))
                || TextUtils.isEmpty(targetValue)) {
            if (listener != null) {
                listener.onEvent(material, eventName, config.getConfig());
            }
        }
    }

    @Override
    public boolean handleEvent(Object... args) {
        // Null or empty params leave targetValue unset and register nothing; handleEvent returns
        // false on every path, so the event is never reported as consumed.
        if (params != null && params.size() > 0) {
            final String target = params.get(StringDecoder.decode(new byte[]{}, 146));
            targetValue = params.get(NativeStringDecoder.decodeString(new byte[]{}, 12));
            if (TextUtils.isEmpty(target)) {
                return false;
            }
            BaseWidget root = material.findTopContainer(material);
            if (root == null) return false;
            BaseWidget targetWidget = root.findChildByTagOrId(target);

            // The property holder is looked up with the same target name that located the widget,
            // so one name selects both the widget and its property.
            final ActionHandle holder = targetWidget.getPropertyHolder(target);
            if (holder != null) {
               holder.register(this);
            }
        }
        return false;
    }

    @Override
    public void onTrigger() {
        if (TextUtils.equals(targetValue, StringDecoder.decode(new byte[]{}, 69))
                || TextUtils.isEmpty(targetValue)) {
            if (listener != null) {
               listener.onEvent(material, eventName, config.getConfig());
            }
        }
    }
}
