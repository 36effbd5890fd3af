/*
 * Records crashes that come from this SDK and resets parts of the SDK when they repeat quickly.
 * handleUncaughtException reports every throwable, then passes only those whose stack trace names
 * the SDK package to recordCrash. recordCrash keeps a count and a window start time in a
 * properties file under cacheDir. The third crash inside a five-minute window deletes that file
 * and calls initModules, which clears caches and stored config. cacheDir is resolved in the
 * constructor, and again on demand if that first attempt left it empty.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.cache.ResourceCache;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.RewardCacheManager;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashLoader;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.config3.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.config3.SettingsStore;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;
import com.bytedance.sdk.openadsdk.core.settings.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.resource.ResourceCacheManager;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.playback.ProcessInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;
import java.util.function.Function;

import strguard.runtime.codec.base64.xor.StringDecoder;

public class CrashHandler {

    /**
     * Directory that holds the crash record file; stays null when no context was available or
     * directory setup threw, and recordCrash retries the setup in that case.
     */
    private String cacheDir;

    private CrashHandler() {
        ensureCacheDir();
    }

    /**
     * Resets SDK state after repeated crashes: splash loading, reward cache, device info caches,
     * resource caches, a bridge action, then ads config, app prefs and settings. Each group has
     * its own try block, so a failure in one still lets the later groups run.
     */
    private void initModules() {
        // 清理缓存
        try {
            SplashLoader.create().cancel();
        } catch (Throwable ignored) {
        }
        try {
            RewardCacheManager.getInstance().clearCache();
        } catch (Throwable ignored) {
        }
        try {
            DeviceInfoReporter.flushCaches();
        } catch (Throwable ignored) {
        }
        try {
            ResourceCache.deleteCacheDir();
            ResourceCacheManager.getInstance().deleteCache();
        } catch (Throwable ignored) {
        }
        try {
            Function<SparseArray<Object>, Object> handler = AdSdkManager.getInstance().getBridgeHandler();
            if (handler != null) {
                // Sends a request with action 7 and a Void result type through the host bridge;
                // this is skipped when no handler is registered.
                handler.apply(RequestBuilder.create().action(7).resultType(Void.class).build());
            }
        } catch (Throwable ignored) {
        }
        try {
            AdConfigManager.getInstance().clearConfig();
            AppPrefs.getInstance().clearAll();
            SettingsStore.getInstance().clearAll();
        } catch (Throwable ignored) {
        }
    }

    // 准备缓存目录
    private void ensureCacheDir() {
        Context context = SdkContext.getContext();
        // Without a context no directory can be resolved, so cacheDir stays null and recordCrash
        // will try again later.
        if (context == null) {
            return;
        }
        try {
            String processName = ProcessInfo.getProcessName();
            // Only a process whose name equals this value uses the named plugin directory; other
            // processes, or a null directory, fall through to the subfolder of the root dir below.
            if (NativeStringDecoder.decodeString(new byte[]{}, 27).equals(processName)) {
                File dir = PluginPrefs.getNamedDir(context, NativeStringDecoder.decodeString(new byte[]{}, 144));
                if (dir != null) {
                    dir.mkdirs();
                    cacheDir = dir.getPath();
                }
            }
            // Fallback path, also taken when the named directory was null; the catch leaves
            // cacheDir unset if either path throws.
            if (TextUtils.isEmpty(cacheDir)) {
                File parent = PluginPrefs.getRootDir(context);
                File tmp = new File(parent, NativeStringDecoder.decodeString(new byte[]{}, 230));
                tmp.mkdirs();
                cacheDir = tmp.getPath();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Builds a new instance on every call; getInstance is the cached path.
     */
    public static CrashHandler create() {
        return new CrashHandler();
    }

    public void handleUncaughtException(Thread thread, Throwable th) {
        boolean isReport = false;
        try {
            // 是否由本SDK引起
            StringWriter writer = new StringWriter();
            th.printStackTrace(new PrintWriter(writer));
            String trace = writer.toString();
            // Only traces that contain the package name of TTAdConstant count as SDK crashes. If
            // printing the trace throws, isReport stays false and nothing is recorded.
            isReport = trace != null && trace.contains(TTAdConstant.class.getPackage().getName());
            // The reporter receives every throwable, including ones not traced to the SDK package.
            ExceptionReporter.getInstance().reportUncaughtException(thread, th);
        } catch (Throwable ignored) {
        }

        if (!isReport) {
            return;
        }
        // 收集现场
        recordCrash(thread, th);
    }

    /**
     * Reads the previous count and window start from the properties file, updates them, and either
     * saves them or deletes the file and resets modules. The input and output streams are closed
     * in the finally block on every path, including the early returns.
     */
    private void recordCrash(Thread thread, Throwable th) {
        File crashFile = null;
        Properties prop = null;
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            if (TextUtils.isEmpty(cacheDir)) { // 检查缓存目录
                ensureCacheDir();
            }
            // If the directory still cannot be prepared, the crash goes uncounted.
            if (TextUtils.isEmpty(cacheDir)) {
                return;
            }
            // 读取上次信息
            int lastNum = 0; // 上次的次数
            long lastTs = 0; // 上次的时间戳
            crashFile = new File(cacheDir, NativeStringDecoder.decodeString(new byte[]{}, 145));
            if (crashFile.exists() && crashFile.isFile() && crashFile.canRead()) {
                prop = new Properties();
                input = new FileInputStream(crashFile);
                prop.load(input);
                String tmp;
                String s1 = NativeStringDecoder.decodeString(new byte[]{}, 54);
                String s2 = NativeStringDecoder.decodeString(new byte[]{}, 92);
                tmp = prop.getProperty(s1, s2); // 上次数
                String s3 = StringDecoder.decode(new byte[]{101, 81, 116, 111, 70, 110, 89, 88, 97, 97, 80, 119, 54, 73, 86, 111, 83, 87, 53, 112, 10}, 53);
                String s4 = StringDecoder.decode(new byte[]{}, 169);
                String s5 = prop.getProperty(s3, s4);
                // Non-numeric stored values make valueOf throw; the catch logs the error and the
                // file is left as it was.
                lastNum = Integer.valueOf(tmp);
                lastTs = Long.valueOf(s5);
            } else {
                // 首次记录
                prop = new Properties();
                String s6 = StringDecoder.decode(new byte[]{89, 120, 70, 121, 68, 71, 119, 78, 102, 76, 106, 116, 55, 54, 107, 61, 10}, 48);
                String s7 = StringDecoder.decode(new byte[]{}, 152);
                prop.setProperty(s6, s7);
                String s8 = StringDecoder.decode(new byte[]{89, 120, 70, 121, 68, 71, 119, 78, 99, 55, 110, 113, 56, 112, 57, 121, 85, 51, 82, 122, 10}, 64);
                String s9 = String.valueOf(System.currentTimeMillis());
                prop.setProperty(s8, s9);
                output = new FileOutputStream(crashFile);
                String comment = NativeStringDecoder.decodeString(new byte[]{}, 251);
                prop.store(output, comment);
                String s10 = NativeStringDecoder.decodeString(new byte[]{-44, -128, -63, -66, -41, -102, -32, 3, 66, 64, 22, -29, -50, -10}, 132);
                String s11 = StringDecoder.decode(new byte[]{}, 136);
                LogUtils.info(s10, s11);
                return;
            }

            // 计数
            int now = 1;
            boolean isInit = false; // 本次是否重新开始计时
            boolean isClear = false; // 本次是否要清空统计
            // The timestamp is rewritten only when a new window starts, so the five minutes run
            // from the window start, not from the last crash. Example: stored count 1 and start
            // two minutes ago give now = 2 and isInit false. A start ten minutes ago gives now = 1
            // and isInit true.
            if (System.currentTimeMillis() - lastTs < 300_000L) { // 5mins内
                now = lastNum + 1;
            } else {
                isInit = true;
            }
            // Example: a stored count of 2 inside the window gives now = 3, so isClear is set and
            // the count drops to 0.
            if (now >= 3) { // 达到3次
                isClear = true;
            }
            if (isClear) {
                now = 0;
            }
            String s12 = NativeStringDecoder.decodeString(new byte[]{-18, -70, -5, -124, -19, -96, -38, 57, 120, 122, 44, -39, -12, -52}, 165);
            StringBuilder logBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, 197));
            logBuilder = logBuilder.append(String.valueOf(now));
            logBuilder = logBuilder.append(NativeStringDecoder.decodeString(new byte[]{}, 56));
            logBuilder = logBuilder.append(String.valueOf(isClear));
            logBuilder = logBuilder.append(StringDecoder.decode(new byte[]{}, 109));
            logBuilder = logBuilder.append(String.valueOf(isInit));
            String s13 = logBuilder.toString();
            LogUtils.info(s12, s13);
            if (isClear) {
                // 清空统计
                try {
                    // Deleting the file means the next crash is treated as a first record again.
                    crashFile.delete();
                } catch (Throwable ignored) {
                }
            } else {
                // 更新到文件
                String s14 = StringDecoder.decode(new byte[]{52, 53, 72, 121, 106, 79, 121, 78, 47, 68, 104, 116, 98, 121, 107, 61, 10}, 252);
                String s15 = String.valueOf(now);
                prop.setProperty(s14, s15);
                // The timestamp is kept unless a new window started, so crashes inside one window
                // all measure from the same start.
                if (isInit) { // 更新时间戳
                    String s16 = StringDecoder.decode(new byte[]{83, 84, 116, 89, 74, 107, 89, 110, 87, 90, 80, 65, 50, 76, 86, 89, 101, 86, 53, 90, 10}, 13);
                    String s17 = String.valueOf(System.currentTimeMillis());
                    prop.setProperty(s16, s17);
                }
                output = new FileOutputStream(crashFile);
                String comment = StringDecoder.decode(new byte[]{100, 65, 66, 100, 77, 48, 107, 87, 100, 55, 84, 76, 122, 112, 74, 116, 83, 103, 61, 61, 10}, 144);
                prop.store(output, comment);
            }
            // 短时间内多次崩溃时重置相关模块
            if (isClear) {
                // Runs after the record file is gone, so the reset happens once per three-crash
                // window.
                initModules();
            }
        } catch (Throwable e) {
            // Any failure in reading, parsing or writing ends here; only the error log is
            // produced.
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 146), e);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (Throwable ignored) {
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile CrashHandler instance;

    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }

    /**
     * Delegates unchanged to handleUncaughtException.
     */
    public void handleCrash(Thread thread, Throwable th) {
        handleUncaughtException(thread, th);
    }
}
