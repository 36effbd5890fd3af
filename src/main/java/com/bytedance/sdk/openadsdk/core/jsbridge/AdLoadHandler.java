/*
 * Loads ads for a session as an asynchronous bridge task and completes the task with the outcome
 * as JSON. run builds a callback that turns the load result into the response. If the request sets
 * a flag, it first offers the load to the playable manager, and otherwise asks the session to
 * load. register installs a factory, so each request gets a fresh task. The session is held
 * weakly; if it is gone, the task is cancelled.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdLoadHandler extends ResultTask<JSONObject, JSONObject>
{
    private AdSlotHolder adModel;
    private WeakReference<AdSession> controllerRef;
    private AdLoadCallback callback3;

    public AdLoadHandler(AdSession controller, AdSlotHolder model)
    {
        controllerRef = new WeakReference<AdSession>(controller);
        this.adModel = model;
    }


    @Override
    public void run(JSONObject requestInfo, HandlerContext context) throws Exception
    {
        AdSession controller = controllerRef.get();
        if (controller == null)
        {
            // The task is cancelled rather than completed, because there is no session left to
            // load with.
            cancel();
            return;
        }

        // The start time is taken before the load begins. The reward branch later subtracts the
        // playable show time from it. For example, a start at 10000 ms and a show at 4000 ms gives
        // 6000.
        final long startTime = System.currentTimeMillis();
        callback3 = new AdLoadCallback()
        {
            @Override
            public void onAdLoad(boolean success, List<AdSlotHolder> adsResults, boolean reward)
            {
                try
                {
                    JSONObject jsx2 = new JSONObject();
                    if (success)
                    {
                        // On success, the response holds the converted ad list and the reward
                        // flag. The elapsed time is added only when reward is true.
                        JSONArray jsResults = AdSession.toJsonArray(adsResults);
                        jsx2.put(StringDecoder.decodeString(new byte[]{}, 71), jsResults);
                        jsx2.put(StringDecoder.decodeString(new byte[]{}, 138), reward);
                        if (reward)
                        {
                            jsx2.put(NativeStringDecoder.decodeString(new byte[]{}, 71), startTime - PlayableManager.getInstance().getShowTime(adModel));
                        }
                        complete(jsx2);
                    } else
                    {
                        // A failed load still completes the task, with an empty object, so the
                        // caller always gets an answer.
                        complete(jsx2);
                    }
                    // The SDK manager is reset after completion on both branches.
                    AdSdkManager.getInstance().reset();
                } catch (Throwable ignored)
                {
                    // Any throwable is logged and swallowed here, including one thrown by complete
                    // or reset.
                    LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 111), NativeStringDecoder.decodeString(new byte[]{}, 207), ignored);
                }

            }
        };
        // Evaluation stops early. A null request, or a flag that is false or missing, never calls
        // tryLoad. tryLoad returning false falls back to the session load below.
        boolean loadAdFromPlayable = requestInfo != null && requestInfo.optBoolean(StringDecoder.decodeString(new byte[]{}, 94), false) && PlayableManager.getInstance().tryLoad(adModel, callback3);
        if (!loadAdFromPlayable)
        {
            controller.loadAd(requestInfo, callback3);
        }
    }

    @Override
    public void onRelease()
    {

    }

    public static void register(RequestSender sender, AdSession ctr, AdSlotHolder mdl)
    {
        // The factory captures the session and the model, so every task it creates shares them.
        sender.loadTask(StringDecoder.decodeString(new byte[]{}, 18), new ResultTask.TaskFactory() {
            // 创建任务
            @Override
            public ResultTask create()
            {
                return new AdLoadHandler(ctr, mdl);
            }
        });
    }
}
