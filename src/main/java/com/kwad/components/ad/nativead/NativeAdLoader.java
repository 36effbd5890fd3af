/*
 * Turns either a fresh ad request or a response string the caller already holds into NativeAdImpl
 * objects, and hands them to the caller's NativeAdListener. The scene-based overload converts and
 * reports the scene, sets ad style 10000 and sends a request through KsAdLoadManager. Its
 * AdRequestListener wraps each non-null template, posts the list to the UI thread, and then
 * processes each template. The string-based overload parses the JSON itself and chooses one
 * outcome: empty input, a non-1 result code, empty data, delivered ads, or a parse failure. Every
 * listener callback except the parse-failure one is posted with IoUtils.runOnUiThread.
 */
package com.kwad.components.ad.nativead;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.core.plugin.api.component.PluginComponent;
import com.kwad.components.core.request.AdRequestListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.builder.AdRequestBuilder;
import com.kwad.components.core.setting.FeatureSwitchManager;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.reporting.SceneEventReporter;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ErrorCode;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.BaseResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.IoUtils;

import java.util.ArrayList;
import java.util.List;

import stringguard.core.runtime.decoder.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdLoader {
    public static void loadNativeAd(KsScene ksScene, @NonNull final KsLoadManager.NativeAdListener nativeAdListener) {
        // The converted scene is kept in a final local because the success callback reports
        // against it and stamps it on every template.
        final SceneImpl covert = SceneImpl.covert(ksScene);
        SceneEventReporter.reportScene(covert);
        // The feature switch is read once per load, and the result travels with the request
        // through setFeatureEnabled.
        boolean c = FeatureSwitchManager.getInstance().isEnabled(covert, StringDecoder.decode(new byte[]{}, 42));
        // The style is set on the scene before the ImpInfo is built from that scene on the next
        // line.
        covert.setAdStyle(10000);
        KsAdLoadManager.getInstance().loadAd(new AdRequestBuilder().setImpInfo(new ImpInfo(covert)).setFeatureEnabled(c).setListener(new AdRequestListener() {

            @Override // com.kwad.components.core.request.AdRequestListener
            public final void onError(final int i, final String str) {
                // Request errors are re-posted so that the caller's listener runs on the UI
                // thread, and the code and message are logged first.
                IoUtils.runOnUiThread(new AsyncTask2() {

                    @Override // com.kwad.sdk.utils.AsyncTask2
                    public final void doTask() {
                        Logger2.d(StringDecoder.decode(new byte[]{}, 3), NativeStringDecoder.decode(new byte[]{}, 174) + String.format(NativeStringDecoder.decode(new byte[]{}, 219), Integer.valueOf(i), str));
                        nativeAdListener.onError(i, str);
                    }
                });
            }

            @Override // com.kwad.components.core.request.AdRequestListener
            public final void onSuccess(@NonNull AdResultData adResultData) {
                // The list is built on the request callback's thread and captured by the UI task.
                // It holds wrappers only for non-null templates, so it can be shorter than the
                // count reported below.
                final List arrayList = new ArrayList();
                List<AdTemplate> adTemplateList = adResultData.getAdTemplateList();
                // The reported count is the size of the full template list, including any null
                // entries.
                SceneEventReporter.reportSceneWithCount(covert, adTemplateList.size());
                for (AdTemplate adTemplate : adTemplateList) {
                    if (adTemplate != null) {
                        // Each template records the scene it was loaded for, which the
                        // string-based overload does not do.
                        adTemplate.mAdScene = covert;
                        arrayList.add(new NativeAdImpl(adTemplate));
                    }
                }
                IoUtils.runOnUiThread(new AsyncTask2() {

                    @Override // com.kwad.sdk.utils.AsyncTask2
                    public final void doTask() {
                        // The ads are registered with KsAdLoadManager before the caller's listener
                        // receives the same list.
                        KsAdLoadManager.getInstance().addLoadedAds(arrayList);
                        nativeAdListener.onNativeAdLoad(arrayList);
                    }
                });
                // Template processing starts only after the delivery task has been posted, and any
                // exception is caught inside onSuccess.
                try {
                    for (AdTemplate adTemplate2 : adResultData.getAdTemplateList()) {
                        if (adTemplate2 != null) {
                            AdTemplateHelper.processTemplate(adTemplate2);
                            try {
                                if (ComponentManager.get(PluginComponent.class) != null) {
                                    ComponentManager.get(PluginComponent.class);
                                }
                            } catch (Exception e) {
                                // Failures here do not affect the delivered ads.
                            }
                        }
                    }
                } catch (Exception e2) {
                    // Failures here do not affect the delivered ads.
                }
            }
        }).build());
    }

    /**
     * Builds ads from a response the caller already holds, without sending a request. For example,
     * a result of 1 with three templates, one of them null, delivers two NativeAdImpl objects.
     * Unlike the scene overload, it does not set mAdScene and does not call addLoadedAds.
     */
    public static void loadNativeAd(String str, @NonNull final KsLoadManager.NativeAdListener nativeAdListener) {
        // When this switch is on and the mode is 1, the call ends here and the listener gets no
        // callback at all.
        if (FeatureSwitchManager.getInstance().isEnabled(null, StringDecoder.decode(new byte[]{}, 32)) && FeatureSwitchManager.getInstance().getMode() == 1) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", and either one is reported as EMPTY_DATA
        // on the UI thread.
        if (TextUtils.isEmpty(str)) {
            IoUtils.runOnUiThread(new AsyncTask2() {

                @Override // com.kwad.sdk.utils.AsyncTask2
                public final void doTask() {
                    Logger2.e(NativeStringDecoder.decode(new byte[]{}, 45), NativeStringDecoder.decode(new byte[]{}, 212));
                    KsLoadManager.NativeAdListener listener = nativeAdListener;
                    ErrorCode errorCode = ErrorCode.EMPTY_DATA;
                    listener.onError(errorCode.errorCode, errorCode.msg);
                }
            });
            return;
        }
        try {
            final AdResultData adResultData = new AdResultData();
            adResultData.parseJson(new JSONObject(str));
            // Only a result of 1 counts as success. Any other value is passed to the listener as
            // the error code, together with errorMsg.
            if (adResultData.result != 1) {
                IoUtils.runOnUiThread(new AsyncTask2() {

                    @Override // com.kwad.sdk.utils.AsyncTask2
                    public final void doTask() {
                        Logger2.e(NativeStringDecoder.decode(new byte[]{}, 224), NativeStringDecoder.decode(new byte[]{}, 25) + String.format(StringDecoder.decode(new byte[]{}, 85), Integer.valueOf(adResultData.result), adResultData.errorMsg));
                        KsLoadManager.NativeAdListener listener = nativeAdListener;
                        BaseResultData data = adResultData;
                        listener.onError(data.result, data.errorMsg);
                    }
                });
            } else if (!adResultData.isAdResultDataEmpty()) {
                // This branch is reached only when the data is not empty. Null templates are still
                // skipped here, so the delivered list can be shorter than the template list.
                final List arrayList = new ArrayList();
                for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                    if (adTemplate != null) {
                        arrayList.add(new NativeAdImpl(adTemplate));
                    }
                }
                IoUtils.runOnUiThread(new AsyncTask2() {

                    @Override // com.kwad.sdk.utils.AsyncTask2
                    public final void doTask() {
                        nativeAdListener.onNativeAdLoad(arrayList);
                    }
                });
            } else {
                IoUtils.runOnUiThread(new AsyncTask2() {

                    @Override // com.kwad.sdk.utils.AsyncTask2
                    public final void doTask() {
                        // A non-empty testErrorMsg takes the place of the standard EMPTY_DATA
                        // message, but the code stays EMPTY_DATA.
                        nativeAdListener.onError(ErrorCode.EMPTY_DATA.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCode.EMPTY_DATA.msg : adResultData.testErrorMsg);
                    }
                });
            }
        } catch (JSONException e) {
            // The JSONException comes from the JSONObject constructor or from parseJson. In this
            // branch the listener is called directly on the calling thread instead of being
            // posted.
            Logger2.printStackTrace(e);
            ErrorCode errorCode = ErrorCode.PARSE_ERROR;
            nativeAdListener.onError(errorCode.errorCode, errorCode.msg);
        }
    }
}
