/*
 * Decides whether the SDK runs in a debug setting and, when a setting allows it, turns on debug
 * logging across several SDK components. It does this based on the result of an external command.
 * Every failure is swallowed, so these checks never throw.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.request.ApiClient;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.tools.ToolsConfig;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class DebugChecker {

    /**
     * True when the SDK manager is in debug mode or the host app's ApplicationInfo has
     * FLAG_DEBUGGABLE set. Any exception, such as a null context, yields false.
     */
    public static boolean isDebuggable() {
        try {
            if (AdSdkManager.getInstance().isDebugMode()) {
                return true;
            }
            Context context = SdkContext.getContext();
            android.content.pm.ApplicationInfo info = context.getApplicationInfo();
            if (info != null) {
                if ((info.flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    return true;
                }
            }
        } catch (Exception ignored) {
            return false;
        }
        return false;
    }

    public static void applyDebugSwitch(com.bytedance.sdk.openadsdk.bridge.model.config.SdkSetting setting) {
        try {
            if (!setting.isDebugSwitchEnabled()) {
                return;
            }
            // Returns early when logging is already on, so the command runs only when it could
            // change something.
            if (LogUtils.isLoggingEnabled()) {
                return;
            }

            long startTime = System.currentTimeMillis();
            Process process = Runtime.getRuntime().exec(NativeStringDecoder.decodeString(new byte[]{}, 188));
            InputStreamReader inputReader = new InputStreamReader(process.getInputStream());
            BufferedReader result = new BufferedReader(inputReader);
            // Only the first output line is read; parseBoolean returns false for null or any text
            // other than "true", ignoring case, so the switches stay off.
            boolean flag = Boolean.parseBoolean(result.readLine());
            if (flag) {
                LogUtils.enableLogging();
                com.bykv.vk.openvk.component.video.api.log.VideoLog.enable();
                ApiClient.enableDebug();
                ToolsConfig.enableDebug();
                com.bytedance.sdk.component.debug.config.DebugSwitch.setEnabled(true);
            }
        } catch (Exception ignored) {
        }
    }

}
