/*
 * Pushes a list of ad templates to the script side: sendTemplates wraps the list in a new
 * AdResultData, wraps that in an AdResultHandler.Result and hands it to the inherited sendData
 * under the name getKey returns.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.jshandler.AdResultHandler;
import com.kwad.components.core.webview.tachikoma.handlers.BaseTachikomaHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class AdListHandler extends BaseTachikomaHandler {
    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 237);
    }

    public final void sendTemplates(@NonNull List<AdTemplate> list) {
        AdResultData adResultData = new AdResultData();
        adResultData.setAdTemplateList(list);
        sendData(new AdResultHandler.Result(adResultData));
    }
}
