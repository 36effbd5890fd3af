/*
 * Static helpers for reward state: they build a fresh event, forward an extra-reward verification
 * to a host listener, and check by reflection whether a listener's class exposes a given method.
 */
package com.kwad.components.ad.reward.state;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.lang.reflect.Method;

import shield.runtime.strings.core.impl.StringDecoder;

public final class RewardStateHelper {
    public static void notifyExtraReward(RewardEvent state,
                                         KsRewardVideoAd.RewardAdInteractionListener listener) {
        // Both arguments must be non-null, and any Throwable from the host callback is swallowed
        // so it never reaches the caller.
        if (listener != null && state != null) {
            try {
                listener.onExtraRewardVerify(state.getType());
            } catch (Throwable e) {
            }
        }
    }

    public static RewardEvent createState() {
        // The event is built with constructor argument 1, and RewardStateManager.getState then
        // sets its status to 0.
        return new RewardEvent(1);
    }

    public static boolean hasExtraRewardListener(KsRewardVideoAd.RewardAdInteractionListener listener) {
        if (listener == null) {
            return false;
        }
        try {
            // Scans the public methods, inherited ones included, for a name equal to the string
            // from StringDecoder; any reflection failure gives false.
            for (Method method : listener.getClass().getMethods()) {
                if (StringDecoder.decodeString(new byte[]{}, 111).equals(method.getName())) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }
        return false;
    }

}
