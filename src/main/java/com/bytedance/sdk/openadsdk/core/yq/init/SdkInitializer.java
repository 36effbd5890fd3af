/*
 * Singleton that, once started, runs a single background initialization that sends a plugin
 * request through the inherited sendRequest. buildPayload supplies the request body, and
 * handleResult receives the outcome. An AtomicBoolean lets only the first run get past the gate,
 * however many tasks are scheduled. As an InfoProvider it stores key/value pairs in a preference
 * store named by getName. A matching key is redirected to the model name held in AppPrefs.
 */
package com.bytedance.sdk.openadsdk.core.yq.init;

import android.content.Context;
import android.text.TextUtils;

import com.guard.strings.codec.StringCodec;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.cache.SharedPrefsImpl;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.pitaya.AdSwitches;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginEvent;
import com.bytedance.sdk.openadsdk.core.pitaya.InfoProvider;
import com.bytedance.sdk.openadsdk.core.pitaya.PluginRequester;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import guard.runtime.strings.decode.impl.StringDecoder;

import org.json.JSONObject;

public class SdkInitializer extends PluginRequester implements InfoProvider {
    private static volatile SdkInitializer instance;
    /**
     * Set once on the first run and never cleared, so a failed request is not retried by later
     * calls.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    private SdkInitializer() {

    }

    public static void start() {
        SdkInitializer.getInstance().initAsync();
    }

    public static SdkInitializer getInstance() {
        if (instance == null) {
            synchronized (SdkInitializer.class) {
                if (instance == null) {
                    instance = new SdkInitializer();
                }
            }
        }
        return instance;
    }

    public static void runInit(SdkInitializer initializer) {
        initializer.initOnce();
    }

    private void initOnce() {
        try {
            // getAndSet is atomic, so only the first caller sees false and goes on to send the
            // request.
            if (this.initialized == null || this.initialized.getAndSet(true)) {
                return;
            }
            Context context = SdkContext.getContext();
            sendRequest(context);
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * Every call schedules a new task, but initOnce lets only the first one do work.
     */
    public void initAsync() {
        TaskExecutor.execute(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 65)) {
            @Override
            public void run() {
                runInit(SdkInitializer.this);
            }
        });
    }

    @Override
    public JSONObject buildPayload(Context context) {
        JSONObject main = new JSONObject();
        try {
            main.put(StringDecoder.decodeString(new byte[]{}, 73), StringCodec.decodeString(new byte[]{}, 81));
            main.put(StringCodec.decodeString(new byte[]{}, 178), 2);
            JSONObject g = new JSONObject();
            main.put(StringDecoder.decodeString(new byte[]{}, 237), g);
        } catch (Exception e) {
            e.getMessage();
        }
        return main;
    }

    @Override
    public void handleResult(int code, PluginEvent event) {
        if (AdSdkManager.getInstance().isDebugEnabled()){
            try {
                // Read every declared field of the event data reflectively
                Field[] fields = event.getData().getClass().getDeclaredFields();
                for(int i = 0; i< fields.length; i++) {
                    fields[i].setAccessible(true);
                    fields[i].get(event.getData());
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return AdSwitches.isTypeOne();
    }

    @Override
    public String getName() {
        return StringCodec.decodeString(new byte[]{}, 193);
    }

    @Override
    public String getValue(String key) {
        // A null or empty key returns "" without touching storage.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (StringCodec.decodeString(new byte[]{}, 117).equalsIgnoreCase(key)) {
            return AppPrefs.getInstance().getModelName();
        }
        return SharedPrefsImpl.getInstance(getName()).getString(key, "");
    }

    @Override
    public void setValue(String key, String value) {
        // A null or empty key is ignored. A key equal, ignoring case, to the same decoded string
        // getName returns updates the AppPrefs model name instead of the store.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (StringCodec.decodeString(new byte[]{}, 193).equalsIgnoreCase(key)) {
            AppPrefs.getInstance().setModelName(value);
            return;
        }
        SharedPrefsImpl.getInstance(getName()).putString(key, value);
    }
}
