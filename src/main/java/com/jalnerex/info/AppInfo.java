/*
 * Exposes the package name as the app id and the CHANNEL manifest meta-data value as the channel
 * id, which is "" when absent.
 */
package com.jalnerex.info;

import com.jalnerex.config.SecureConfig;
import com.jalnerex.device.DeviceInfo;

public class AppInfo {

    public static String getAppId() {
        return DeviceInfo.getPackageName();
    }

    public static String getChannelId() {
        return SecureConfig.getConfigValue("CHANNEL");
    }
}
