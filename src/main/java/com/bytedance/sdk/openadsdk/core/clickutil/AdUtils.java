/*
 * Judges an ad model: whether its landing data holds every app detail needed, which text to show
 * as its name, and which interaction code applies. It also shows a toast on the main thread.
 * getInteractionType relies on isValidAd, which delegates to hasRequiredFields. The helpers keep
 * no shared state.
 */
package com.bytedance.sdk.openadsdk.core.clickutil;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdLanding;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;

import shield.strings.crypt.runtime.decoder.StringDecoder;

public class AdUtils {

    public static boolean isValidAd(AdModel adModel) {
        if (adModel == null) return false;
        return hasRequiredFields(adModel);
    }

    /**
     * The model must be non-null, since it is dereferenced at once; isValidAd checks this first.
     * The first missing item returns false: no landing, an empty app name, version, developer
     * name, privacy URL or permissions URL, or a null or empty permission list.
     */
    public static boolean hasRequiredFields(AdModel adModel) {
        AdLanding adLanding = adModel.getLanding();
        if (adLanding == null) return false;
        if (TextUtils.isEmpty(adLanding.getAppName())) return false;
        if (TextUtils.isEmpty(adLanding.getAppVersion())) return false;
        if (TextUtils.isEmpty(adLanding.getDeveloperName())) return false;
        if (adLanding.getPermissions() == null) return false;
        if (adLanding.getPermissions().size() <= 0) return false;
        if (TextUtils.isEmpty(adLanding.getPrivacyUrl())) return false;
        return !TextUtils.isEmpty(adLanding.getPermissionsUrl());
    }

    /**
     * Takes the first non-empty value in this order: report source, title, subtitle, description.
     * For example, an empty source and a title "X" give "X". A null model, or all four empty,
     * gives an empty string.
     */
    public static String getAdDisplayName(AdModel adModel) {
        String adName = "";
        if(adModel == null) return adName;
        ReportInfo reportInfo = adModel.getReportInfo();
        if (reportInfo != null && !TextUtils.isEmpty(reportInfo.getSource())) {
            adName = reportInfo.getSource();
        } else if (!TextUtils.isEmpty(adModel.getTitle())) {
            adName = adModel.getTitle();
        } else if (!TextUtils.isEmpty(adModel.getSubTitle())) {
            adName = adModel.getSubTitle();
        } else if (!TextUtils.isEmpty(adModel.getDescription())) {
            adName = adModel.getDescription();
        }
        return adName;
    }

    /**
     * Only landing type 1 can yield a code other than 0. With type 1, mode 0 gives 1, mode 1 gives
     * 0 for a valid ad and 1 otherwise, mode 2 gives 2, and any other mode gives 1. A null model
     * or any other landing type gives 0.
     */
    public static int getInteractionType(AdModel adModel) {
        if (adModel != null && adModel.getLandingType() == 1) {
            if (adModel.getLandingMode() == 0) {
                return 1;
            } else {
                if (adModel.getLandingMode() == 1) {
                    return AdUtils.isValidAd(adModel) ? 0 : 1;
                } else if (adModel.getLandingMode() == 2) {
                    return 2;
                } else {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * A null context falls back to the SDK context. Off the main looper, the toast is posted to
     * the main handler, so it is always shown from the main thread.
     */
    public static void postOnMainThread(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        // Copied into a final local so the anonymous task can capture it.
        final Context appContext = context;

        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtils.show(appContext, NativeStringDecoder.decode(new byte[]{}, 180), 1);
        } else {
            MainHandler.getHandler().post(new DelayedTask(NativeStringDecoder.decode(new byte[]{}, 233)) {
                @Override
                public void run() {
                    ToastUtils.show(appContext, StringDecoder.decode(new byte[]{}, 115), 1);
                }
            });
        }
    }
}
