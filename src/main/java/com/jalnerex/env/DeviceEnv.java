/*
 * Derives a tag from the stable device id plus the model. getStatus reports 1 when the root check
 * or the emulator check fires, and 0 otherwise.
 */
package com.jalnerex.env;

import android.os.Build;

import com.jalnerex.device.DeviceInfo;

public class DeviceEnv {

    public static String getDeviceTag() {
        // No separator is used, so id "ab" and model "M1" give "abM1".
        return DeviceInfo.getDeviceId() + Build.MODEL;
    }

    public static int getStatus() {
        return DeviceInfo.isSuspiciousEnv() ? 1 : 0;
    }
}
