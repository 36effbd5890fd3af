/*
 * Sends a TachikomaExitInfo to the script side: show passes it straight to the inherited sendData
 * under this handler's key, and this class receives nothing back.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.handlers.BaseTachikomaHandler;
import com.kwad.components.core.webview.tachikoma.model.TachikomaExitInfo;

public final class ExitHandler extends BaseTachikomaHandler {
    public final void show(TachikomaExitInfo tachikomaExitInfo) {
        super.sendData(tachikomaExitInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 33);
    }
}
