// Stand-in for Listener of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoData;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

public interface Listener {
    void onEvent(int p0, Object p1);
    static void onPlayFinished(AdSlot2 p0, AdSlotHolder p1, RewardVideoData p2, boolean p3) {
    }
    static void onPrepare(AdSlot2 p0, AdSlotHolder p1) {
    }
    static void onShowNormal(AdSlot2 p0, AdSlotHolder p1) {
    }
    static void onShowReward(AdSlot2 p0, AdSlotHolder p1) {
    }
    default void onStateChanged(int p0, Object p1) {
    }
    default void onStateChanged(int p0, Bitmap p1) {
    }
    default Object value() {
        return null;
    }
}
