/*
 * Hands an ad parsed from a bridge request to an AdSession for display and reports the outcome.
 * register gives the sender a factory producing one task per request, each holding the session
 * weakly. invoke parses the ad, fills in report info from its template when missing, and calls
 * showAd. For every outcome it reports a play event through EventReporter and records the ad, or
 * null, with AdStateManager. Only the success path calls complete; failures report and return, and
 * a thrown error is reported and rethrown.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReportInfo;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoTemplate;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;

import java.lang.ref.WeakReference;

import stringguard.runtime.crypto.text.decode.StringDecoder;

import org.json.JSONObject;

public class ShowAdHandler extends ResultTask<JSONObject, JSONObject> {

    private WeakReference<AdSession> controllerRef;

    public ShowAdHandler(AdSession controller) {
        this.controllerRef = new WeakReference<>(controller);
    }

    public static void register(RequestSender adSender, final AdSession controller) {
        adSender.loadTask(NativeStringDecoder.decodeString(new byte[]{}, 236), new TaskFactory() {
            @Override
            public ResultTask create() {
                return new ShowAdHandler(controller);
            }
        });
    }

    @Override
    public void invoke(JSONObject data, HandlerContext context) throws Exception {
        AdSdkManager.getInstance().ensureReady();

        AdModel adModel = null;
        // Collects the ad's report tag and extra. It stays empty on the early failures, so those
        // reports carry no ad fields.
        JSONObject reportData = new JSONObject();
        // 0 once the ad was handed to the controller, otherwise the failure code that is reported
        int failCode = 0;
        try {
            if (controllerRef == null) {
                // Codes 1 to 3 mean no ad was parsed, and code 4 means the parse returned null;
                // each is reported by the switch below instead of being thrown.
                failCode = 1;
            } else {
                AdSession controller = controllerRef.get();
                if (controller == null) {
                    cancel();
                    failCode = 2;
                } else if (data == null) {
                    failCode = 3;
                } else {
                    adModel = AdParser.parse(data);
                    // The ad id defaults to -1 when the request lacks it and is passed unchanged
                    // to showAd.
                    int adId = data.optInt(NativeStringDecoder.decodeString(new byte[]{}, 236), -1);
                    if (adModel == null) {
                        failCode = 4;
                    } else {
                        // The model is marked ready before showAd, so it stays marked even if
                        // showAd then throws.
                        adModel.setReady(true);
                        reportData.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 25), adModel.getReportTag());
                        reportData.putOpt(StringDecoder.decode(new byte[]{}, 17), adModel.getReportExtra());
                        // Report info is derived from the template's data only when the model has
                        // none; a missing template or data leaves it null.
                        if (adModel.getReportInfo() == null) {
                            UgenoTemplate templateData = adModel.getUgenoTemplate();
                            if (templateData != null) {
                                JSONObject adInfoObj = templateData.getData();
                                if (adInfoObj != null) {
                                    AdReportInfo reportInfo = AdReportInfo.fromJson(adInfoObj);
                                    adModel.setReportInfo(reportInfo);
                                }
                            }
                        }
                        controller.showAd(adModel, adId);
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable, including one from showAd, is reported with code 0 and the partly
            // built model is recorded before the error is rethrown, so the switch and complete are
            // skipped.
            EventReporter.getInstance().reportPlay(StringDecoder.decode(new byte[]{}, 232), NativeStringDecoder.decodeString(new byte[]{}, 118), 0, reportData);
            AdStateManager.getInstance().recordAd(adModel);
            throw e;
        }
        // Each failure is reported with its own code as the numeric argument. Cases 1 to 3 record
        // null because no model exists; case 4 records adModel, which is also null there.
        switch (failCode) {
            case 1:
                EventReporter.getInstance().reportPlay(StringDecoder.decode(new byte[]{}, 170), StringDecoder.decode(new byte[]{}, 62), 1, reportData);
                AdStateManager.getInstance().recordAd(null);
                return;
            case 2:
                EventReporter.getInstance().reportPlay(NativeStringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 0), 2, reportData);
                AdStateManager.getInstance().recordAd(null);
                return;
            case 3:
                EventReporter.getInstance().reportPlay(StringDecoder.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 32), 3, reportData);
                AdStateManager.getInstance().recordAd(null);
                return;
            case 4:
                EventReporter.getInstance().reportPlay(NativeStringDecoder.decodeString(new byte[]{}, 154), NativeStringDecoder.decodeString(new byte[]{}, 95), 4, reportData);
                AdStateManager.getInstance().recordAd(adModel);
                return;
            default:
                break;
        }
        // Reached only with failCode 0, after showAd has returned.
        EventReporter.getInstance().reportPlay(StringDecoder.decode(new byte[]{}, 130), StringDecoder.decode(new byte[]{}, 11), 0, reportData);
        AdStateManager.getInstance().recordAd(adModel);

        try {
            JSONObject data2 = new JSONObject();
            // The status value 200 goes under a decoded key; if building this object fails, the
            // error is logged and complete is never called.
            data2.put(StringDecoder.decode(new byte[]{52, 52, 122, 113, 103, 103, 61, 61, 10}, 52), 200);
            complete(data2);
        } catch (Exception e) {
            Logger.log(StringDecoder.decode(new byte[]{}, 48), e.getMessage());
        }
    }

    @Override
    public void onRelease() {

    }
}
