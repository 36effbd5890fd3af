/*
 * Acts on a script request to leave the reward page or open a web page for its ad. Construction
 * copies the context, the page info and its ad template; each call parses a LaunchData from JSON
 * and openPage either finishes the reward page through RewardFlowHelper or launches the web view
 * activity for the template. onDestroy nulls all three fields.
 */
package com.kwad.components.ad.reward.bridge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.components.ad.reward.RewardPageInfo;
import com.kwad.components.ad.reward.presenter.RewardFlowHelper;
import com.kwad.components.core.page.AdWebViewActivityProxy;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.base.JsonParseable;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.message.JsCallback;
import com.kwad.sdk.core.webview.message.JsHandler;

import org.json.JSONObject;

public final class LaunchHandler implements JsHandler {

    private AdTemplate mAdTemplate;

    private Context mContext;

    private RewardPageInfo pageInfo;

    @KsJson
    public static class LaunchData extends JsonParseable {
        public boolean openLandingPage;
    }

    public LaunchHandler(Context context, RewardPageInfo rewardPageInfo) {
        this.mContext = context;
        this.mAdTemplate = rewardPageInfo.mAdTemplate;
        this.pageInfo = rewardPageInfo;
    }

    private void openPage(LaunchData launchData) {
        // true finishes the reward page; false, which is also the field's initial value, opens the
        // web view for the ad template instead.
        if (launchData.openLandingPage) {
            RewardFlowHelper.finishPage(this.pageInfo);
        } else {
            AdWebViewActivityProxy.launch(this.mContext, this.mAdTemplate);
        }
    }

    @Override
    public final void handleJsCall(String str, @NonNull JsCallback jsCallback) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            LaunchData launchData = new LaunchData();
            launchData.parseJson(jSONObject);
            openPage(launchData);
        } catch (Exception e) {
            Logger.printStackTraceOnly(e);
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return NativeStringDecoder.decodeString(new byte[]{}, 20);
    }

    @Override
    public final void onDestroy() {
        this.pageInfo = null;
        this.mContext = null;
        this.mAdTemplate = null;
    }
}
