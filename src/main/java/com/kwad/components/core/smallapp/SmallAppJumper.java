/*
 * Opens a mini-program in an external host app for an ad and reports the outcome. launchSmallApp
 * checks the jump info, starts the host package's launcher activity, then passes the program id,
 * origin id, jump url and two further values as selection arguments of a content-provider query.
 * It returns 1 on success, 0 for invalid info and -1 when any step throws. After a success, a
 * delayed check reports whether this app has gone to the background; the static inProgress flag
 * keeps only one such check pending at a time.
 */
package com.kwad.components.core.smallapp;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.commercial.smallApp.JumpFrom;
import com.kwad.sdk.commercial.smallApp.SmallAppReporter;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.lifecycle.ActivityCallbackManager;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.utils.CommonUtils;

import shield.runtime.text.codec.impl.StringDecoder;

public final class SmallAppJumper {

    private static boolean inProgress;

    public static boolean hasSmallAppJumpInfo(AdInfo adInfo) {
        // True only when the jump info exists and its program id, origin id and jump url are all
        // non-empty.
        return adInfo != null && adInfo.adConversionInfo.smallAppJumpInfo != null && !TextUtils.isEmpty(adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId) && !TextUtils.isEmpty(adInfo.adConversionInfo.smallAppJumpInfo.originId) && !TextUtils.isEmpty(adInfo.adConversionInfo.smallAppJumpInfo.smallAppJumpUrl);
    }

    public static int launchSmallApp(Context context, AdInfo.SmallAppJumpInfo smallAppJumpInfo, JumpFrom jumpFrom, AdTemplate adTemplate) {
        if (!AdInfoHelper.isSmallAppJumpValid(smallAppJumpInfo)) {
            SmallAppReporter.reportJumpFail(adTemplate, jumpFrom, smallAppJumpInfo, StringDecoder.decodeString(new byte[0], 100));
            AdLog2.reportSmallAppJumpFail(adTemplate, 1);
            // Invalid info is reported as failure kind 1 and returns 0 before anything is
            // launched.
            return 0;
        }
        Cursor cursor = null;
        try {
            SmallAppReporter.reportJumpStart(adTemplate, jumpFrom, smallAppJumpInfo);
            // If the host package has no launch intent this is null, the getComponent call below
            // throws, and the catch returns -1.
            Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(NativeStringDecoder.decodeString(new byte[0], 214));
            Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[0], 109));
            intent.addCategory(StringDecoder.decodeString(new byte[0], 166));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
            // context is not an activity.
            intent.addFlags(268435456);
            intent.setComponent(launchIntentForPackage.getComponent());
            context.startActivity(intent);
            // The cursor's rows are never read; the values reach the provider only as the query's
            // selection arguments, and the cursor is then closed.
            cursor = context.getContentResolver().query(Uri.parse(StringDecoder.decodeString(new byte[0], 222)), null, null, new String[]{smallAppJumpInfo.mediaSmallAppId, smallAppJumpInfo.originId, smallAppJumpInfo.smallAppJumpUrl, NativeStringDecoder.decodeString(new byte[0], 98), ""}, null);
            if (cursor != null) {
                IoUtils.closeQuietly(cursor);
            }
            SmallAppReporter.reportJumpSuccess(adTemplate, jumpFrom, smallAppJumpInfo);
            AdLog2.reportSmallAppEvent(adTemplate, StringDecoder.decodeString(new byte[0], 31), 1, null);
            reportWhenBackground(jumpFrom, smallAppJumpInfo.mediaSmallAppId, smallAppJumpInfo.originId, smallAppJumpInfo.smallAppJumpUrl, adTemplate);
        } catch (Throwable th) {
            // On failure the stack trace is reported as failure kind 2 and the cursor is closed in
            // the finally before -1 is returned, so the close after the try runs only on success.
            try {
                SmallAppReporter.reportJumpFail(adTemplate, jumpFrom, smallAppJumpInfo, CommonUtils.getStackTraceString(th));
                AdLog2.reportSmallAppJumpFail(adTemplate, 2);
                return -1;
            } finally {
                IoUtils.closeQuietly(cursor);
            }
        }
        IoUtils.closeQuietly(cursor);
        return 1;
    }

    private static void setInProgress(boolean value) {
        inProgress = value;
    }

    public static void releaseInProgress(boolean value) {
        // The argument is ignored; the flag is always cleared.
        setInProgress(false);
    }

    public static int launchFromAd(Context context, AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // A hybrid web-uri source returns 0 without any report, the same code as invalid jump
        // info.
        if (AdInfoHelper.isWebUriSourceHybrid(adInfo)) {
            return 0;
        }
        return launchSmallApp(context, adInfo.adConversionInfo.smallAppJumpInfo, JumpFrom.AD_PAGE, adTemplate);
    }

    private static boolean isInProgress() {
        return inProgress;
    }

    // After the configured delay, reports the jump if the app has moved to the background.
    private static void reportWhenBackground(JumpFrom jumpFrom, String mediaSmallAppId, String originId, String smallAppJumpUrl, AdTemplate adTemplate) {
        // While a check is pending, later jumps schedule no check of their own, so their
        // background event is not reported.
        if (isInProgress()) {
            return;
        }
        setInProgress(true);
        // Math.abs turns a negative configured delay into a positive one: -3 becomes 3, and the
        // check runs after 3000 ms. A delay of 0 skips the check and clears the flag at once.
        int delaySeconds = Math.abs(SdkConfigManager.getSmallAppCheckDelay());
        if (delaySeconds > 0) {
            CommonUtils.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    // Clearing the flag first lets the next jump schedule a new check.
                    releaseInProgress(false);
                    ActivityCallbackManager.getInstance();
                    if (!ActivityCallbackManager.isAppOnForeground()) {
                        SmallAppReporter.reportAppBackground(adTemplate, jumpFrom, mediaSmallAppId, originId, smallAppJumpUrl);
                        AdLog2.reportSmallAppBackground(adTemplate, NativeStringDecoder.decodeString(new byte[0], 108), 1);
                    }
                }
            }, null, delaySeconds * 1000L);
        } else {
            setInProgress(false);
        }
    }
}
