/*
 * Gates debug, info, error and warning logging behind one static flag set through setEnabled, and
 * forwards each message with a decoded tag to the component Logger. Error and warning calls also
 * log the throwable's stack trace as a second entry. rethrowIfEnabled uses the same flag to decide
 * whether the given exception is thrown.
 */
package com.bytedance.sdk.component.bridge;

import android.util.Log;

import com.Oo.oo.OOoO.NativeStringDecoder;

import guard.strings.runtime.codec.impl.StringDecoder;

public class Logger3 {
    /**
     * Static and unsynchronized, so every caller in the process shares it; it starts false, so
     * nothing is logged or rethrown until setEnabled(true) is called.
     */
    private static boolean enabled;

    public static void logDebug(String message) {
        if (enabled) {
            String mk = StringDecoder.decode(new byte[] {}, 128);
            com.bytedance.sdk.component.utils.Logger.debug(mk, message);
        }
    }

    public static void setEnabled(boolean debug) {
        enabled = debug;
    }

    public static void logInfo(String message) {
        if (enabled) {
            String ik = NativeStringDecoder.decodeString(new byte[] {}, 162);
            com.bytedance.sdk.component.utils.Logger.info(ik, message);
        }
    }

    public static void logError(String message, Throwable throwable) {
        if (enabled) {
            String ek = StringDecoder.decode(new byte[] {}, 163);
            com.bytedance.sdk.component.utils.Logger.error(ek, message, throwable);
            String emk = StringDecoder.decode(new byte[] {}, 209);
            // The second entry puts a decoded prefix before the full trace from
            // Log.getStackTraceString; it goes out through trace, while the first entry goes
            // through error.
            String msg = new StringBuilder(NativeStringDecoder.decodeString(new byte[] {}, 7))
                    .append(Log.getStackTraceString(throwable)).toString();
            com.bytedance.sdk.component.utils.Logger.trace(emk, msg);
        }
    }

    public static void logWarning(String message, Throwable throwable) {
        if (enabled) {
            String wk = StringDecoder.decode(new byte[] {}, 228);
            com.bytedance.sdk.component.utils.Logger.debug(wk, message, throwable);
            String wmk = StringDecoder.decode(new byte[] {}, 143);
            String msg2 = new StringBuilder(NativeStringDecoder.decodeString(new byte[] {}, 27)).append(Log.getStackTraceString(throwable)).toString();
            com.bytedance.sdk.component.utils.Logger.debug(wmk, msg2);
        }
    }

    /**
     * When the flag is off, the exception is dropped and the caller carries on; it propagates only
     * when logging is enabled.
     */
    public static void rethrowIfEnabled(RuntimeException exception) {
        if (enabled) {
            throw exception;
        }
    }

}
