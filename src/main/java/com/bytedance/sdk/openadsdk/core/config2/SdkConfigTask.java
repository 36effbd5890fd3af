/*
 * Requests plugin configuration from a remote endpoint and passes the returned plugin list to
 * PluginLoader. loadConfig checks DisplayUtils.isReady and then queues the one shared instance on
 * TaskExecutor. run builds the request body from device, app and SDK details plus per-plugin
 * settings, encodes it with PayloadCodec and posts it asynchronously. A reply is used only when
 * its status field equals 3, after which its encoded payload is decoded and parsed. On network
 * failure, every key of the plugin configs gets event 1007 through PluginLoader.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.DigestUtils;
import com.bytedance.sdk.component.utils.PayloadCodec;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AppIdentity;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.frequency.FrequencyController;

import java.io.IOException;
import java.util.Iterator;

import encoded.strings.decoder.core.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkConfigTask extends DelayedTask {

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private SdkConfigTask() {
        super(NativeStringDecoder.decodeString(new byte[]{}, 132));
    }

    /**
     * All puts share one try, so any Throwable stops the filling and the partly built object is
     * still sent, missing the later keys rather than failing the request.
     */
    private JSONObject buildRequestParams() {
        JSONObject jSONObject = new JSONObject();
        try {
            byte[] bArr = new byte[4];
            bArr[0] = -63;
            bArr[1] = -96;
            bArr[2] = -53;
            bArr[3] = -94;
            jSONObject.put(NativeStringDecoder.decodeString(bArr, 135), AppIdentity.getId(false));
            jSONObject.put(StringDecoder.decode(new byte[]{}, 48), DisplayUtils.getState(SdkContext.getContext()));
            jSONObject.put(StringDecoder.decode(new byte[]{}, 3), 1);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 158), Build.VERSION.SDK_INT);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 197), SdkVersion.VERSION_NAME);
            jSONObject.put(StringDecoder.decode(new byte[]{}, 2), NativeStringDecoder.decodeString(new byte[]{}, 139));
            jSONObject.put(StringDecoder.decode(new byte[]{}, 17), AppEnvUtils.getPackageName2());
            jSONObject.put(StringDecoder.decode(new byte[]{}, 52), AppEnvUtils.getVersionName());
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 164), AppEnvUtils.getVersionCode());
            jSONObject.put(StringDecoder.decode(new byte[]{}, 26), Build.MANUFACTURER);
            // The timestamp is in seconds, and the same value is both sent and folded into the
            // digest below, so the two must stay in step.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            String appId = AdSdkManager.getInstance().getAppId();
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 152), currentTimeMillis);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 40), appId);
            // The digest input is appId, then the seconds, then the version name: appId "A", 100
            // seconds and version name "v" give "A100v". A null appId gives an empty string
            // instead.
            String concat = appId != null ? appId.concat(String.valueOf(currentTimeMillis)).concat(SdkVersion.VERSION_NAME) : "";
            jSONObject.put(StringDecoder.decode(new byte[]{}, 39), DigestUtils.digest(concat));
            jSONObject.put(StringDecoder.decode(new byte[]{}, 5), SdkVersion.VERSION_CODE);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 180), AdSettings.getInstance().getVersion());
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 59), AppInfo.getInfo());
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 239), 1);
            // Throws when SUPPORTED_ABIS is empty, which ends the filling through the catch above.
            jSONObject.put(StringDecoder.decode(new byte[]{}, 108), Build.SUPPORTED_ABIS[0]);
            jSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 80), buildSettingsJson());
            jSONObject.put(StringDecoder.decode(new byte[]{}, 226), AdSdkManager.getInstance().isEnabled() ? 1 : 0);
        } catch (Throwable unused) {
        }
        return jSONObject;
    }

    /**
     * Copies each plugin config with a non-empty name into a new object, first putting that
     * plugin's count from FrequencyController into the object that optJSONObject returned. If
     * getPluginConfigs returns null, the result is empty.
     */
    private JSONObject buildSettingsJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject pluginConfigs = AdSdkManager.getInstance().getPluginConfigs();
        boolean archTagEnabled = SdkContext.getSettings().isArchTagEnabled();
        if (pluginConfigs != null) {
            Iterator<String> keys = pluginConfigs.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                if (!TextUtils.isEmpty(next)) {
                    // A value that is not a JSONObject gives null here, and putOpt with null adds
                    // nothing, so such plugins are left out of the result.
                    JSONObject optJSONObject = pluginConfigs.optJSONObject(next);
                    if (optJSONObject != null) {
                        FrequencyController frequencyController = AdSdkManager.getInstance().getFrequencyController();
                        optJSONObject.put(NativeStringDecoder.decodeString(new byte[]{}, 190), frequencyController.getCountFor(next));
                    }
                    // One entry is reported under the architecture-specific key instead of its own name.
                    if (archTagEnabled && next.equals(NativeStringDecoder.decodeString(new byte[]{}, 210))) {
                        jSONObject.putOpt(PluginLoader.getArchTag(), optJSONObject);
                    } else {
                        jSONObject.putOpt(next, optJSONObject);
                    }
                }
            }
        }
        return jSONObject;
    }

    /**
     * The instance is created when InstanceHolder is first loaded, on the first call.
     */
    public static SdkConfigTask getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void run() {
        // Each run builds a new call, so every loadConfig sends a separate request.
        com.bytedance.sdk.component.cache.disk.HttpCall httpCall = com.bytedance.sdk.openadsdk.core.network.ClientProvider.getInstance().getClient().newCall();
        httpCall.setUrl(AppEnvUtils.buildUrl(StringDecoder.decode(new byte[]{}, 51)));
        httpCall.addHeader(NativeStringDecoder.decodeString(new byte[]{}, 191), AppEnvUtils.getUserAgent());
        httpCall.setStringBody(PayloadCodec.encode(buildRequestParams()));
        httpCall.enqueue(new RequestCallback() {
            @Override
            public void onResponse(BaseRequest baseRequest, CacheResponse cacheResponse) {
                // A null, failed or empty response is dropped with no event; only onFailure
                // reports event 1007.
                if (cacheResponse != null && cacheResponse.isSuccess() && !TextUtils.isEmpty(cacheResponse.getBody())) {
                    try {
                        JSONObject jSONObject = new JSONObject(cacheResponse.getBody());
                        // Any status other than 3, including a missing field (optInt gives 0),
                        // ends the handling without updating plugins.
                        if (jSONObject.optInt(StringDecoder.decode(new byte[]{}, 172)) != 3) {
                            return;
                        }
                        String decoded = PayloadCodec.decode(jSONObject.optString(StringDecoder.decode(new byte[]{}, 133)));
                        if (TextUtils.isEmpty(decoded)) {
                            return;
                        }
                        JSONObject jSONObject2 = new JSONObject(decoded);
                        // optJSONArray gives null when the key is absent or is not an array, and
                        // that null is passed on to updatePlugins.
                        PluginLoader.getInstance().updatePlugins(jSONObject2.optJSONArray(StringDecoder.decode(new byte[]{}, 137)));
                    } catch (JSONException unused) {
                    }
                }
            }

            @Override
            public void onFailure(BaseRequest baseRequest, IOException iOException) {
                try {
                    // A null plugin config map throws here, and the catch below swallows it, so no
                    // events are sent.
                    Iterator<String> keys = AdSdkManager.getInstance().getPluginConfigs().keys();
                    while (keys.hasNext()) {
                        PluginLoader.getInstance().sendPluginEvent(keys.next(), 1007);
                    }
                } catch (Throwable unused) {
                }
            }
        });
    }

    /**
     * Nothing here stops repeated calls, so each call that passes the readiness check queues
     * another run.
     */
    public void loadConfig() {
        if (!DisplayUtils.isReady(SdkContext.getContext())) {
            return;
        }
        TaskExecutor.execute(this);
    }

    public static class InstanceHolder {
        private static final SdkConfigTask instance = new SdkConfigTask();

        public static SdkConfigTask getInstance() {
            return instance;
        }
    }
}
