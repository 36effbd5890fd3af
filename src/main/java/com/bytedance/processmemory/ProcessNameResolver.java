/*
 * Finds the name of the current process and keeps it in a static cache. getProcessName tries three
 * sources in order and stops at the first non-empty result: the platform call
 * Application.getProcessName on API 28 and later, then a reflective call to a static no-argument
 * method on a class loaded by name, and last a file read whose path contains the current process
 * id. Each source catches its own errors and returns null, so a failure only moves the lookup on
 * to the next source.
 */
package com.bytedance.processmemory;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import guard.runtime.decode.core.impl.StringDecoder;

public class ProcessNameResolver {

    /**
     * Holds the last name that was looked up. Only a non-empty value lets getProcessName return
     * early, so a null or empty result is looked up again on every call.
     */
    private static String cachedProcessName;

    private static String readProcCmdline() {
        BufferedReader reader = null;
        // The path is the current pid placed between two fixed decoded pieces, and the reader's
        // charset is decoded too. Any failure, including a missing file, falls into the empty
        // catch and the method returns null.
        try {
            // 读取到第一个0字符为止
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder(StringDecoder.decode(new byte[]{}, 33)).append(android.os.Process.myPid()).append(NativeStringDecoder.decodeString(new byte[]{}, 221)).toString()), NativeStringDecoder.decodeString(new byte[]{}, 190)));
            StringBuilder fileContent = new StringBuilder();

            int bit;
            char ch;
            // read() returns -1 at end of stream and 0 for a NUL character, so the loop stops at
            // whichever comes first; a leading NUL gives an empty string rather than null.
            while ((bit = reader.read()) > 0) {
                ch = (char) bit;
                fileContent.append(ch);
            }
            return fileContent.toString();
        } catch (Throwable thr) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
        }
        return null;
    }

    private static String readProcessNameReflect() {
        String name = null;

        try {
            // Passing false loads the class without running its static initializers, using the
            // class loader that loaded Application.
            final Class<?> targetClass = Class.forName(NativeStringDecoder.decodeString(new byte[]{}, 60), false, Application.class.getClassLoader());
            final Method nameMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 173));
            nameMethod.setAccessible(true);
            //执行这个静态方法
            final Object returnObj = nameMethod.invoke(null);
            // A null or non-String return value leaves name null, which makes getProcessName fall
            // through to the file read.
            if (returnObj instanceof String) {
                name = (String) returnObj;
            }
        } catch (Throwable thr) {
            LogUtils.logError(thr);
        }

        return name;
    }

    public static String getProcessName(final Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            //有缓存，直接返回
            return cachedProcessName;
        }


        //28以上可以直接用系统函数获取
        if (!TextUtils.isEmpty(cachedProcessName = getProcessNameApi28())) {
            return cachedProcessName;
        }

        //利用反射获取
        if (!TextUtils.isEmpty(cachedProcessName = readProcessNameReflect())) {
            return cachedProcessName;
        }

        //最后从文件读取
        cachedProcessName = readProcCmdline();
        return cachedProcessName;
    }

    private static String getProcessNameApi28() {
        // Below API 28 this returns null without calling anything, so older devices always use the
        // reflective or file sources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                return Application.getProcessName();
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
        return null;
    }
}
