/*
 * Finds the current process name and caches it in a static field. It tries
 * Application.getProcessName on API 28 and later, then a static method called by reflection on a
 * class with a decoded name, and last reads a per-pid file at a decoded path. isMainProcess
 * compares that name with the package name, and extractProcessSuffix splits a name on a decoded
 * separator.
 */
package com.bytedance.pangle.extract;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import textcrypt.runtime.strings.decoder.StringDecoder;

public class ProcessNames {

    private static String cachedProcessName;

    private static List<String> cachedNames = new CopyOnWriteArrayList<>();

    /**
     * 判断当前进程是否为主进程
     */
    public static boolean isMainProcess(Context context) {
        // A null name, or one that contains the decoded marker, gives false even if it would equal
        // the package name.
        String procName = getProcessName(context);
        if (procName != null && procName.contains(NativeStringDecoder.decode(new byte[]{}, 10))) {
            return false;
        }
        if (procName != null && procName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }

    private static String readProcessCmdline() {
        BufferedReader reader = null;

        try {
            // The path is a decoded prefix, then the pid, then a decoded suffix; the reader uses a
            // decoded charset name.
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(StringDecoder.decode(new byte[]{}, 169) + android.os.Process.myPid() + NativeStringDecoder.decode(new byte[]{}, 94)), StringDecoder.decode(new byte[]{}, 137)));

            StringBuilder builder = new StringBuilder();
            // Stops at end of stream (-1) or at the first NUL (0), so only text before the first
            // NUL is kept.
            for (int codePoint = reader.read(); codePoint > 0; codePoint = reader.read()) {
                builder.append((char) codePoint);
            }

            if (ZeusLogger.isDebug()) {
                String logStr = NativeStringDecoder.decode(new byte[]{}, 240) + builder.toString();
                ZeusLogger.d(StringDecoder.decode(new byte[]{}, 4), logStr);
            }

            return builder.toString();
        } catch (Throwable t) {
            // Any failure, a missing file included, yields null, which getProcessName then stores
            // and returns.
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    // ignore exception
                }
            }
        }
    }

    public static String getProcessName(Context context) {
        // Only a non-empty name counts as cached, so a null or empty result is looked up again on
        // the next call.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = Application.getProcessName();
                if (!TextUtils.isEmpty(processName)) {
                    cachedProcessName = processName;
                }
                // Returns even when the API gave an empty name, so on API 28 and later the
                // fallbacks run only if this call throws.
                return cachedProcessName;
            } catch (Throwable ignored) {
            }
        }

        try {
            Class clazz = Class.forName(StringDecoder.decode(new byte[]{}, 192));
            String procName = (String) MethodUtils.invokeStaticMethod(clazz, NativeStringDecoder.decode(new byte[]{}, 41));
            if (!TextUtils.isEmpty(procName)) {
                cachedProcessName = procName;
            }
            // Returns once the reflective call succeeds, even with an empty name; only an
            // exception falls through to the file read.
            return cachedProcessName;
        } catch (Exception e) {
            ExceptionReporter.report(e);
        }
        // May store null, which the check at the top treats as not cached.
        cachedProcessName = readProcessCmdline();

        return cachedProcessName;

    }

    /**
     * 截取进程名的后缀部分
     *
     * @param processName 进程全名
     * @return 截取后缀
     */
    public static String extractProcessSuffix(String processName) {
        if (!TextUtils.isEmpty(processName) && processName.contains(NativeStringDecoder.decode(new byte[]{}, 53))) {
            // Gives the second piece of the split, which takes a regular expression, so for
            // "a:b:c" split on ":" the result is "b".
            return processName.split(StringDecoder.decode(new byte[]{}, 143))[1];
        }
        return StringDecoder.decode(new byte[]{}, 34);
    }

}
