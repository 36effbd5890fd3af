/*
 * Base for handlers that take part in serving WebView resource requests. Each instance keeps a
 * callback, a request id, a type and a URL. Its constructor builds a JSON record of request, app,
 * device and SDK details. Subclasses supply the matching checks, start and stop, request and
 * response handling, result delivery, messages, events and logging. start() only delegates to
 * onStart(), and the constructor ends by calling onEvent, so every subclass gets onEvent before
 * its own constructor body runs. The Function overload of onResult adapts a plain function to
 * ResultCallback and calls it only on success.
 */
package com.bytedance.sdk.openadsdk.p.web;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.net.request.MediaType2;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkEnvironment;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.webcache.ResourceInterceptor;
import com.bytedance.sdk.openadsdk.webcache.WebRequest;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebResourceHandler {
    public AtomicBoolean started = new AtomicBoolean(false);

    public AtomicBoolean finished = new AtomicBoolean(false);

    public ResourceInterceptor callback;

    public String requestId;
    public String type;
    public String url = "";

    /**
     * Built once in the constructor: the subclass-specific keys are added first, then the shared
     * app, device and SDK keys.
     */
    public JSONObject params;

    public WebResourceHandler(ResourceInterceptor callback, String requestId, String type, JSONObject param, String extra, String reqUrl) {
        this.callback = callback;
        this.requestId = requestId;
        this.url = reqUrl;
        this.type = type;

        params = new JSONObject();
        try {
            // The subclass-dependent fields are chosen by instanceof, so a handler that is neither
            // a WebResourceCache nor a UrlRecorder gets only the shared keys below. param is read
            // only in the UrlRecorder branch.
            if (this instanceof WebResourceCache) {
                params.putOpt(O.o0oooO(new byte[]{}, 131), extra);
                params.putOpt(O.o0oooO(new byte[]{}, 31), O.o0oooO(new byte[]{}, 66));
                // Timestamps are whole seconds: a currentTimeMillis of 1700000000123 is stored as
                // 1700000000.
                params.putOpt(o0oooO.o0oooO(new byte[]{}, 113),System.currentTimeMillis()/1000);
            }else if (this instanceof UrlRecorder) {
                params.putOpt(O.o0oooO(new byte[]{}, 186),System.currentTimeMillis()/1000);
                params.putOpt(O.o0oooO(new byte[]{}, 238),param.optString(O.o0oooO(new byte[]{}, 100)));
                params.putOpt(O.o0oooO(new byte[]{}, 230),param.optString(o0oooO.o0oooO(new byte[]{}, 107)));
            }
            params.putOpt(o0oooO.o0oooO(new byte[]{}, 96), requestId);
            params.putOpt(O.o0oooO(new byte[]{}, 118), DisplayUtils.getDisplayInfo(SdkContext.getContext()));
            params.putOpt(O.o0oooO(new byte[]{}, 9), AdSdkManager.getInstance().getAppId());
            params.putOpt(o0oooO.o0oooO(new byte[]{}, 240), AdSdkManager.getInstance().getAppName());
            params.putOpt(O.o0oooO(new byte[]{}, 249), AppInfo.getOsInfo());
            params.putOpt(o0oooO.o0oooO(new byte[]{}, 150), SdkVersion.VERSION_NAME);
            params.putOpt(O.o0oooO(new byte[]{}, 246), o0oooO.o0oooO(new byte[]{}, 220));
            params.putOpt(o0oooO.o0oooO(new byte[]{}, 32), O.o0oooO(new byte[]{}, 172));
            params.putOpt(O.o0oooO(new byte[]{}, 148), SdkEnvironment.getInfo());
            params.putOpt(O.o0oooO(new byte[]{}, 187),reqUrl);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }

        // This abstract call runs from the constructor, so the subclass override runs before the
        // subclass's own field initializers and must not rely on them.
        onEvent(this.requestId, type);
    }

    public void start() {

        onStart();
    }

    public abstract boolean canHandleRequest(MediaType2 type);

    public abstract boolean canHandleWebView(WebView webview);

    public abstract void onStart();

    public abstract void stop();

    public abstract void handleRequest(Context context, String requestId, WebRequest webRequest, WebResourceResponse response, MediaType2 mediaType, Map<String, Object> data);

    public abstract void handleResponse(Context context, String requestId, WebRequest webRequest, WebResourceResponse response, MediaType2 mediaType, Map<String, Object> data);

    public abstract void onResult(WebRequest webRequest, WebResourceResponse response, MediaType2 mediaType, ResultCallback callback);

    public abstract void onMessage(String msg);

    public abstract void onEvent(String requestId, String event);

    /**
     * Implementations of onResult pass a success flag and the result map here.
     */
    public interface ResultCallback {
        void call(boolean callback, Map<String, Object> map);
    }

    public abstract void reportLog(JSONObject params, String finishedUrl, MediaType2 type, String eventName, String value, Map<String, String> extraMap, Map<String, Object> otherParams);

    /**
     * Bridges a java.util.function.Function to the abstract onResult. Failed results are dropped
     * and the function's return value is ignored.
     */
    public void onResult(WebRequest webRequest, WebResourceResponse response, MediaType2 mediaType, final java.util.function.Function<Map<String, Object>, Void> callback) {
        onResult(webRequest, response, mediaType, new ResultCallback() {
            @Override
            public void call(boolean success, Map<String, Object> map) {
                if (success) {
                    callback.apply(map);
                }
            }
        });
    }
}
