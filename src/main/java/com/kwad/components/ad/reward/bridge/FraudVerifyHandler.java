/*
 * Takes a fraud check result from script and records it on the reward page. The page is held
 * through a WeakReference so this handler does not keep it reachable; each call parses the JSON
 * into FraudData and writes a status and a code onto the page.
 */
package com.kwad.components.ad.reward.bridge;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class FraudVerifyHandler implements JsHandler {
    private WeakReference<RewardPageInfo> pageRef;

    public FraudVerifyHandler(WeakReference<RewardPageInfo> weakReference) {
        this.pageRef = weakReference;
    }

    @KsJson
    public static class FraudData extends JsonParseable {
        public RewardFraudVerifyRespInfo.FraudDataInfo fraudInfo;
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 184);
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        WeakReference<RewardPageInfo> weakReference = this.pageRef;
        // Null when the reference is null or its page has been collected; the field writes below
        // then throw, the broad catch logs it and the call is dropped.
        RewardPageInfo rewardPageInfo = weakReference != null ? weakReference.get() : null;
        try {
            JSONObject jSONObject = new JSONObject(str);
            FraudData fraudData = new FraudData();
            fraudData.parseJson(jSONObject);
            // isFraud() true stores status 3 and false stores 2; a missing fraudInfo throws here
            // and ends in the catch.
            rewardPageInfo.fraudStatus = fraudData.fraudInfo.isFraud() ? 3 : 2;
            rewardPageInfo.fraudCode = fraudData.fraudInfo.getCode();
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }
}
