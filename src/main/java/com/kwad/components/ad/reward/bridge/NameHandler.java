/*
 * Sends a NameData object to the script side whenever sendName is called; each call builds a new
 * instance, whose name field starts at the string decoded in its initializer, and passes it to the
 * inherited sendData.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handlers.BaseTachikomaHandler;
import com.kwad.sdk.core.response.base.JsonParseable;

import stringguard.core.codec.decoder.impl.StringDecoder;

public final class NameHandler extends BaseTachikomaHandler {

    @KsJson
    public static class NameData extends JsonParseable {
        public String name = StringDecoder.decodeString(new byte[]{}, 217);
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 227);
    }

    public final void sendName() {
        sendData(new NameData());
    }
}
