/*
 * Parses each script call's JSON into a TachikomaFlagInfo and hands it to the Listener registered
 * with setListener; onDestroy clears the listener.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaFlagInfo;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageInfoHandler implements JsHandler {
    private Listener listener;

    public interface Listener {
        void onInfo(TachikomaFlagInfo tachikomaFlagInfo);
    }

    public final void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 66);
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        // The object is built and parsed even when no listener is set; the listener check runs
        // only after a successful parse, so the parse cost is paid either way.
        TachikomaFlagInfo tachikomaFlagInfo = new TachikomaFlagInfo();
        try {
            tachikomaFlagInfo.parseJson(new JSONObject(str));
            Listener listener = this.listener;
            if (listener != null) {
                listener.onInfo(tachikomaFlagInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
