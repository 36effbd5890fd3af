/*
 * Adapts the BridgeCallable entry point to a typed hook. call takes the first argument when it is
 * a String, parses it as JSON into JsCallParams, and hands the result to the subclass's
 * handleParams.
 */
package com.kwad.components.core.webview.tachikoma.bridge;

import androidx.annotation.Nullable;

import com.kwad.components.core.webview.jshandler.JsCallMessage.JsCallParams;
import com.kwad.sdk.components.BridgeCallable;
import com.kwad.sdk.core.log.Logger2;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public abstract class BaseCallHandler implements BridgeCallable {
    @Override // com.kwad.sdk.components.BridgeCallable
    public final Object call(@Nullable Object... objArr) {
        try {
            // Fallback JSON used when no String argument arrives, so call() and call(42) both
            // parse this default.
            String str = StringDecoder.decodeString(new byte[0], 221);
            if (objArr != null && objArr.length > 0 && (objArr[0] instanceof String)) {
                str = (String) objArr[0];
            }
            JsCallParams jsCallParams = new JsCallParams();
            jsCallParams.parseJson(new JSONObject(str));
            handleParams(jsCallParams);
        } catch (Throwable th) {
            Logger2.printStackTraceOnly(th);
            return null;
        }
        return null;
    }

    public abstract void handleParams(JsCallParams jsCallParams);
}
