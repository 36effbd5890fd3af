/*
 * Gathers process-level facts for an Android app: its process name and whether it is the main
 * process, two static values read by reflection from a class named after the package, whether its
 * task is on top, which process is not responding, and a JSON snapshot of memory. All methods are
 * static. The process name, the reflected class and its two Field objects are cached in static
 * fields after the first successful lookup. collectMemory fills the caller's JSONObject with three
 * nested objects built by the put helpers, while the other public methods stand alone.
 */
package com.bytedance.processmemory;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Debug;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Field;
import java.util.List;

import stringguard.core.cipher.text.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProcessMemoryCollector {
    /**
     * Reflection results are cached across calls; a null Field means its lookup has not succeeded
     * yet, so it is retried on the next call.
     */
    private static Field cachedIntField;
    private static Field cachedNameField;
    private static Class<?> cachedClass;
    /**
     * Set after the first Class.forName attempt, whether it succeeded or not, so a missing class
     * is looked up only once.
     */
    private static boolean classLookupDone;
    /**
     * Stays null or empty until ProcessNameResolver returns a non-empty name.
     */
    private static String cachedProcessName;

    /**
     * 通过反射读取应用配置类中的静态字符串字段
     */
    @NonNull
    public static String readStringField(Context context) {
        // The field lookup is retried on each call until it succeeds; once the field is cached,
        // only get is repeated. get(null) requires a static field, and a wrong type or an access
        // failure falls through to the empty-string result.
        Class<?> targetClass = loadConfigClass(context);
        if (cachedNameField == null && targetClass != null) {
            try {
                cachedNameField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 60));
            } catch (NoSuchFieldException e) {
            }
        }

        if (cachedNameField != null) {
            try {
                return (String)cachedNameField.get(null);
            } catch (Throwable e) {
            }
        }

        return "";
    }

    @Nullable
    public static String getProcessName(Context context) {
        // Only a non-empty cached name short-circuits, so an empty or failed resolution is retried
        // on the next call.
        String pn_cache = cachedProcessName;
        if (!TextUtils.isEmpty(pn_cache)) {
            return pn_cache;
        }

        try {
            cachedProcessName = ProcessNameResolver.getProcessName(context);
        } catch (Throwable e) {
        }

        // A null from the resolver, or a throw before any success, becomes an empty string.
        return cachedProcessName == null ? "" : cachedProcessName;
    }

    public static boolean isMainProcess(Context context) {
        String pn = getProcessName(context);

        // A name containing the decoded marker counts as a secondary process, even if it also
        // matches the package.
        if (pn != null && pn.contains(StringDecoder.decode(new byte[]{}, 103))) {
            return false;
        }

        // A name matching either the package name or the application's manifest processName counts
        // as main.
        if (pn != null && pn.equals(context.getPackageName())) {
            return true;
        } else if (pn != null && pn.equals(context.getApplicationInfo().processName)) {
            return true;
        }
        return false;
    }

    @Nullable
    private static Class<?> loadConfigClass(Context context) {
        // The class name is the package name plus a decoded suffix. Because classLookupDone is set
        // after the attempt, a missing class yields null from then on without another forName
        // call.
        if (cachedClass == null && !classLookupDone) {
            try {
                cachedClass = Class.forName((context.getPackageName())
                        + StringDecoder.decode(new byte[]{}, 133));
            } catch (ClassNotFoundException e) {
            }
            classLookupDone = true;
        }
        return cachedClass;
    }

    public static int readIntField(Context context) {
        Class<?> targetClass = loadConfigClass(context);
        if (cachedIntField == null && targetClass != null) {
            try {
                cachedIntField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{}, 213));
            } catch (NoSuchFieldException e) {
            }
        }

        if (cachedIntField != null) {
            try {
                // Unboxing a null value or casting a non-Integer value throws. That is caught and
                // gives -1, the same result as a missing class or field.
                return (Integer)cachedIntField.get(null);
            } catch (Throwable e) {
            }
        }

        return -1;
    }

    public static boolean isForeground(Context context) {
        if (context == null) {
            return false;
        }

        String packageName = context.getPackageName();
        try {
            ActivityManager manager =
                    (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 55));
            if (manager == null) {
                return false;
            }

            // Only the single topmost task is requested. The app counts as foreground when that
            // task's top activity belongs to this package.
            List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(1);
            if (taskList == null || taskList.isEmpty()) {
                return false;
            }

            ComponentName cn = taskList.get(0).topActivity;
            if (cn != null && packageName.equals(cn.getPackageName())) {
                return true;
            }
        } catch (Throwable e) {
        }

        return false;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    @Nullable
    public static ActivityManager.ProcessErrorStateInfo findNotRespondingProcess(
            Context context,
            int tryTimes) {
        ActivityManager manager =
                (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, 22));
        if (manager == null) {
            return null;
        }

        // Polls tryTimes times and sleeps 200 ms before each poll, so the calling thread blocks
        // for up to tryTimes × 200 ms; for example, 5 tries take one second. A tryTimes of zero or
        // less returns null without polling. The first entry in the NOT_RESPONDING state is
        // returned, whichever process it belongs to.
        for (int i = 0; i < tryTimes; i++) {
            SystemClock.sleep(200);
            List<ActivityManager.ProcessErrorStateInfo> infos = manager.getProcessesInErrorState();
            if (infos != null) {
                for (ActivityManager.ProcessErrorStateInfo info : infos) {
                    // 2 == ProcessErrorStateInfo.NOT_RESPONDING
                    if (info.condition == 2) {
                        return info;
                    }
                }
            }
        }
        return null;
    }

    public static void collectMemory(@NonNull Context context, @NonNull JSONObject info) {
        // Sections are written in the order debug, system, heap. Any exception stops the remaining
        // sections and is swallowed, leaving whatever sections were already put into info.
        try {
            putDebugMemoryInfo(info);
            ActivityManager activityManager = (ActivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, 30));
            if (activityManager != null) {
                putSystemMemory(info, activityManager);
            }

            // Runs even when activityManager is null; putHeapInfo then skips only the two
            // memory-class entries.
            putHeapInfo(info, activityManager);
        } catch (Throwable e) {
        }
    }

    private static void putHeapInfo(
            @NonNull JSONObject info,
            ActivityManager activityManager
    ) throws JSONException {
        JSONObject heapObject = new JSONObject();
        // The native heap and Runtime figures are byte counts from the platform calls and are
        // stored as they are.
        heapObject.put(NativeStringDecoder.decodeString(new byte[]{}, 8),
                android.os.Debug.getNativeHeapSize());
        heapObject.put(NativeStringDecoder.decodeString(new byte[]{}, 166), android.os.Debug.getNativeHeapAllocatedSize());
        heapObject.put(StringDecoder.decode(new byte[]{}, 105), android.os.Debug.getNativeHeapFreeSize());
        Runtime runtime = Runtime.getRuntime();
        heapObject.put(StringDecoder.decode(new byte[]{}, 185), runtime.maxMemory());
        heapObject.put(StringDecoder.decode(new byte[]{}, 31), runtime.freeMemory());
        heapObject.put(StringDecoder.decode(new byte[]{}, 128), runtime.totalMemory());

        if (activityManager != null) {
            // The memory classes are the normal and largeHeap per-app heap limits, in megabytes.
            heapObject.put(StringDecoder.decode(new byte[]{}, 93), activityManager.getMemoryClass());
            heapObject.put(NativeStringDecoder.decodeString(new byte[]{}, 109), activityManager.getLargeMemoryClass());
        }

        info.put(StringDecoder.decode(new byte[]{}, 142), heapObject);
    }

    private static void putDebugMemoryInfo(@NonNull JSONObject info) throws JSONException {
        Debug.MemoryInfo debugMI = new Debug.MemoryInfo();
        Debug.getMemoryInfo(debugMI);

        JSONObject debugMI2Json = new JSONObject();
        // Debug.MemoryInfo reports kilobytes, so each per-area value goes through kbToBytes.
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 152), kbToBytes(debugMI.dalvikPrivateDirty));
        debugMI2Json.put(StringDecoder.decode(new byte[]{}, 125), kbToBytes(debugMI.dalvikPss));
        debugMI2Json.put(StringDecoder.decode(new byte[]{}, 217), kbToBytes(debugMI.dalvikSharedDirty));

        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 165), kbToBytes(debugMI.nativePrivateDirty));
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 242), kbToBytes(debugMI.nativePss));
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 29), kbToBytes(debugMI.nativeSharedDirty));

        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 214), kbToBytes(debugMI.otherPrivateDirty));
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 145), kbToBytes(debugMI.otherPss));
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 216), kbToBytes(debugMI.otherSharedDirty));

        // The two clean totals are stored as DebugMemoryHelper returns them, without passing
        // through kbToBytes.
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 41), DebugMemoryHelper.getTotalPrivateClean(debugMI));

        debugMI2Json.put(StringDecoder.decode(new byte[]{}, 222), kbToBytes(debugMI.getTotalPrivateDirty()));
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 246), kbToBytes(debugMI.getTotalPss()));
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 189), DebugMemoryHelper.getTotalSharedClean(debugMI));
        debugMI2Json.put(StringDecoder.decode(new byte[]{}, 246), kbToBytes(debugMI.getTotalSharedDirty()));
        debugMI2Json.put(NativeStringDecoder.decodeString(new byte[]{}, 10), kbToBytes(DebugMemoryHelper.getTotalSwappablePss(debugMI)));


        info.put(NativeStringDecoder.decodeString(new byte[]{}, 217), debugMI2Json);
    }

    private static long kbToBytes(int kb) {
        // Negative counts are clamped to 0.
        if (kb < 0) {
            return 0L;
        }

        // The long literal widens the value before multiplying, so 3,000,000 KB gives
        // 3,072,000,000 bytes instead of overflowing int.
        return kb * 1024L;
    }

    private static void putSystemMemory(
            @NonNull JSONObject info,
            ActivityManager activityManager
    ) throws JSONException {
        JSONObject systemMemoryObject = new JSONObject();
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills mi in place. availMem and threshold are in bytes, and lowMemory
        // reports whether available memory has reached the threshold.
        activityManager.getMemoryInfo(mi);

        systemMemoryObject.put(StringDecoder.decode(new byte[]{}, 248), mi.availMem);
        systemMemoryObject.put(NativeStringDecoder.decodeString(new byte[]{}, 99), mi.lowMemory);
        systemMemoryObject.put(NativeStringDecoder.decodeString(new byte[]{}, 83), mi.threshold);
        systemMemoryObject.put(NativeStringDecoder.decodeString(new byte[]{}, 86), MemoryInfoHelper.getTotalMem(mi));

        info.put(StringDecoder.decode(new byte[]{}, 127), systemMemoryObject);
    }

    public static String getDeviceId(android.content.Context p0) {
        // ANDROID_ID is read on every call, with no caching.
        return android.provider.Settings.Secure.getString(p0.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }
}
