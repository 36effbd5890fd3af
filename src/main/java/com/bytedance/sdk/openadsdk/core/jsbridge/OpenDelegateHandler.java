/*
 * Opens a page in response to a bridge request. handle reads a URL and a source key from the
 * request and passes them, with the Context given at construction, to TTDelegateActivity.openPage.
 * Errors are logged, and the method returns null in every case, so the caller gets no result
 * object.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestHandler;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import stringguard.runtime.crypto.text.decode.StringDecoder;

import org.json.JSONObject;

public class OpenDelegateHandler extends RequestHandler<JSONObject, JSONObject> {

    /**
     * The constructor's Context used to open the page. handle's own context parameter shadows this
     * name, hence the qualified access below.
     */
    private Context context;

    private AdModel adModel;

    public OpenDelegateHandler(Context context, AdModel adModel) {
        this.context = context;
        this.adModel = adModel;
    }

    public static void register(RequestSender adSender, Context context, AdModel adModel) {
        adSender.load(StringDecoder.decode(new byte[]{}, 44), new OpenDelegateHandler(context, adModel));
    }

    @Override
    public JSONObject handle(@NonNull JSONObject data, @NonNull HandlerContext context) throws Exception {
        try {
            String url = data.optString(StringDecoder.decode(new byte[]{}, 152));
            String sourceKey = data.optString(NativeStringDecoder.decodeString(new byte[]{}, 224));
            // An empty or missing URL means nothing is opened and nothing is logged.
            if (!TextUtils.isEmpty(url)) {
                if(TextUtils.isEmpty(sourceKey)){
                    sourceKey = "";
                }
                // The outer-class qualifier picks the stored android Context rather than the
                // HandlerContext parameter.
                TTDelegateActivity.openPage(OpenDelegateHandler.this.context, url, sourceKey);
            }
        } catch (Throwable e) {
            Logger.error(NativeStringDecoder.decodeString(new byte[]{}, 127), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 148)).append(e.getMessage()).toString());
        }
        return null;
    }
}
