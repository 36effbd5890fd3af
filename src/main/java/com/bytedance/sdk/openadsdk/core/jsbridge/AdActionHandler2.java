/*
 * Runs one of three actions on an ad session, picked by the action string given to the
 * constructor: it can set a count on the session, close it, or refresh it. register builds three
 * instances that share one session, and binds each one under its own bridge method name with its
 * own action string. The session is held only through a weak reference. Once the session is
 * collected, every call returns an empty JSON object.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.BridgeHandler;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActionHandler2 extends BridgeHandler<JSONObject, JSONObject>
{
    private final String action;
    /**
     * This is a weak reference, so the handler does not keep the session alive. After the session
     * is cleared, handle skips every action.
     */
    private final WeakReference<AdSession> controllerRef;

    public AdActionHandler2(AdSession controller, String action)
    {
        controllerRef = new WeakReference<AdSession>(controller);
        this.action = action;
    }

    @Override
    public JSONObject handle(JSONObject requestInfo, HandlerContext context) throws Exception
    {
        JSONObject jsx2 = new JSONObject();
        if (controllerRef.get() == null)
        {
            return jsx2;
        }
        AdSession controller = controllerRef.get();
        AdSlotHolder slot = controller.getSlotHolder();
        if (action.equals(StringDecoder.decodeString(new byte[]{}, 117)))
        {
            try
            {
                // If the key is missing, the flag defaults to 1, which means update. Any other
                // value only reports the clamped count, and the result field stays -1.
                boolean update = requestInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 234), 1) == 1;
                // If the key is missing, this gives -1. clampCount then falls back to the count
                // held by the slot.
                int newMax = requestInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 42), -1);
                int clampedValue = clampCount(slot, newMax);
                int res = -1;
                if (update)
                {
                    controller.setCount(clampedValue);
                    res = 0;
                }

                // The result is 0 only when setCount ran, and -1 otherwise. The clamped value is
                // reported in both cases.
                jsx2.put(NativeStringDecoder.decodeString(new byte[]{}, 210), res);
                jsx2.put(StringDecoder.decodeString(new byte[]{}, 191), clampedValue);
            } catch (JSONException e)
            {
                // The exception is logged and not rethrown, so the caller gets whatever fields
                // were already put.
                LogUtils.logError(e);
            }
        } else if (action.equals(StringDecoder.decodeString(new byte[]{}, 116)))
        {
            // Close and refresh put nothing in the response, so the caller gets an empty object.
            controller.close();
        } else if (action.equals(StringDecoder.decodeString(new byte[]{}, 178)))
        {
            controller.refresh();
        }
        return jsx2;
    }

    /**
     * 将请求的数量限制在广告允许的数量以内
     *
     * @param adContent    广告数据
     * @param requestCount 请求的数量
     */
    public static int clampCount(final AdSlotHolder adContent, final int requestCount)
    {
        // A null holder counts as a maximum of 0. Some examples with max 3: a request of 5 gives
        // 3, and a request of -1 gives 3. With max -2: a request of 5 stays 5, because a negative
        // maximum sets no limit, and a request of -1 gives 0.
        int maxCount = adContent != null ? adContent.getCount() : 0;
        int targetCount = requestCount;
        if (targetCount < 0 || maxCount < 0)
        {
            if (targetCount < 0)
            {
                targetCount = maxCount >= 0 ? maxCount : 0;
            }
        } else if (maxCount >= 0)
        {
            targetCount = Math.min(targetCount, maxCount);
        }
        // When jumping is enabled for this holder, the result is forced to 0, whatever was
        // computed above.
        return AdConfig.isJumpEnabled(adContent) ? 0 : targetCount;
    }

    public static void register(RequestSender sender, AdSession controller)
    {
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 244), new AdActionHandler2(controller, StringDecoder.decodeString(new byte[]{}, 191)));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 92), new AdActionHandler2(controller, StringDecoder.decodeString(new byte[]{}, 101)));
        sender.load(NativeStringDecoder.decodeString(new byte[]{}, 138), new AdActionHandler2(controller, StringDecoder.decodeString(new byte[]{}, 19)));
    }

}
