/*
 * Reports the display-cutout safe insets, plus an extra value from the ad model, to the bridge
 * caller. buildInsetsJson walks from the weakly held ad session to its context, which must be an
 * Activity, then to the window, the decor view and the root window insets. Any missing link, or an
 * API level below 28, makes it return null. handle stores that result with putOpt, which skips
 * null, so the reply may hold only the model's extra value or be empty.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.lang.ref.WeakReference;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全区域信息
 */
public class SafeAreaInfo extends BridgeHandler<JSONObject, JSONObject> {
    private WeakReference<AdSession> adRef;
    private AdModel adModel;

    public SafeAreaInfo(AdSession ad, AdModel adModel) {
        // 弱引用
        this.adRef = new WeakReference<>(ad);
        this.adModel = adModel;
    }

    /**
     * Returns the top, bottom, left and right safe insets in pixels as reported by DisplayCutout,
     * or null at the first missing step.
     */
    private JSONObject buildInsetsJson() {
        if (this.adRef == null) {
            return null;
        }

        AdSession session = adRef.get();
        if (session == null) {
            return null;
        }

        Context context2 = session.getContext();
        if (context2 == null) {
            return null;
        }

        // Only an Activity context has a window to inspect; an application context ends here with
        // null.
        if (!(context2 instanceof Activity)) {
            return null;
        }

        Activity activity = (Activity) context2;

        Window window = activity.getWindow();

        if (window == null) {
            return null;
        }

        View decorView = window.getDecorView();

        if (decorView == null) {
            return null;
        }


        // getDisplayCutout exists only from API 28 (P), so older devices get no inset object.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return null;
        }

        // This is null while the decor view is not attached to a window, so a request made too
        // early gets no insets.
        WindowInsets windowInsets = decorView.getRootWindowInsets();

        if (windowInsets == null) {
            return null;
        }

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // 无刘海的屏幕没有 DisplayCutout
        if (displayCutout == null) {
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, 101), displayCutout.getSafeInsetTop());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 162), displayCutout.getSafeInsetBottom());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 7), displayCutout.getSafeInsetLeft());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 21), displayCutout.getSafeInsetRight());
            return jsonObject;
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked and surfaces through handle.
            throw new RuntimeException(e);
        }
    }

    public static void register(RequestSender sender, AdModel adModel, AdSession session) {
        sender.load(StringDecoder.decode(new byte[]{}, 144), new SafeAreaInfo(session, adModel));
    }

    @Override
    public JSONObject handle(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        JSONObject infoObj = new JSONObject();
        // putOpt leaves the key out when the insets are null, instead of writing a JSON null.
        infoObj.putOpt(StringDecoder.decode(new byte[]{}, 115), buildInsetsJson());

        if (adModel != null) {
            // Added only when a model was supplied at registration.
            infoObj.put(NativeStringDecoder.decodeString(new byte[]{}, 188), adModel.getExtraValue());
        }
        return infoObj;
    }


}
