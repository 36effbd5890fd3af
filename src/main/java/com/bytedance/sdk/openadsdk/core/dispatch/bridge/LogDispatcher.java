/*
 * Connects an external logger to the SDK's logging in one of two ways, chosen by a type string: a
 * Bridge whose logger methods are registered by key, or a LogSink installed in LogAdapter. A
 * logger is either a Function that takes SparseArray requests, recognised through
 * isFunctionLogger, or a plain object whose type string comes from its TTC annotation. Requests to
 * Function loggers carry the action under -99999987 and the expected return type under -99999985,
 * plus keys for each action. ForwardingLogger then relays each log call, as a SparseArray message
 * to the Function or directly to a TTILog target.
 */
package com.bytedance.sdk.openadsdk.core.dispatch.bridge;

import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTC;
import com.bytedance.sdk.openadsdk.TTM;
import com.bytedance.sdk.openadsdk.api.TTILog;
import com.bytedance.sdk.openadsdk.bridge2.AdBridgeHelper;
import com.bytedance.sdk.openadsdk.bridge2.Bridge;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import java.lang.reflect.Method;
import java.util.function.Function;

import shield.runtime.strings.crypt.impl.StringDecoder;
import shield.runtime.builders.factory.StringBuilderHelper;

/**
 * 日志桥接调度器：接收外部回调/TTILog 并转发到 LogAdapter / Bridge 体系。
 */
public class LogDispatcher {

    /**
     * 根据 logger 的类型清除已注册的 Bridge。
     * 回调式 logger 通过 SparseArray 传参：-99999987 为动作 ID，-99999985 为期望的返回类型。
     */
    public static void resetLogger(Object obj) {

        // Starts empty, so a failed query or a missing annotation cannot match the reset value.
        String ttLog = "";
        try {
            if (isFunctionLogger(obj)) {
                SparseArray<Object> getLoggerLogType
                        = new SparseArray<>();
                // Action -8999923 asks the Function logger for its type string; registerLogger
                // sends the same request.
                getLoggerLogType.put(-99999987, -8999923);
                getLoggerLogType.put(-99999985, String.class);
                ttLog = (String) ((Function<SparseArray<Object>, Object>) obj).apply(getLoggerLogType);
            } else {
                // A null obj fails at getClass, and the Throwable is swallowed, leaving ttLog
                // empty.
                TTC ttc = obj.getClass().getAnnotation(TTC.class);
                if (ttc != null) {
                    ttLog = ttc.value();
                }
            }
        } catch (Throwable throwable) {
        }

        if (ttLog.equals(StringDecoder.decode(new byte[]{}, 156))) {
            // Only the Bridge slot is cleared; a LogSink set by attachLogAdapter stays in
            // LogAdapter.
            com.bytedance.sdk.openadsdk.bridge2.AdBridgeHelper.bridge = null;
        }
    }

    private static String getAnnotationValue(Object obj) {
        if (obj == null) {
            return "";
        }

        TTC ttLog;

        // Accepts a Class as well as an instance, so an annotated class object can be passed
        // directly.
        if (obj instanceof Class) {
            ttLog = ((Class<?>) obj).getAnnotation(TTC.class);
        } else {
            ttLog = obj.getClass().getAnnotation(TTC.class);
        }
        if (ttLog == null) {
            return "";
        }
        return ttLog.value();
    }

