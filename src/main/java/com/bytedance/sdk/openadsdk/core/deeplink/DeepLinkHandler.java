/*
 * Decides whether an ad's ReportInfo2 permits a deep link, fetches the link through
 * SdkContext.requestLink while a loading toast is shown, and launches it as an Intent. tryOpen
 * reads the info's index: index 1 requests only in auto-open mode, and index 2 requests and may
 * fall back to a second request type with a timeout. Replies to the first request type go to
 * ComplianceChecker.performAction. Replies to the second go straight to launchIntent through
 * DeepLinkResponseCallback. A launch sets the info's count to 1 on start and 0 on failure, reports
 * events only on start and then tells the OpenCallback.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.device2.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventReporter;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.util.HashMap;

import strings.obfuscation.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public class DeepLinkHandler {

    private final Context context;
    private String deepLinkUrl;
    private int sourceType;
    /**
     * Static and volatile, so one enabled state is shared by every handler and is seen across
     * threads. Only isEnabled and setEnabled touch it here.
     */
    private static volatile boolean deepLinkEnabled;
    private final AdModel session;
    /**
     * Filled from the session on the first tryOpen and reused afterwards, so later changes to the
     * session's info are not picked up.
     */
    private ReportInfo2 linkInfo;
    private boolean autoOpen;
    /**
     * The current loading toast. showLoadingToast replaces it, and it is cancelled when a reply or
     * launch arrives.
     */
    private Toast toast;

    public DeepLinkHandler(AdModel ad, Context ctx) {
        this.session = ad;
        this.context = ctx;
    }

    public DeepLinkHandler setAutoOpen(boolean auto) {
        this.autoOpen = auto;
        return this;
    }

    // Returns 0 when no link can be requested, 1 to fall back, 2 once a request has started.
    private int checkAndOpen(OpenCallback cb) {
        // Order matters. A missing session or info gives 0. A code other than 1, or an unavailable
        // ComplianceChecker, gives 1 before desc is looked at. So an empty desc yields 0 only
        // after both earlier checks pass.
        if (session == null) {
            return 0;
        }
        ReportInfo2 info = session.getReportInfo2();
        if (info == null) {
            return 0;
        }
        if (info.getCode() != 1) {
            return 1;
        }
        if (!ComplianceChecker.getInstance().isAvailable()) {
            return 1;
        }
        if (TextUtils.isEmpty(info.getDesc())) {
            return 0;
        }
        requestDeepLink(cb, info);
        return 2;
    }

    /**
     * Returns true when a request has started or the case counts as handled, and false when the
     * caller should act on its own. Any index other than 1 or 2 returns false.
     */
    public boolean tryOpen(OpenCallback cb) {
        if (linkInfo == null) {
            linkInfo = session != null ? session.getReportInfo2() : null;
        }
        if (linkInfo == null) {
            return false;
        }
        int index = linkInfo.getIndex();
        switch (index) {
            case 1:
                if (autoOpen) {
                    // With auto-open on, an empty token counts as handled and returns true,
                    // although no request is made.
                    if (TextUtils.isEmpty(linkInfo.getToken())) {
                        return true;
                    }
                    // Only result 2 means a request started. Results 0 and 1 both return false,
                    // because this index has no fallback path.
                    if (checkAndOpen(cb) != 2) {
                        return false;
                    }
                    return true;
                }
                return false;
            case 2:
                // Example: code is 0, so checkAndOpen returns 1 without requesting. If the name is
                // non-empty, the type-2 request with a 2000 ms timeout starts and true is
                // returned. An empty name returns false.
                int result = checkAndOpen(cb);
                if (result == 0) {
                    return false;
                }
                if (result == 2) {
                    return true;
                }
                if (TextUtils.isEmpty(linkInfo.getName())) {
                    return false;
                }
                requestWithTimeout(cb, linkInfo, 2000L);
                return true;
            default:
                return false;
        }
    }

    private void showLoadingToast() {
        // Any earlier toast from this handler is cancelled first, so at most one loading toast
        // from it is on screen. Failures are only logged, so a request still goes ahead without a
        // toast.
        NetworkUtils.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = ToastUtils.makeText(context, StringDecoder.decodeString(new byte[]{}, 252), 1, 17, 0, 0);
                    toast.show();
                } catch (Throwable t) {
                    LogUtils.logMessage((new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 244))).append(t.getMessage()).toString());
                    return;
                }
            }
        });
    }

    private void requestDeepLink(OpenCallback cb, ReportInfo2 info) {
        showLoadingToast();
        // The callback captures whatever the toast field holds when this line runs. The overriding
        // onSuccess reads the field again when the reply arrives.
        DeepLinkResponseCallback callback1 = new DeepLinkResponseCallback(cb, info, toast) {

            @Override
            public void onSuccess(JSONObject response) {
                String link = response.optString(NativeStringDecoder.decodeString(new byte[]{}, 2));
                String ext = response.optString(NativeStringDecoder.decodeString(new byte[]{}, 224));
                // An empty link goes through onError with code 605, which resets the count to 0,
                // cancels the captured toast and calls onFailure.
                if (TextUtils.isEmpty(link)) {
                    onError(605, StringDecoder.decodeString(new byte[]{}, 124));
                    return;
                }
                if (DeepLinkHandler.this.toast != null) {
                    DeepLinkHandler.this.toast.cancel();
                }
                // Unlike the base callback, this path does not launch the intent itself. It hands
                // the link, ext, callback, deep-link URL and auto-open flag to ComplianceChecker.
                ComplianceChecker.getInstance().performAction(session, link, ext, cb, deepLinkUrl, autoOpen);
            }
        };
        // Request type 1 with a 2000 ms timeout. The session is non-null here, because
        // checkAndOpen returns early otherwise.
        SdkContext.getInstance().requestLink(info, session.getSlotId(), session.getRequestId(), callback1, 1, 2000L);
    }

    /**
     * Uses the base DeepLinkResponseCallback with request type 2, so a non-empty app link in the
     * reply is launched directly. Only tryOpen's index-2 fallback calls this, and there the
     * session is non-null.
     */
    private void requestWithTimeout(OpenCallback cb, ReportInfo2 info, long timeout) {
        showLoadingToast();
        DeepLinkResponseCallback callback2 = new DeepLinkResponseCallback(cb, info, toast);
        SdkContext.getInstance().requestLink(info, session.getSlotId(), session.getRequestId(), callback2, 2, timeout);
    }

    private void launchIntent(String link, ReportInfo2 info, OpenCallback cb) {
        if (this.toast != null) {
            toast.cancel();
        }
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(NativeStringDecoder.decodeString(new byte[]{}, 89));
        intent.setData(uri);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which is needed when the
        // context may not be an Activity.
        intent.addFlags(268435456);
        // Ads of the special type are reported under the deep-link URL; all others use a label
        // derived from sourceType.
        final String reportType = AdCheckUtils.isSpecialType(session) ? deepLinkUrl : AppEnvUtils.getAdTypeLabel(sourceType);
        ActivityStarter.startActivity(context, intent, new ActivityStarter.Callback() {
            @Override
            public void onStarted() {
                // Count 1 marks the info as opened. The reports then run before onOpened, so the
                // events are queued before the caller reacts.
                info.setCount(1);
                AdEventReporter2.reportError(session, reportType, NativeStringDecoder.decodeString(new byte[]{}, 52), (Throwable) null);
                HashMap<String, Object> extra = new HashMap<String, Object>();
                extra.put(NativeStringDecoder.decodeString(new byte[]{}, 129), NativeStringDecoder.decodeString(new byte[]{}, 176));
                AdEventReporter2.addCommonParams(session, reportType, NativeStringDecoder.decodeString(new byte[]{}, 84), extra);
                EventReporter.getInstance().reportAsync(session, reportType, false);
                if (cb != null) {
                    cb.onOpened();
                }
            }

            @Override
            public void onFailed(Throwable t) {
                // A failed launch resets the count to 0 and sends no events, only onFailure.
                info.setCount(0);
                if (cb != null) {
                    cb.onFailure();
                }
            }
        }, TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 215), StringDecoder.decodeString(new byte[]{}, 251)));
    }

    /**
     * Static bridge through which the inner callback reaches the private launchIntent.
     */
    public static void openDeepLink(DeepLinkHandler handler, String link, ReportInfo2 info, OpenCallback cb) {
        handler.launchIntent(link, info, cb);
    }

    public static boolean isEnabled() {
        return deepLinkEnabled;
    }

    public static void setEnabled(boolean enabled) {
        deepLinkEnabled = enabled;
    }

    public interface OpenCallback {

        void onOpened();

        void onFailure();
    }

    public DeepLinkHandler setDeepLinkUrl(String url) {
        this.deepLinkUrl = url;
        return this;
    }

    public DeepLinkHandler setSourceType(int type) {
        this.sourceType = type;
        return this;
    }

    /**
     * Static accessors expose the handler's private state to code outside the instance. setToast
     * returns the toast it stores.
     */
    public static Toast getToast(DeepLinkHandler deepLinkHandler) {
        return deepLinkHandler.toast;
    }

    public static Toast setToast(DeepLinkHandler deepLinkHandler, Toast toast) {
        deepLinkHandler.toast = toast;
        return toast;
    }

    public static Context getContext(DeepLinkHandler deepLinkHandler) {
        return deepLinkHandler.context;
    }

    public static String getDeepLinkUrl(DeepLinkHandler deepLinkHandler) {
        return deepLinkHandler.deepLinkUrl;
    }

    public static boolean isAutoOpen(DeepLinkHandler deepLinkHandler) {
        return deepLinkHandler.autoOpen;
    }

    public static AdModel getSession(DeepLinkHandler deepLinkHandler) {
        return deepLinkHandler.session;
    }

    /**
     * A non-static inner class, so it can launch through DeepLinkHandler.this. It holds the toast
     * captured when it was built, not the handler's live field.
     */
    public class DeepLinkResponseCallback implements AdRequestCallbacks.Callback<JSONObject> {
        private final OpenCallback callback;
        private final ReportInfo2 adInfo;
        private final Toast toast;

        public DeepLinkResponseCallback(OpenCallback cb, ReportInfo2 info, Toast t) {
            this.callback = cb;
            this.adInfo = info;
            this.toast = t;
        }

        @Override
        public void onError(int code, String message) {
            LogUtils.logWithTag(StringDecoder.decodeString(new byte[]{}, 19), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 139)).append(code).append(NativeStringDecoder.decodeString(new byte[]{}, 206)).append(message).toString());
            // Resetting the count to 0 marks the link as not opened before the failure is
            // reported.
            this.adInfo.setCount(0);
            if (this.toast != null) {
                this.toast.cancel();
            }
            if (this.callback != null) {
                this.callback.onFailure();
            }
        }

        @Override
        public void onSuccess(JSONObject response) {
            // A non-empty app link is launched at once. An empty one fails with code 605 through
            // onError.
            String appLink = response.optString(StringDecoder.decodeString(new byte[]{}, 21));
            if (!TextUtils.isEmpty(appLink)) {
                openDeepLink(DeepLinkHandler.this, appLink, adInfo, callback);
            } else {
                onError(605, NativeStringDecoder.decodeString(new byte[]{}, 121));
            }
        }
    }
}
