/*
 * Thin logging wrappers that pass a message or Throwable to LogUtils only when the SdkContext
 * settings report logging as enabled. Each uses a fixed decoded tag, and the two Throwable
 * variants also use a fixed decoded message. The settings flag is read on every call, so changing
 * it takes effect on the next log call.
 */
package com.bytedance.processmemory;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public final class SdkLogger {

    public static void logInfo(String message) {
        if (SdkContext.getSettings().isLogEnabled()) {
            LogUtils.info(NativeStringDecoder.decodeString(new byte[]{}, 216), message);
        }
    }

    public static void logError(Throwable error) {
        if (SdkContext.getSettings().isLogEnabled()) {
            LogUtils.error(StringDecoder.decodeString(new byte[]{}, 216), NativeStringDecoder.decodeString(new byte[]{}, 246), error);
        }
    }

    public static void logWarning(Throwable error) {
        if (SdkContext.getSettings().isLogEnabled()) {
            LogUtils.warn(NativeStringDecoder.decodeString(new byte[]{}, 0), NativeStringDecoder.decodeString(new byte[]{}, 190), error);
        }
    }
}