    public static boolean isFunctionLogger(Object loggerDispatcher) {
        if (loggerDispatcher == null) {
            return false;
        }
        // Any object that is not a Function is treated as annotation-based.
        if (!(loggerDispatcher instanceof Function)) {
            return false;
        }
        try {
            SparseArray<Object> checkIsSupportFunctionLogger
                    = new SparseArray<>();
            checkIsSupportFunctionLogger
                    .put(-99999987, -99999986);
            checkIsSupportFunctionLogger.put(-99999985, SparseArray.class);
            SparseArray<Object> sparseArray = (SparseArray<Object>) ((Function<SparseArray<Object>, Object>) loggerDispatcher).apply(checkIsSupportFunctionLogger);
            if (sparseArray != null) {
                // -99999978 处为是否支持回调式 logger 的标记
                Boolean check = (Boolean) sparseArray.get(-99999978);
                // A missing or false flag means not a Function logger; a reply of the wrong type
                // throws ClassCastException, which is logged, and the result is false.
                return check != null && check;
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
        return false;
    }


    /**
     * 注册 Logger
     */
    public static void registerLogger(Object loggerDispatcher) {
        try {
            // isFunctionLogger applies the Function once before the two requests below, so a
            // Function logger sees three calls in this order.
            if (isFunctionLogger(loggerDispatcher)) {
                Function<SparseArray<Object>, Object> function = (Function<SparseArray<Object>, Object>) loggerDispatcher;

                SparseArray<Object> getLoggerLogType
                        = new SparseArray<>();
                // Action -8999924 fetches the logger object itself; a null reply skips
                // registration.
                getLoggerLogType.put(-99999987, -8999924);
                getLoggerLogType.put(-99999985, Object.class);
                Object o = function.apply(getLoggerLogType);
                if (o != null) {
                    SparseArray<Object> getLoggerLogType2
                            = new SparseArray<>();
                    getLoggerLogType2.put(-99999987, -8999923);
                    getLoggerLogType2.put(-99999985, String.class);
                    // The type string comes from a second request and selects Bridge or LogSink
                    // registration.
                    dispatchLogger(function, o, (String) function.apply(getLoggerLogType2), true);
                }
            } else {
                if (loggerDispatcher != null) {
                    // The annotation path passes no Function, so registration relies on TTM
                    // annotations or on TTILog.
                    dispatchLogger(null, loggerDispatcher, getAnnotationValue(loggerDispatcher), false);
                }
            }
        } catch (Throwable e) {
            // Any failure, including a null type reply or one that is not a String, is only logged
            // at debug level.
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, 165),
                    StringDecoder.decode(new byte[]{}, 174) + loggerDispatcher
                            + StringDecoder.decode(new byte[]{}, 244) + e.getMessage());
        }
    }

    private static void registerMethods(Function<SparseArray<Object>, Object> loggerDispatcher, Object logger,
                                        boolean isCustomFunctionLogger) {
        // Bridge registration happens only while debug logging is on; otherwise any earlier
        // AdBridgeHelper.bridge is kept.
        if (!LogUtils.isDebugEnabled()) {
            return;
        }
        // A new AdBridgeHelper replaces any earlier bridge before methods are gathered.
        com.bytedance.sdk.openadsdk.bridge2.AdBridgeHelper.bridge = new AdBridgeHelper();
        com.bytedance.sdk.openadsdk.bridge2.Bridge logger2 = com.bytedance.sdk.openadsdk.bridge2.AdBridgeHelper.bridge;
        // getDeclaredMethods lists only the methods declared on the logger's own class, not
        // inherited ones.
        Method[] methods = logger.getClass().getDeclaredMethods();
        try {
            for (Method method : methods) {
                if (isCustomFunctionLogger) {
                    SparseArray<Object> getMethodLogId = new SparseArray<>();
                    // Action -8999909 asks the Function for the key of one method, which is passed
                    // under -8999925; a null key skips that method.
                    getMethodLogId.put(-99999987, -8999909);
                    getMethodLogId.put(-99999985, Integer.class);
                    getMethodLogId.put(-8999925, method);
                    Integer logKey = (Integer) loggerDispatcher.apply(getMethodLogId);
                    if (logKey != null) {
                        // setAccessible lets non-public methods be registered and invoked.
                        method.setAccessible(true);
                        logger2.registerMethod(logKey, method);
                    }
                } else {
                    TTM ttm = method.getAnnotation(TTM.class);
                    if (ttm != null) {
                        method.setAccessible(true);
                        logger2.registerMethod(ttm.value(), method);
                    }
                }
            }
        } catch (Throwable th) {
            // A throw stops the loop; methods already registered stay, and bindTarget still runs.
            LogUtils.logThrowable(th);
        }
        // Binding after registration ties the registered methods to this logger instance.
        logger2.bindTarget(logger);
    }

    private static void dispatchLogger(Function<SparseArray<Object>, Object> loggerDispatcher, Object logger, String str, boolean isCustomLogger) {
        if (logger == null) {
            return;
        }
        // A null type string throws here and is caught in registerLogger; a string matching
        // neither value registers nothing but is still logged below.
        if (str.equals(StringDecoder.decode(new byte[]{}, 26))) {
            registerMethods(loggerDispatcher, logger, isCustomLogger);
        } else if (str.equals(NativeStringDecoder.decode(new byte[]{}, 14))) {
            attachLogAdapter(loggerDispatcher, logger, isCustomLogger);
        }
        LogUtils.logDebug(NativeStringDecoder.decode(new byte[]{}, 118),
                StringDecoder.decode(new byte[]{}, 183) + logger + NativeStringDecoder.decode(new byte[]{}, 81));
    }

    private static void attachLogAdapter(Function<SparseArray<Object>, Object> function, Object obj, boolean isFunction) {
        try {
            // 直接将外部 TTILog 适配到 LogAdapter
            if (isFunction) {
                // On the Function path, the object returned for -8999924 is not used here; only
                // the Function is wrapped.
                LogAdapter.setLogSink(new ForwardingLogger(function), true);
            } else if (obj instanceof TTILog) {
                LogAdapter.setLogSink(new ForwardingLogger(obj), true);
            }
        } catch (Throwable th) {
            LogUtils.logThrowable(th);
        }
    }

