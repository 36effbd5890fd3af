/*
 * Sends SceneParams to the script side: show passes the object unchanged to the inherited sendData
 * under this handler's key; nothing is read back here.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.handlers.BaseTachikomaHandler;
import com.kwad.components.core.webview.tachikoma.model.SceneParams;

public final class ResultHandler extends BaseTachikomaHandler {
    public final void show(SceneParams sceneParams) {
        super.sendData(sceneParams);
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 48);
    }
}
