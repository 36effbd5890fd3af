// Stand-in for SafeHandler of the ad SDK (package com.bytedance.adsdk.ugeno.parse), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.parse;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.bytedance.adsdk.ugeno.gesture.DelayedAction;
import com.bytedance.adsdk.ugeno.gesture.RefreshTimer;
import com.bytedance.adsdk.ugeno.interaction.LongPressInteraction;
import com.bytedance.adsdk.ugeno.interaction.PressHoldInteraction;
import com.bytedance.adsdk.ugeno.interaction.TimerInteraction;

public class SafeHandler extends Handler {
    public SafeHandler() {
    }
    public SafeHandler(Looper p0, TimerInteraction p1) {
    }
    public SafeHandler(Looper p0, DelayedAction p1) {
    }
    public SafeHandler(Looper p0, RefreshTimer p1) {
    }
    public SafeHandler(Looper p0, PressHoldInteraction p1) {
    }
    public SafeHandler(Looper p0, LongPressInteraction p1) {
    }
    public interface MessageCallback {
        void handleMessage(Message p0);
    }
}
