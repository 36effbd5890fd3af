/*
 * Acts as one link in a chain of click conditions: it hands the ad and slot to the shared
 * AdStateManager and either claims the click or passes the same map to the next handler, depending
 * on the status the manager returns. When the manager later calls back with a state, the next
 * handler is tried, and if it is absent or declines, the action callback receives the stored
 * extras. A claimed click also sends a play-stats report built from two entries of the extras map.
 */
package com.bytedance.sdk.openadsdk.core.action;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.interaction.callback.ActionCallback;
import com.bytedance.sdk.openadsdk.core.action.click.handler.ConditionCallback;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.live.callback.StateCallback;
import com.bytedance.sdk.openadsdk.core.player.visibility.ComponentHolder;
import com.bytedance.sdk.openadsdk.core.visibility.report.PlayStatsReporter;

import java.util.HashMap;
import java.util.Map;

public class ChainedDispatcher implements ConditionCallback {

    private AdModel adModel;
    /**
     * May be null, which is treated the same as a handler that declines.
     */
    private ConditionCallback nextHandler;
    private ActionCallback callback;
    private Map<String, Object> extras;
    private String slotId;

    public ChainedDispatcher(
            ConditionCallback nextHandler,
            AdModel adModel,
            ActionCallback callback,
            Map<String, Object> extras,
            String slot) {

        this.adModel = adModel;
        this.nextHandler = nextHandler;
        this.callback = callback;
        this.extras = extras;
        this.slotId = slot;
    }

    @Override
    public boolean handle(final Map<String, Object> map) {

        // The callback can run after handle has returned; its int state is ignored, and only the
        // next handler's answer decides whether the fallback action fires.
        int ret = AdStateManager.getInstance().dispatch(adModel, new StateCallback() {
            @Override
            public void onState(int i) {
                boolean success = nextHandler != null && nextHandler.handle(map);
                if (!success) {
                    callback.onAction(extras);
                }
            }
        }, slotId);
        // Any status other than 1 or 2 leaves the click to the next handler
        if (ret != 1 && ret != 2) {
            // For example, status 0 returns the next handler's result, or false when there is
            // none.
            return nextHandler != null && nextHandler.handle(map);
        } else {
            // Status 1 or 2 means the manager took the click, so the report is sent and true is
            // returned without asking the next handler now.
            reportEvent();
            return true;
        }
    }

    /**
     * Reports only when one extras entry is a ComponentHolder that supplies a PlayStatsReporter;
     * an empty map replaces the second entry if it is missing or not a Map.
     */
    private void reportEvent() {
        if (extras != null) {
            Object tag = extras.get(NativeStringDecoder.decodeString(new byte[]{}, 143));
            Object props = extras.get(NativeStringDecoder.decodeString(new byte[]{}, 122));
            if (tag != null && tag instanceof ComponentHolder) {
                ComponentHolder weakHolder = (ComponentHolder) tag;
                PlayStatsReporter reporter = weakHolder.getComponent(PlayStatsReporter.class);
                if (reporter != null) {
                    reporter.report(props != null && props instanceof Map ? (Map) props : new HashMap(), weakHolder);
                }
            }
        }
    }
}
