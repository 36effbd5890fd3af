/*
 * Reports events that flag missing or invalid ad dimensions, plus scene-level events, to
 * CommercialReporter, all at a 0.01 sample rate. The scene methods return early on a null
 * SceneImpl and take the ad type from the scene's ad style. The template methods take the ad type
 * from the AdTemplate instead. reportMissingFields inspects a template's llsid, its template id,
 * its operation-type-specific download URL or package name, and its material feature. It makes one
 * reportTemplate call per problem, naming the dimension and passing the offending value.
 */
package com.kwad.sdk.commercial.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.event2.CommercialEvent;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.IoUtils;

import stringprotect.runtime.codec.decoder.impl.StringDecoder;

/**
 * 目前用于统计一些“维度缺失”的情况
 */
public final class EventReporter {

    /**
     * A null scene drops the report silently. Otherwise the event records eventId, the scene's
     * posId and llsid.
     */
    public static void reportSceneEvent(@Nullable SceneImpl sceneImpl, long llsid, String eventId) {
        if (sceneImpl == null) {
            return;
        }
        try {
            CommercialEvent event = SceneEventInfo.create().setEventId(eventId).setPosId(sceneImpl.posId).setLlsid(llsid);
            CommercialReporter.report(
                    CommercialEventBuilder.create().setCategory(StringDecoder.decodeString(new byte[]{}, 12))
                            .setSampleRate(0.01)
                            .setAdType(AdTemplateConverter.fromAdStyle(sceneImpl.getAdStyle()))
                            .setTags(NativeStringDecoder.decodeString(new byte[]{}, 142), StringDecoder.decodeString(new byte[]{}, 73))
                            .setEvent(event));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    public static void reportMissingFields(@NonNull AdTemplate template) {
        try {
            // The checks are independent, so one template can produce several reports; for
            // example, llsid 0 and template id 0 together give two reportTemplate calls.
            if (template.llsid == 0) {
                reportTemplate(template, StringDecoder.decodeString(new byte[]{}, 90), "");
            }
            if (AdTemplateHelper.getTemplateId(template) == 0) {
                reportTemplate(template, StringDecoder.decodeString(new byte[]{}, 9), "");
            }
            // The whole body shares one catch, so an exception from here on ends every remaining
            // check for this template.
            AdInfo adInfo = AdTemplateHelper.getAdInfo(template);
            // Operation type 1 validates the app download URL and type 2 validates the package
            // name; any other type skips this step.
            if (adInfo.adBaseInfo.adOperationType == 1) {
                String appDownloadUrl = AdInfoHelper.getAppDownloadUrl(adInfo);
                if (IoUtils.isInvalid(appDownloadUrl)) {
                    reportTemplate(template, StringDecoder.decodeString(new byte[]{}, 224), appDownloadUrl);
                }
            } else if (adInfo.adBaseInfo.adOperationType == 2) {
                String packageName = AdInfoHelper.getPackageName(adInfo);
                if (IoUtils.isInvalid(packageName)) {
                    reportTemplate(template, NativeStringDecoder.decodeString(new byte[]{}, 183), packageName);
                }
            }

            // Feature types 1 and 2 validate materialUrl, and type 3 checks the image id and byte
            // string; any other feature type reports nothing.
            AdInfo.AdMaterialInfo.MaterialFeature feature = AdInfoHelper.getMaterialFeature(adInfo);
            int type = feature.featureType;
            String url = feature.materialUrl;
            if (type == 1) {
                if (IoUtils.isInvalid(url)) {
                    reportTemplate(template, StringDecoder.decodeString(new byte[]{}, 156), url);
                }
            } else if (type == 2) {
                if (IoUtils.isInvalid(url)) {
                    reportTemplate(template, StringDecoder.decodeString(new byte[]{}, 99), url);
                }
            } else if (type == 3) {
                long imageId = AdInfoHelper.getImageId(adInfo);
                String byteStr = AdInfoHelper.getByteString(adInfo);
                // For type 3 at most one problem is reported. A zero image id wins, and the byte
                // string is only checked when the id is nonzero.
                if (imageId == 0) {
                    reportTemplate(template, NativeStringDecoder.decodeString(new byte[]{}, 229), "");
                } else if (TextUtils.isEmpty(byteStr)) {
                    reportTemplate(template, NativeStringDecoder.decodeString(new byte[]{}, 38), byteStr);
                }
            }
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }

    /**
     * Wraps the missing dimension in a ReportTagInfo event bound to the template. Unlike the scene
     * methods, this has no try/catch, so exceptions reach its caller; reportMissingFields wraps
     * its own calls.
     */
    public static void reportTemplate(AdTemplate template, String missingName, String missingValue) {

        CommercialReporter.report(
                CommercialEventBuilder.create().setCategory(NativeStringDecoder.decodeString(new byte[]{}, 14))
                        .setSampleRate(0.01)
                        .setAdType(AdTemplateConverter.fromTemplate(template))
                        .setTags(StringDecoder.decodeString(new byte[]{}, 157), StringDecoder.decodeString(new byte[]{}, 93))
                        .setEvent(ReportTagInfo.create().setName(missingName).setValue(missingValue).bindTemplate(template))
        );
    }

    /**
     * Reuses reportTemplate with a fixed name, passing the message as the value.
     */
    public static void reportTemplateMessage(AdTemplate template, String message) {
        reportTemplate(template, NativeStringDecoder.decodeString(new byte[]{}, 180), message);
    }

    /**
     * Like reportSceneEvent, but also records msg and the fixed error code 100013. It is still
     * sampled at 0.01, unlike the 0.1 error rate in the detail and stage reporters.
     */
    public static void reportSceneErrorEvent(@Nullable SceneImpl sceneImpl, long llsid, String eventId, String msg) {
        if (sceneImpl == null) {
            return;
        }
        try {
            CommercialEvent event = SceneEventInfo.create().setEventId(eventId).setMessage(msg).setErrorCode(100013).setPosId(sceneImpl.posId).setLlsid(llsid);
            CommercialReporter.report(
                    CommercialEventBuilder.create().setCategory(StringDecoder.decodeString(new byte[]{}, 52))
                            .setSampleRate(0.01)
                            .setAdType(AdTemplateConverter.fromAdStyle(sceneImpl.getAdStyle()))
                            .setTags(NativeStringDecoder.decodeString(new byte[]{}, 29), NativeStringDecoder.decodeString(new byte[]{}, 138))
                            .setEvent(event));
        } catch (Throwable throwable) {
            ServiceProvider.reportSdkCaughtException(throwable);
        }
    }
}
