/*
 * A result task that answers a bridge request with an empty JSON object after a caller-given
 * delay, counted from the moment the ad session reports ready. register installs a factory, so
 * each request gets a fresh task holding a weak session reference and the ad model. run2 reads the
 * delay, then either starts the ready callback at once or registers it with the session to be
 * called later. The callback posts to the main looper and forwards the result when the delay ends.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge;

import android.os.Handler;
import android.os.Looper;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.bridge.HandlerContext;
import com.bytedance.sdk.component.bridge.RequestSender;
import com.bytedance.sdk.component.bridge.ResultTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.callback.AdCallback;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.lang.ref.WeakReference;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public class DelayedCallback extends ResultTask<JSONObject, JSONObject> {
    private WeakReference<AdSession> adRef;
    private AdModel adModel;
    //延时回调时间
    private long delayMillis;
    /**
     * Set on each run2 call that passes the null check; the same instance is either invoked
     * directly or handed to the session.
     */
    private AdCallback callback2;
    public DelayedCallback(AdSession session, AdModel adModel) {
        // 弱引用
        this.adRef = new WeakReference<>(session);
        this.adModel = adModel;

    }



    public static void register(RequestSender sender, AdSession session, AdModel adModel) {
        // A factory is used instead of one shared instance, so the delayMillis and callback2
        // fields belong to a single request.
        sender.loadFactory(StringDecoder.decode(new byte[]{}, 244), new ResultTask.TaskFactory() {
            @Override
            public ResultTask create() {
                return new DelayedCallback(session, adModel);
            }
        });
    }

    @Override
    public void run2(JSONObject jsonObject, HandlerContext handlerContext) throws Exception {
        AdSession session = adRef.get();
        // A collected session or a missing payload cancels the task, so nothing is forwarded.
        if (session == null || jsonObject == null) {
            cancel();
            return;
        }

        // onReady reads the delayMillis field when it runs, not when the callback is created, so
        // the field has to be assigned before onReady can be reached.
        callback2 = new AdCallback() {
            @Override
            public void onReady() {
                // 创建一个 Handler 来处理延时任务
                Handler handler = new Handler(Looper.getMainLooper());
                // 使用 postDelayed 来延迟执行任务
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 在延时结束后的回调操作
                        try {
                            JSONObject result = new JSONObject();
                            forwardResult(result);
                        } catch (Exception e) {
                            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 84), e.getMessage());
                        }
                    }
                }, DelayedCallback.this.delayMillis);
            }
        };

        // A missing key gives -1 and stops here, before the callback is used; a value of 1500
        // waits 1.5 seconds after readiness.
        int delayMillis = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 197), -1);
        if (delayMillis < 0) {
            return;
        }
        this.delayMillis = delayMillis;

        // An already-ready session starts the timer immediately; otherwise the session is expected
        // to call onReady later.
        if (session.getStatus() != null && session.getStatus().isReady()) {
            callback2.onReady();
            return;
        }

        //注册 回调
        session.addCallback(callback2);
    }

    @Override
    public void onRelease() {

    }


}
