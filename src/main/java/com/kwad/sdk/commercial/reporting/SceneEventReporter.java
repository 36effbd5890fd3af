/*
 * Reports scene-level events, where a SceneImpl supplies the ad style, ad count and position id
 * instead of an ad template. Four of the five public methods build a ReportEventInfo on the
 * calling thread and hand it to dispatchScene, which sends it from the default GlobalThreadPools
 * executor with a 0.001 sample rate. reportSceneError instead sends synchronously with a 1.0 rate,
 * its own event type and page info, and an error code mapped through
 * AdTemplateConverter.convertErrorCode. Every path catches Throwable and passes it to
 * ServiceProvider.reportSdkCaughtException.
 */
package com.kwad.sdk.commercial.reporting;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.AdTemplateConverter;
import com.kwad.sdk.commercial.CommercialEventBuilder;
import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;

import protection.strings.runtime.decode.impl.StringDecoder;

public final class SceneEventReporter {

    // Reporting runs on a background thread.
    private static void dispatchScene(SceneImpl scene, com.kwad.sdk.commercial.event2.CommercialEvent event) {
        // The event is built before this point, but scene.getAdStyle() is read only when the task
        // runs. The ad style therefore reflects the scene's state at run time, not at call time.
        GlobalThreadPools.getDefaultExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                // This catch is the only one that covers the send, because the callers' try blocks
                // end as soon as the task is queued.
                try {
                    CommercialReporter.report(CommercialEventBuilder.obtainBuilder()
                        .setEventType(StringDecoder.decodeString(new byte[] {}, 18))
                        .setSampleRate(0.001)
                        .setAdInfo(AdTemplateConverter.convertStyle(scene.getAdStyle()))
                        .setPageInfo(NativeStringDecoder.decodeString(new byte[] {}, 125),
                            StringDecoder.decodeString(new byte[] {}, 237))
                        .withEvent(event));
                } catch (Throwable th) {
                    ServiceProvider.reportSdkCaughtException(th);
                }
            }
        });
    }

    /**
     * The name, ad count and position id come from the scene. A null sceneImpl throws inside the
     * try while getAdNum is read, so the error is reported instead of thrown.
     */
    public static void reportScene(SceneImpl sceneImpl) {
        try {
           dispatchScene(sceneImpl, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 227))
                .setAdNum(sceneImpl.getAdNum())
                .setPosId(sceneImpl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Same event name and fields as reportScene, plus the two caller strings as first and second
     * extra info.
     */
    public static void reportSceneWithIds(SceneImpl sceneImpl, String custom1, String custom2) {
        try {
            dispatchScene(sceneImpl, ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 227))
                .setAdNum(sceneImpl.getAdNum())
                .setExtraInfo(custom1)
                .setExtraInfo2(custom2)
                .setPosId(sceneImpl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Uses a different event name and puts scenceType in the first extra info slot.
     */
    public static void reportSceneWithType(SceneImpl sceneImpl, String scenceType) {
        try {
            dispatchScene(sceneImpl, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 150))
                .setAdNum(sceneImpl.getAdNum())
                .setExtraInfo(scenceType)
                .setPosId(sceneImpl.getPosId()));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * adCount replaces the scene's own count and no position id is set, unlike the other scene
     * reports. The scene still supplies the ad style when the task runs.
     */
    public static void reportSceneWithCount(SceneImpl sceneImpl, int adCount) {
        try {
            dispatchScene(sceneImpl, ReportEventInfo.obtainEventInfo()
                .setEventName(NativeStringDecoder.decodeString(new byte[] {}, 36))
                .setAdNum(adCount));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    /**
     * Works without a SceneImpl by taking a raw ad style and position id. posId goes into extra
     * info, and errorCode is converted before it is sent.
     */
    public static void reportSceneError(int adStyle, int errorCode, String extraInfo, String posId) {
        try {
            // Unlike dispatchScene, this runs on the calling thread and uses a 1.0 sample rate, so
            // the caller waits for CommercialReporter.report to return.
            CommercialReporter.report(CommercialEventBuilder.obtainBuilder()
                .setEventType(NativeStringDecoder.decodeString(new byte[] {}, 153))
                .setSampleRate(1.0)
                .setAdInfo(AdTemplateConverter.convertStyle(adStyle))
                .setPageInfo(NativeStringDecoder.decodeString(new byte[] {}, 110),
                    NativeStringDecoder.decodeString(new byte[] {}, 31))
                .withEvent(ReportEventInfo.obtainEventInfo()
                .setEventName(StringDecoder.decodeString(new byte[] {}, 64))
                .setExtraInfo(posId)
                .setErrorCode(AdTemplateConverter.convertErrorCode(errorCode))
                .setErrorMsg(extraInfo)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
