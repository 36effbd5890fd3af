/*
 * Finishes the hosting activity when its action string matches. It reports true when it finishes
 * and false when no context was given. register binds one instance under a single method name,
 * with a fixed action string.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class CloseHandler extends BridgeHandler<JSONObject, JSONObject>
{
    private String action;
    /**
     * When non-null, this must be an Activity, because handle casts it. Any other Context type
     * throws ClassCastException.
     */
    private Context context;

    public CloseHandler(String action, Context context)
    {
        this.action = action;
        this.context = context;
    }

    @Override
    @Nullable
    public JSONObject handle(JSONObject requestInfo, HandlerContext context) throws Exception
    {
        JSONObject jsx2 = new JSONObject();
        // Any other action string returns an empty object and leaves the activity alone.
        if (action.equals(StringDecoder.decodeString(new byte[]{}, 94)))
        {
            // The field is named with this because the handle parameter, also called context,
            // hides it.
            if (this.context != null)
            {
                ((Activity) this.context).finish();
                jsx2.put(StringDecoder.decodeString(new byte[]{}, 206), true);
            } else
            {
                jsx2.put(StringDecoder.decodeString(new byte[]{}, 169), false);
            }
        }
        return jsx2;
    }

    public static void register(RequestSender sender, Context context)
    {
        sender.load(StringDecoder.decodeString(new byte[]{}, 105), new CloseHandler(NativeStringDecoder.decodeString(new byte[]{}, 52), context));
    }

}
