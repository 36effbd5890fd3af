/*
 * Fires the configured listener once when a progress value reaches a threshold. handleEvent takes
 * the current value and the total from its first two Integer arguments. It compares current
 * against either a percent of the total or a fixed value, and which of the two depends on whether
 * params holds a certain key. A current of zero or below re-arms it.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.countdown;

import android.content.Context;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.interaction.InteractionBase;
import com.bytedance.adsdk.ugeno.parse.ParseUtils;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

/**
 * 达到触发事件
 */
public class ThresholdTrigger extends InteractionBase {
    /**
     * Latch that blocks repeat firing until current drops to 0 or below.
     */
    private boolean triggered;

    public ThresholdTrigger(Context context) {
        super(context);
    }

    @Override
    public boolean handleEvent(Object... args) {
        if (params == null || params.isEmpty()) {
            return false;
        }
        // Missing or non-Integer arguments stay at -1.
        int current = -1;
        int total = -1;
        if (args.length > 0 && args[0] instanceof Integer) {
            current = (int) args[0];
        }
        if (args.length > 1 && args[1] instanceof Integer) {
            total = (int) args[1];
        }
        if (current <= 0) {
            triggered = false;
        }
        if (params.containsKey(o0oooO.o0oooO(new byte[]{}, 225))) {
            float percent = ParseUtils.parseFloat(params.get(o0oooO.o0oooO(new byte[]{}, 64)), -1f);
            // Example: percent 50 and total 10 fire once current reaches 5; a missing total (-1)
            // lowers the bar to -0.5, and an unparsable percent (-1) never fires.
            if (percent >= 0 && current >= percent / 100f * total && !triggered) {
                triggered = true;
                if (listener != null) {
                    listener.onEvent(material, eventName, config.getExtras());
                }
            }
        } else {
            int time = ParseUtils.parseInt(params.get(O.o0oooO(new byte[]{}, 166)), -1);
            // An unparsable time gives -1, and since current 0 first clears the latch, each call
            // with current 0 then fires again.
            if (current >= time && !triggered) {
                triggered = true;
                if (listener != null) {
                    listener.onEvent(material, eventName, config.getExtras());
                }
            }
        }
        // Returns true whenever params is non-empty, whether or not it fired.
        return true;
    }
}
