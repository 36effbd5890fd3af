/*
 * Gives page script on an SSWebView a method that makes a network request for the page and returns
 * the outcome both into the page and as an ad event. sendNetworkSwitch answers at once with a
 * fixed error payload when the bridge was built disabled. Otherwise it queues a DelayedTask
 * through NetworkUtils that sends the request with NetworkRequester. On both paths sendEvent logs
 * the result code, elapsed time, success flag and message and reports them against adModel through
 * AdEventReporter. The static helpers give outside code the private context, web view and
 * sendEvent.
 */
package com.bytedance.sdk.openadsdk.core.feedback.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.JsEvaluator;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.feedback.NetworkRequester;
import com.bytedance.sdk.openadsdk.core.feedback.RequestListener;
import com.bytedance.sdk.component.image.RequestOptions;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.json.JsonCallback;

import java.util.List;
import java.util.Map;

import encoded.strings.decoder.core.impl.StringDecoder;
import encoded.strings.text.builder.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class WebBridge {

    private Context context;
    private SSWebView webView;
    /**
     * Set only in the constructor; when false, every call takes the immediate error path.
     */
    private boolean enabled;
    public AdSlotHolder adModel;

    public WebBridge(SSWebView sSWebView, Context context, boolean z, AdSlotHolder adSlotHolder) {
        this.webView = sSWebView;
        this.context = context;
        this.enabled = z;
        this.adModel = adSlotHolder;
    }

    // Called from page script; the request runs in the background and the result is passed back to the page.
    @JavascriptInterface
    public String sendNetworkSwitch(String str) {
        LogUtils.log(StringDecoder.decode(new byte[]{}, 44), NativeStringDecoder.decodeString(new byte[]{}, 247) + this.enabled + NativeStringDecoder.decodeString(new byte[]{}, 171) + str);
        // Elapsed times on both paths are measured from here, so the async path includes the time
        // spent waiting in the queue.
        final long currentTimeMillis = System.currentTimeMillis();
        // Disabled path: the page gets its error payload through a script call, and the event
        // carries code -1 with success false.
        if (!this.enabled) {
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 197), NativeStringDecoder.decodeString(new byte[]{}, 166));
            } catch (JSONException unused) {
            }
            SSWebView sSWebView = this.webView;
            if (sSWebView != null) {
                // The JSON object is placed between two decoded script fragments; a null webView
                // skips the page callback, but the event below is still reported.
                JsEvaluator.evaluate(sSWebView, NativeStringDecoder.decodeString(new byte[]{}, 157) + jSONObject + StringDecoder.decode(new byte[]{}, 100));
            }
            sendEvent(-1, System.currentTimeMillis() - currentTimeMillis, false, NativeStringDecoder.decodeString(new byte[]{}, 80));
            // The method returns "" on both paths, so the page gets its result only through the
            // evaluated script.
            return "";
        }
        final String str2 = str;
        NetworkUtils.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 218)) {
            @Override
            public void run() {
                // context is checked when the task runs, not when it is queued; a null context
                // reports code -1 and the page gets no callback.
                if (WebBridge.this.context == null) {
                    WebBridge.this.sendEvent(-1, System.currentTimeMillis() - currentTimeMillis, false, NativeStringDecoder.decodeString(new byte[]{}, 69));
                    return;
                }
                new NetworkRequester(WebBridge.this.context, new RequestOptions()).send(str2, new RequestListener() {
                    @Override
                    public void onResult(boolean z, int i, int i2, String str, Map<String, List<String>> map, String str2) {
                        String str3 = NativeStringDecoder.decodeString(new byte[]{}, 56);
                        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 162));
                        sb.append(z);
                        StringBuilderHelper.appendInt(new byte[]{}, 192, sb, i2);
                        StringBuilderHelper.appendString(new byte[]{}, 24, sb, str);
                        LogUtils.log(str3, sb.append(NativeStringDecoder.decodeString(new byte[]{}, 41)).append(str2).toString());
                        if (TextUtils.isEmpty(str2)) {
                            LogUtils.log(StringDecoder.decode(new byte[]{}, 217), NativeStringDecoder.decodeString(new byte[]{}, 228).concat(String.valueOf(i2)));
                        }
                        String message = StringDecoder.decode(new byte[]{}, 38);
                        if (!z) {
                            // On failure, str is the message when present, otherwise a fixed
                            // decoded text.
                            message = TextUtils.isEmpty(str) ? NativeStringDecoder.decodeString(new byte[]{}, 244) : str;
                        }
                        // The event is reported before the page callback, measured from the start
                        // of sendNetworkSwitch.
                        WebBridge.this.sendEvent(i, System.currentTimeMillis() - currentTimeMillis, z, message);
                        JSONObject jSONObject = new JSONObject();
                        try {
                            if (str2 == null) {
                                // JSONObject.put with a null value removes the key, so an empty
                                // string keeps the key present for the page.
                                str2 = "";
                            }
                            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 205), str2);
                        } catch (JSONException unused) {
                        }
                        // webView is read again when the response arrives, so a web view cleared
                        // in the meantime skips the callback.
                        if (WebBridge.this.webView != null) {
                            JsEvaluator.evaluate(WebBridge.this.webView, NativeStringDecoder.decodeString(new byte[]{}, 56) + jSONObject + NativeStringDecoder.decodeString(new byte[]{}, 135));
                        }
                    }
                });
            }
        });
        return "";
    }

    /**
     * Logs the outcome, then reports it; the parameters are filled in when AdEventReporter calls
     * buildParams. Duration j is put both at the top level and inside the nested object.
     */
    private void sendEvent(final int i, final long j, final boolean z, final String str) {
        String str2 = NativeStringDecoder.decodeString(new byte[]{}, 28);
        StringBuilder sb = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 230));
        sb.append(j);
        StringBuilderHelper.appendInt(new byte[]{}, 85, sb, i);
        StringBuilderHelper.appendBoolean(new byte[]{}, 103, sb, z);
        LogUtils.log(str2, sb.append(NativeStringDecoder.decodeString(new byte[]{}, 216)).append(str).toString());
        AdEventReporter.report(this.adModel, StringDecoder.decode(new byte[]{}, 101), NativeStringDecoder.decodeString(new byte[]{}, 146), new JsonCallback() {
            @Override
            public void buildParams(JSONObject jSONObject) throws JSONException {
                jSONObject.put(StringDecoder.decode(new byte[]{}, 7), j);
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 215), StringDecoder.decode(new byte[]{}, 135));
                jSONObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 24), Integer.valueOf(i));
                jSONObject2.putOpt(StringDecoder.decode(new byte[]{}, 173), Long.valueOf(j));
                jSONObject2.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 219), z ? NativeStringDecoder.decodeString(new byte[]{}, 91) : StringDecoder.decode(new byte[]{}, 236));
                // A null message is sent as an empty string.
                jSONObject2.putOpt(StringDecoder.decode(new byte[]{}, 64), str == null ? "" : str);
                // The nested object is stored as its string form, not as a JSON object.
                jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 159), jSONObject2.toString());
            }
        });
    }

    public static Context getContext(WebBridge webBridge) {
        return webBridge.context;
    }

    public static SSWebView getWebView(WebBridge webBridge) {
        return webBridge.webView;
    }

    /**
     * Gives outside code a route to the private sendEvent with the same arguments.
     */
    public static void reportResult(WebBridge webBridge, int i, long j, boolean z, String str) {
        webBridge.sendEvent(i, j, z, str);
    }
}
