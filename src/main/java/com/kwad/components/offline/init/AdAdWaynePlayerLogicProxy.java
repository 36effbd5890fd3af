/*
 * Implements IAdWaynePlayerComponentLogic by holding the IAdWaynePlayerOfflineCompo given at
 * construction and returning it unchanged from getPlayer. The reference is final, so one proxy
 * always wraps the same player.
 */
package com.kwad.components.offline.init;

import com.kwad.components.core.offline.api.adWaynePlayer.IAdWaynePlayerComponentLogic;
import com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompo;

public final class AdAdWaynePlayerLogicProxy implements IAdWaynePlayerComponentLogic {
    private final IAdWaynePlayerOfflineCompo player;

    public AdAdWaynePlayerLogicProxy(IAdWaynePlayerOfflineCompo player) {
        this.player = player;
    }

    public IAdWaynePlayerOfflineCompo getPlayer() {
        return player;
    }
}
