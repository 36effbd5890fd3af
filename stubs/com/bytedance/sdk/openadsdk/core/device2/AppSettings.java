// Stand-in for AppSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.config.EventParams;

public class AppSettings {
    public AppSettings() {
    }
    public static Object dpToPx(Context p0, float p1) {
        return null;
    }
    public static Object dpToPx(TTBaseVideoActivity p0, float p1) {
        return null;
    }
    public static AppSettings.AppSettingsClient getClient() {
        return null;
    }
    public static EventParams getDeviceInfo() {
        return null;
    }
    public static AppSettings.AppSettingsImageLoader getImageLoader() {
        return null;
    }
    public static Object queryBinder(int p0) {
        return null;
    }
    public static void refresh() {
    }
    public static class AppSettingsClient {
        public AppSettingsClient() {
        }
    }
    public static class AppSettingsImageLoader {
        public AppSettingsImageLoader() {
        }
    }
}
