/*
 * Builds one shared client lazily through the nested holder class and turns URLs into requests on
 * it, adding a device parameter to each URL until markInitialized is called. The client's debug
 * flag takes the value of initialized when the holder class is first loaded, so a later
 * markInitialized changes only how URLs are handled, not the client.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.annotation.SuppressLint;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.utils.AppUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;

import attachBaseContext.StringDecoder.text.BuilderFactory.StringBuilderHelper;

public final class AdRequestManager {

    private static volatile boolean initialized;

    public static ClientBuilder createClient() {
        return buildClient();
    }

    private static ClientBuilder buildClient() {
        AdSettings settings = SdkContext.getAdSettings();
        settings.getStoredCount();
        return new ClientBuilder()
                .setContext(SdkContext.getContext())
                .setMode(1)
                .setMaxCount(settings.getLaunchCount())
                .setDebug(initialized);
    }

    /**
     * Returns base unchanged once initialized is set or when AppUtils.hasDeviceParam reports true;
     * otherwise the parameter text is appended directly to the end of base, with no separator
     * added here.
     */
    private static String appendDeviceParam(String base) {
        if (initialized) {
            return base;
        }
        if (AppUtils.hasDeviceParam(SdkContext.getContext())) {
            return base;
        }
        return StringBuilderHelper.createBuilder(base).append(AppUtils.getDeviceParam(SdkContext.getContext())).toString();
    }

    public static PreferenceStore createRequest(String url) {
        return ClientHolder.client.newRequest(appendDeviceParam(url)).build();
    }

    public static void markInitialized() {
        initialized = true;
    }

    public static int getApiVersion() {
        return 3;
    }

    public static class ClientHolder {
        @SuppressLint("StaticFieldLeak")
        public static final ClientBuilder client = AdRequestManager.createClient();
    }
    public static PreferenceStore getStore(String name) {
        return createRequest(name);
    }
}
