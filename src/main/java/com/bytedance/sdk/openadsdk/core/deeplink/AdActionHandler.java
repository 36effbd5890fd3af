/*
 * Sends an ad's report info as a JSON request through SdkContext.requestAction and turns the reply
 * into an integer report and a listener event. A failed or empty reply reports a fallback value
 * and retries once, and the notYetHandled flag stops any further retries. A usable reply is parsed
 * only when it carries a marker key, and its success flag and action string choose the report
 * value. handleClick is the public entry: it shows the info's ext text as a toast, sends the
 * request and fires a DoneCallback after a fixed delay. Static bridges let code outside the
 * instance reach the private fallback, retry and dispatch steps.
 */
package com.bytedance.sdk.openadsdk.core.deeplink;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.openadsdk.core.config.AdReportInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import strings.obfuscation.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public class AdActionHandler {

    private final Context context;
    private String url;
    /**
     * Starts true and is only ever set to false, so handleOnce gets through at most once in this
     * instance's lifetime. Failures therefore get one retry in total, not one per click.
     */
    private final AtomicBoolean notYetHandled = new AtomicBoolean(true);
    private ActionListener listener;
    private final AdModel session;

    public AdActionHandler(AdModel ad, Context ctx) {
        this.session = ad;
        this.context = ctx;
    }

    private void handleOnce(AdReportInfo info) {
        // getAndSet checks and clears the flag in one atomic step, so two failing callbacks that
        // race here still produce a single retry.
        if (!notYetHandled.getAndSet(false)) {
            return;
        }
        requestAction(info);
    }

    /**
     * A null info sends nothing. Exceptions from toJson or from the send are only logged, and no
     * fallback is reported for them.
     */
    private void requestAction(final AdReportInfo info) {
        if (info == null) {
            return;
        }
        try {
            JSONObject json = info.toJson();
            AdRequestCallbacks.Callback<CacheResponse> callback = new AdRequestCallbacks.Callback<CacheResponse>() {

                @Override
                public void onError(int code, String message) {
                    // A transport error reports the fallback before the single retry. If the
                    // retried request also fails, handleOnce returns at once and the chain stops.
                    reportFallback();
                    handleOnce(info);
                }

                @Override
                public void onSuccess(CacheResponse response) {
                    // A null reply, an unsuccessful one or one with an empty body is treated
                    // exactly like onError.
                    if (response == null || !response.isSuccess() || TextUtils.isEmpty(response.getBody())) {
                        reportFallback();
                        handleOnce(info);
                        return;
                    }
                    try {
                        JSONObject result = new JSONObject(response.getBody());
                        handleJsonResult(result);
                    } catch (Throwable r) {
                        return;
                    }
                }
            };
            SdkContext.getInstance().requestAction(json, callback);
        } catch (Throwable t) {
            LogUtils.logError(t);
        }
    }

    public AdActionHandler setUrl(String url) {
        this.url = url;
        return this;
    }

    public interface ActionListener {
        void onDismiss();

        void onEvent(String action, boolean success);
    }

    private void handleResponse(JSONObject json) {
        // Report values: success with the first action gives 1, success with the second gives 2
        // and any failure gives 3. Success with any other action reports nothing. For example,
        // success=false with any action reports 3 and then calls onEvent(action, false).
        boolean success = json.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 182));
        String action = json.optString(StringDecoder.decodeString(new byte[]{}, 117));
        if (success && StringDecoder.decodeString(new byte[]{}, 248).equals(action)) {
            AdEventReporter2.reportIntValue(session, url, 1);
        } else if (success && NativeStringDecoder.decodeString(new byte[]{}, 179).equals(action)) {
            AdEventReporter2.reportIntValue(session, url, 2);
        } else if (!success) {
            AdEventReporter2.reportIntValue(session, url, 3);
        }
        if (listener != null) {
            // A success with this action raises onDismiss instead of onEvent. Every other outcome,
            // including the reported ones, reaches onEvent.
            if (success && NativeStringDecoder.decodeString(new byte[]{}, 170).equals(action)) {
                listener.onDismiss();
                return;
            }
            listener.onEvent(action, success);
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns false for a null ad or an ad without report info. Otherwise the answer is
     * info.isReady(checkAction).
     */
    public static boolean checkClickable(AdModel ad, boolean checkAction) {
        AdReportInfo info = null;
        if (ad != null) {
            info = ad.getAdReportInfo();
        }
        return info != null && info.isReady(checkAction);
    }

    public interface DoneCallback {
        void onDone();
    }

    /**
     * Nothing is shown when info is null or ext is empty. The text is captured before the task is
     * handed to NetworkUtils.execute.
     */
    private void openLink(AdReportInfo info) {
        if (info != null && !TextUtils.isEmpty(info.getExt())) {
            final String ext = info.getExt();
            NetworkUtils.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        ToastUtils.show(context.getApplicationContext(), ext, 0, 17, 0, 0);
                    } catch (Throwable t) {
                        LogUtils.logError(t);
                    }
                }
            });
        }
    }

    /**
     * The toast and the request are started without waiting on either. The callback runs 500 ms
     * later on the main handler whatever the request's outcome, and the return value is always 1.
     * requestAction is called directly, so the notYetHandled flag is still set for the later
     * retry.
     */
    public int handleClick(final DoneCallback callback) {
        AdReportInfo info = session != null ? session.getAdReportInfo() : null;
        openLink(info);
        requestAction(info);
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onDone();
                }
            }
        }, 500L);
        return 1;
    }

    private void reportFallback() {
        // Value 4 marks a fallback. The listener also gets the fixed fallback action with
        // success=false.
        AdEventReporter2.reportIntValue(session, url, 4);
        if (listener != null) {
            listener.onEvent(StringDecoder.decodeString(new byte[]{}, 25), false);
        }
    }

    /**
     * A reply without the marker key is ignored without any report. Any exception from
     * handleResponse, including one thrown by the listener, becomes a fallback report.
     */
    private void handleJsonResult(JSONObject json) {
        try {
            if (json.has(StringDecoder.decodeString(new byte[]{}, 87))) {
                handleResponse(json);
            }
        } catch (Throwable t) {
            reportFallback();
        }
    }

    public static void onFallback(AdActionHandler handler) {
        handler.reportFallback();
    }

    public static void processResult(AdActionHandler handler, AdReportInfo info) {
        handler.handleOnce(info);
    }

    public static void dispatchJson(AdActionHandler handler, JSONObject json) {
        handler.handleJsonResult(json);
    }

    public static Context getContext(AdActionHandler handler) {
        return handler.context;
    }
    private com.bytedance.sdk.openadsdk.core.ugeno.view.ClickActionCallback vResultCallback;
    private Object vDoneCallback;
    public void setDoneCallback(Object p0) {
        this.vDoneCallback = p0;
    }
    public void setResultCallback(com.bytedance.sdk.openadsdk.core.ugeno.view.ClickActionCallback p0) {
        this.vResultCallback = p0;
    }
}
