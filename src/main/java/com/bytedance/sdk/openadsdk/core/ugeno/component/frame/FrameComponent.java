/*
 * Builds a frame container view and, on each timing tick, shows child widgets whose scheduled time
 * has been reached. createView builds a UGFrameLayout bound to this component. dispatchEvents
 * reads the animation node stored under event key 12 and walks the JSON array of sub-events inside
 * it. When a sub-event's scaled and clamped time equals currentTime and its type matches, the
 * sub-event's target path is resolved through the enclosing container, and that child's visibility
 * value is set to 0.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.frame;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.layout.AnimNode;
import com.bytedance.adsdk.ugeno.widget.container.FrameWidgetBase;
import com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout;

import strings.obfuscation.runtime.codec.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class FrameComponent extends FrameWidgetBase {


    public FrameComponent(Context context) {
        super(context);
    }

    @Override
    public void render() {
        super.render();
    }

    /**
     * Creates a new UGFrameLayout on each call and binds this component to it, so the layout can
     * call back into the widget. createView delegates here.
     */
    public UGFrameLayout reportShowEvent() {
        UGFrameLayout frameLayout = new UGFrameLayout(context);
        frameLayout.bindComponent(this);
        return frameLayout;
    }

    @Override
    public UGFrameLayout createView() {
        return reportShowEvent();
    }

    /**
     * Returns at once if no node is registered under key 12, or if the node has no JSON.
     */
    public void dispatchEvents(long currentTime, long duration) {
        if (this.hasEvent(12)) {
            AnimNode node = this.eventMap.get(12);
            if (node == null) {
                return;
            }
            JSONObject materialMeta = node.getJson();
            if (materialMeta == null) {
                return;
            }
            materialMeta.optString(NativeStringDecoder.decodeString(new byte[]{}, 176));
            JSONArray subEvents = materialMeta.optJSONArray(StringDecoder.decodeString(new byte[]{}, 145));
            if (subEvents != null && subEvents.length() > 0) {
                // Entries that are not JSON objects are skipped. Every remaining entry is checked
                // on each call.
                for (int i = 0; i < subEvents.length(); i++) {
                    JSONObject subEventsJObj = subEvents.optJSONObject(i);
                    if (subEventsJObj != null) {
                        String animateType = subEventsJObj.optString(StringDecoder.decodeString(new byte[]{}, 59));
                        // The JSON time is multiplied by 1000 and capped at duration. For example,
                        // 3 becomes 3000, and with duration 2500 it becomes 2500, so an event set
                        // past the end fires on the final tick.
                        int toTime = subEventsJObj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 93)) * 1000;
                        if (toTime > duration) {
                            toTime = (int) duration;
                        }
                        // Matching uses exact equality, so a tick must land exactly on toTime for
                        // the child to be shown.
                        if (currentTime == toTime && TextUtils.equals(animateType, StringDecoder.decodeString(new byte[]{}, 228))) {
                            // The target string is a tag path resolved from the enclosing
                            // container, not from this frame.
                            BaseWidget parent = findContainer(this);
                            String target = subEventsJObj.optString(StringDecoder.decodeString(new byte[]{}, 92));
                            if (parent != null) {
                                BaseWidget currentChild = parent.findChildByTagPath(target);
                                currentChild.setVisibilityValue(0);
                            }
                        }
                    }
                }
            }
        }
    }

}