    public static Bridge getLogger(String type) {
        // Throws on a null type; any non-matching type gives null.
        if (type.equals(StringDecoder.decode(new byte[]{}, 180))) {
            return AdBridgeHelper.bridge;
        }
        return null;
    }

    /**
     * Has one method per log level, plus variants that take a Throwable, and flush;
     * attachLogAdapter installs ForwardingLogger as the implementation.
     */
    public interface LogSink {
        void logError(String tag, String msg);

        void logInfo(String tag, String msg);

        void logWarning(String tag, String msg);

        void logDebug(String tag, String msg);

        void logErrorWithThrowable(String tag, String msg, Throwable ex);

        void flush();

        void logVerbose(String tag, String msg);

        void logWarningWithThrowable(String tag, String msg, Throwable ex);

        void logErrorThrowable(String tag, Throwable ex);
    }

    /**
     * 将日志调用转发给 TTILog 或回调 Function
     */
    public static class ForwardingLogger implements LogSink {
        /**
         * Each constructor sets one of target and function and leaves the other null, so each
         * method forwards to one side.
         */
        public Object target;
        public Function<SparseArray<Object>, Object> function;

        /**
         * The target must be a TTILog, since every method casts it.
         */
        public ForwardingLogger(Object target) {
            this.target = target;
        }

        public ForwardingLogger(Function<SparseArray<Object>, Object> target) {
            this.function = target;
        }

        @Override
        public void logError(String tag, String msg) {
            if (function != null) {
                // Level codes are -8999905 error, -8999903 warning, -8999902 info, -8999901 debug
                // and -8999900 verbose; the Throwable variants reuse their level's code.
                dispatch(-8999905, tag, msg, null);
            }
            if (target != null) {
                ((TTILog) target).e(tag, msg);
            }
        }

        @Override
        public void logInfo(String tag, String msg) {
            if (function != null) {
                dispatch(-8999902, tag, msg, null);
            }
            if (target != null) {
                ((TTILog) target).i(tag, msg);
            }
        }

        @Override
        public void logWarning(String tag, String msg) {
            if (function != null) {
                dispatch(-8999903, tag, msg, null);
            }
            if (target != null) {
                ((TTILog) target).w(tag, msg);
            }
        }

        @Override
        public void logDebug(String tag, String msg) {
            if (function != null) {
                dispatch(-8999901, tag, msg, null);
            }
            if (target != null) {
                ((TTILog) target).d(tag, msg);
            }
        }

        @Override
        public void logErrorWithThrowable(String tag, String msg, Throwable ex) {
            if (function != null) {
                dispatch(-8999905, tag, msg, ex);
            }
            if (target != null) {
                ((TTILog) target).e(tag, msg, ex);
            }
        }

        @Override
        public void logWarningWithThrowable(String tag, String msg, Throwable ex) {
            if (function != null) {
                dispatch(-8999903, tag, msg, ex);
            }
            if (target != null) {
                ((TTILog) target).w(tag, msg, ex);
            }
        }

        @Override
        public void logErrorThrowable(String tag, Throwable ex) {
            if (function != null) {
                // The message slot is sent as null, since this call carries only a tag and a
                // Throwable.
                dispatch(-8999905, tag, null, ex);
            }
            if (target != null) {
                ((TTILog) target).e(tag, ex);
            }
        }

        @Override
        public void flush() {
            if (function != null) {
                SparseArray<Object> flush = new SparseArray<>();
                // flush uses action -8999907 and sends no tag, message or Throwable.
                StringBuilderHelper.putTyped(-8999907, flush, -99999987, -99999985, Void.class);
                function.apply(flush);
            }
            if (target != null) {
                ((TTILog) target).flush();
            }
        }

        @Override
        public void logVerbose(String tag, String msg) {
            if (function != null) {
                dispatch(-8999900, tag, msg, null);
            }
            if (target != null) {
                ((TTILog) target).v(tag, msg);
            }
        }

        private void dispatch(int action, String tag, String msg, Throwable th) {
            SparseArray<Object> log = new SparseArray<>();
            StringBuilderHelper.putTyped(action, log, -99999987, -99999985, Void.class);
            // -8999920 / -8999921 / -8999922 分别为 tag、消息与异常
            log.put(-8999920, tag);
            // Null msg or Throwable values are put as they are, so the receiver reads null for
            // them.
            log.put(-8999921, msg);
            log.put(-8999922, th);
            // The Function's return value is ignored.
            function.apply(log);
        }
    }
}
