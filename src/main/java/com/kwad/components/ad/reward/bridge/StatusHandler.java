/*
 * Sends a boolean state to the script side as a StatusData whose status field is an integer:
 * setStatus builds a new object per call and passes it to sendData.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handlers.BaseTachikomaHandler;
import com.kwad.sdk.core.response.base.JsonParseable;

import stringguard.core.codec.decoder.impl.StringDecoder;

public final class StatusHandler extends BaseTachikomaHandler {

    @KsJson
    public static class StatusData extends JsonParseable {
        public int status;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 193);
    }

    public final void setStatus(boolean z) {
        StatusData statusData = new StatusData();
        // true becomes 1 and false becomes 0.
        statusData.status = z ? 1 : 0;
        sendData(statusData);
    }
}
