/*
 * Routes SDK log messages to LogUtils at debug, info or error level, but only when the context
 * with the caller's id has logging enabled in its config. Public entry points reduce a context to
 * its id and a numeric level (4 debug, 5 info, 6 error, 100 always). writeLog then looks the
 * context up again through SessionRegistry to read both the enable switch and the tag prefix.
 * Level 100 bypasses the switch and is written as an error. Overloads taking an SdkContext return
 * silently when it is null.
 */
package com.bytedance.sdk.component.ei.report;

import android.text.TextUtils;

import com.bytedance.sdk.component.eventlog.api.Cipher2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.ei.session.SessionRegistry;
import com.bytedance.sdk.component.utils.LogUtils;

import stringguard.runtime.text.decode.core.StringDecoder;

public class AdLogger {
    public static void logInfo(String message, SdkContext sdk) {
        if (sdk == null) {
            return;
        }
        // Level 5 selects LogUtils.info in writeLog.
        writeLog(null, message, sdk.getId(), 5);
    }

    public static void logDebug(String message, SdkContext sdk) {
        if (sdk == null) {
            return;
        }
        writeLog(null, message, sdk.getId(), 4);
    }

    public static void logInfo(String tagSuffix, String message, SdkContext sdk) {
        if (sdk == null) {
            return;
        }
        writeLog(tagSuffix, message, sdk.getId(), 5);
    }

    public static void logDebug(String tagSuffix, String message, SdkContext sdk) {
        if (sdk == null) {
            return;
        }
        writeLog(tagSuffix, message, sdk.getId(), 4);
    }

    /**
     * Takes the id directly, so there is no null guard; a null or empty id makes findModel return
     * null and the message is dropped.
     */
    public static void logDebug(String tagSuffix, String message, String contextId) {
        writeLog(tagSuffix, message, contextId, 4);
    }

    public static void logError(String message, SdkContext sdk) {
        if (sdk == null) {
            return;
        }
        writeLog(null, message, sdk.getId(), 6);
    }

    public static void logAlways(String message, SdkContext sdk) {
        if (sdk == null) {
            return;
        }
        // Written through LogUtils.error even when the context's switch is off; if the id resolves
        // to no context, the message is still written, with a tag that lacks the config prefix.
        writeLog(null, message, sdk.getId(), 100);
    }

    // Level 100 is written even when logging is disabled for the context.
    private static void writeLog(String tagSuffix, String message, String contextId, int level) {
        try {
            // The context is looked up by id rather than taken from the caller's object, so a
            // context no longer found in SessionRegistry silences every level except 100.
            boolean isLoggable = isLoggable(contextId);
            if (isLoggable || level == 100) {
                String logPrefix = getLogPrefix(contextId);
                StringBuilder sb = new StringBuilder();
                // With no config tag, the tag is just the decoded constant plus any suffix.
                sb.append(logPrefix == null ? "" : logPrefix);
                sb.append(StringDecoder.decode(new byte[0], 162));
                String tag = sb.toString();
                if (!TextUtils.isEmpty(tagSuffix)) {
                    tag = tag + tagSuffix;
                }
                // Levels other than 4, 5, 6 and 100 fall through and write nothing.
                if (level == 4) {
                    LogUtils.debug(tag, message);
                } else if (level == 5) {
                    LogUtils.info(tag, message);
                } else if (level == 6 || level == 100) {
                    LogUtils.error(tag, message);
                }
            }
        } catch (Exception e) {
            // Any failure while resolving or writing is reported through LogUtils.logException
            // instead of reaching the caller.
            LogUtils.logException(e);
        }
    }

    /**
     * Shared by isLoggable and getLogPrefix; each call repeats the SessionRegistry lookup, so one
     * writeLog performs it twice.
     */
    private static SdkContext findModel(String contextId) {
        if (TextUtils.isEmpty(contextId)) {
            return null;
        }
        return SessionRegistry.getHost(contextId);
    }

    private static boolean isLoggable(String contextId) {
        SdkContext findModel = findModel(contextId);
        if (findModel == null) {
            return false;
        }
        Cipher2 config = findModel.getConfig();
        if (config == null) {
            return false;
        }
        return config.isLogEnabled();
    }

    private static String getLogPrefix(String contextId) {
        SdkContext findModel = findModel(contextId);
        if (findModel == null) {
            return null;
        }
        Cipher2 config = findModel.getConfig();
        if (config == null) {
            return null;
        }
        return config.getLogTag();
    }

    public static void logError(String tagSuffix, String message, SdkContext sdk) {
        if (sdk == null) {
            return;
        }
        writeLog(tagSuffix, message, sdk.getId(), 6);
    }
    /**
     * Same as the three-argument logInfo.
     */
    public static void log(String p0, String p1, com.bytedance.sdk.openadsdk.core.SdkContext p2) {
        logInfo(p0, p1, p2);
    }
    /**
     * Same as the three-argument logError.
     */
    public static void logErrorWithTag(String p0, String p1, com.bytedance.sdk.openadsdk.core.SdkContext p2) {
        logError(p0, p1, p2);
    }
}
