/*
 * Handles an ad click by launching an intent whose data is the ad's deep-link URI, with event
 * reports sent around the launch. Fields inherited from the base handler carry the context, model,
 * event tag, download flag and open and retry state. A launch that finishes sends success reports
 * and returns true. Any throw sends failure reports instead and falls through to a
 * retry-bookkeeping step, and the method returns false.
 */
package com.bytedance.sdk.openadsdk.core.clickutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventReporter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;

import java.util.HashMap;

import shield.strings.crypt.runtime.decoder.StringDecoder;

public class DeepLinkClickHandler extends BaseAdHandler {

    public DeepLinkClickHandler(Context context, AdModel adModel, String eventTag, boolean isDownload) {
        super(context, adModel, eventTag, isDownload);
    }

    /**
     * Returns true only when the activity start and the reports after it complete without
     * throwing. A null deep link returns false at once, and an empty URL skips the launch.
     */
    @Override
    public boolean onAdClick() {
        if (adModel.getDeepLink() != null) {
            String url = adModel.getDeepLink().getUrl();
            if (!TextUtils.isEmpty(url)) {
                AdUrlConfig.setBaseUrl((String) null);
                Uri uri = Uri.parse(url);

                Intent intent = new Intent(NativeStringDecoder.decode(new byte[]{}, 180));
                intent.setData(uri);
                AppEnvUtils.addNewTaskFlags(intent);

                if (isDownload) {
                    AdEventReporter2.reportStringEvent(adModel, eventTag,
                            NativeStringDecoder.decode(new byte[]{}, 0), getDeepLinkExtra(url));
                }

                try {
                    Context context = getContext();
                    // A context that is not an Activity, such as an application context, needs the
                    // new-task flag to start an activity.
                    if (!(context instanceof Activity)) {
                        // FLAG_ACTIVITY_NEW_TASK
                        intent.addFlags(268435456);
                    }

                    // The extra common parameters are added only when isEventConsumed reports
                    // false for this tag and model.
                    if (!isEventConsumed(eventTag, StringDecoder.decode(new byte[]{}, 43), adModel)) {
                        HashMap<String, Object> params = new HashMap<>();
                        params.put(NativeStringDecoder.decode(new byte[]{}, 48),
                                StringDecoder.decode(new byte[]{}, 26));
                        AdEventReporter2.addCommonParams(adModel, eventTag,
                                StringDecoder.decode(new byte[]{}, 80), params);
                    }

                    AppEnvUtils.tryOpenDeepLink(isDownload, adModel, eventTag);
                    // The launch comes after tryOpenDeepLink and before the async report. If it
                    // throws, the success reports below are skipped and the catch block runs.
                    ActivityUtils.startActivity(context, intent,
                            TextUtils.equals(NativeStringDecoder.decode(new byte[]{}, 35),
                                    NativeStringDecoder.decode(new byte[]{}, 62)));
                    EventReporter.getInstance().reportAsync(adModel, eventTag, isDownload);

                    // Success reporting differs by mode: download clicks send an extra event
                    // before their status report.
                    if (isDownload) {
                        AdEventReporter2.reportEvent(adModel, eventTag, StringDecoder.decode(new byte[]{}, 138));
                        AdEventReporter2.reportError(adModel, eventTag,
                                NativeStringDecoder.decode(new byte[]{}, 121), (Throwable) null);
                    } else {
                        AdEventReporter2.reportError(adModel, eventTag,
                                StringDecoder.decode(new byte[]{}, 163), (Throwable) null);
                    }

                    return true;
                } catch (Throwable e) {
                    // Every throwable sends a generic event first, then a failure report whose
                    // label depends on isDownload. Execution then continues to the retry check
                    // rather than returning.
                    AdEventReporter2.reportEvent(adModel, eventTag, StringDecoder.decode(new byte[]{}, 246));
                    if (isDownload) {
                        AdEventReporter2.reportEvent(adModel, eventTag, NativeStringDecoder.decode(new byte[]{}, 175));
                        reportOpenFailure(adModel, eventTag, StringDecoder.decode(new byte[]{}, 64), e);
                    } else {
                        reportOpenFailure(adModel, eventTag, StringDecoder.decode(new byte[]{}, 5), e);
                    }
                }
            }

            // Reached after a failure or an empty URL. It runs only when openState is neither 3
            // nor 4, and either no retry has happened yet or retryEnabled is set. Setting
            // hasRetried limits this to one run unless retryEnabled is true. For example, with
            // openState 0 and hasRetried false it runs and sets the flag. A second failing click
            // with retryEnabled false then skips it.
            if (openState.get() != 4 && openState.get() != 3 && (!hasRetried || retryEnabled.get())) {
                hasRetried = true;
                if (!isEventConsumed(eventTag, NativeStringDecoder.decode(new byte[]{}, 146), adModel)) {
                    AdEventReporter2.addCommonParams(adModel, eventTag,
                            NativeStringDecoder.decode(new byte[]{}, 162), null);
                }
            }
        }

        return false;
    }
}
