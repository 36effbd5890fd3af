/*
 * Hooks the SDK into a crash-monitoring library so that only crashes and ANRs whose stack traces
 * match the SDK's own markers are claimed and reported. setupCrashHandler registers an
 * interceptor, then initializes CrashMonitor with device, app and SDK parameters. Five seconds
 * later it registers a report listener, but only outside debug mode and only when shouldReport
 * allows it. Both interceptor callbacks route through checkCrash to reportIfSdkCrash, which
 * filters stacks and tags the shared CrashAttachInfo map. shouldReport rate-limits reporting with
 * a timestamp list kept in AppPrefs through loadRecord and saveRecord.
 */
package com.bytedance.sdk.openadsdk.crash;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.request.net.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.CrashHandler;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.device2.RomInfo;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.CrashAttachInfo;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.debug.DebugConfig;
import com.bytedance.sdk.openadsdk.core.settings2.ConfigManager;
import com.bytedance.report.core.AppConfig;
import com.bytedance.monitor.crash.CrashInterceptor;
import com.bytedance.crashkit.api.CrashMonitor;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

/**
 * Holds only static methods and no fields. init is the single entry point that wires everything
 * up.
 */
public class CrashReporter {
    /**
     * Registration order matters: the interceptor is installed before init, so crashes raised
     * during or right after init can still be filtered. The listener is attached on a delayed
     * main-thread post, so reports cannot start before that delay has passed.
     */
    private static void setupCrashHandler(final Context ctx) {
        CrashMonitor.setInterceptor(new CrashInterceptor() {
            @Override
            public boolean onCrash(final Throwable ex, final Thread thread) {
                // Any exception inside the callback is swallowed and yields false, so a failure
                // here never masks the crash being handled.
                try {
                    // The thread pool's stopped flag is set from ConfigManager.enabled before any
                    // filtering, so it changes on every intercepted crash, matched or not.
                    ThreadPoolConfig.INSTANCE.setStopped(ConfigManager.enabled);
                    // Only a matching SDK stack is claimed (returns true). The actual handling is
                    // handed to TaskExecutor instead of running inline in the crashing callback.
                    if (CrashReporter.checkCrash(ex, null)) {
                        TaskExecutor.execute(new DelayedTask(O.o0oooO(new byte[]{}, 10)) {
                            @Override
                            public void run() {
                                CrashHandler.getInstance().handleCrash(thread, ex);
                            }
                        });
                        return true;
                    }
                } catch (Throwable t) {
                }
                return false;
            }

            @Override
            public boolean onAnr() {
                try {
                    // ANRs carry no Throwable, so the main thread's live stack trace is what gets
                    // matched against the SDK markers.
                    if (CrashReporter.checkCrash(null, Looper.getMainLooper().getThread())) {
                        return true;
                    }
                } catch (Throwable t) {
                }
                return false;
            }
        });

        // nextInt(10) returns 0..9, so sampled is true for about one process in ten.
        boolean sampled = new SecureRandom().nextInt(10) == 0;
        // Bit value 2 of the crash flags, when clear, enables monitoring. For example, flags 3
        // gives enable false and flags 1 gives enable true.
        boolean enable = (SdkContext.getInstance().getCrashFlags() & 2) == 0;
        // allowDefend needs both the one-in-ten sample and a clear bit value 1. Flags 0 gives
        // sampled, flags 1 gives always false.
        boolean allowDefend = sampled && (SdkContext.getInstance().getCrashFlags() & 1) == 0;
        CrashMonitor.init(ctx.getApplicationContext(), new AppConfig() {
            @Override
            public String getDeviceId() {
                return AdSettings.getInstance().getDeviceId();
            }

            @Override
            public String getAppName() {
                // Falls back to a fixed generated string when the app name is empty or null, so
                // the returned value is never empty.
                String name = AppInfo.getAppName();
                if (TextUtils.isEmpty(name)) {
                    name = O.o0oooO(new byte[]{}, 129);
                }
                return name;
            }

            @Override
            public Map<String, Object> getCommonParams() {
                Map<String, Object> config = new HashMap<String, Object>();
                // The open id is preferred. An empty one is replaced by the numeric app id
                // converted to text.
                String openId = AdSdkManager.getInstance().getOpenId();
                if (TextUtils.isEmpty(openId)) {
                    openId = String.valueOf(AdSettings.getInstance().getAppId());
                }
                config.put(o0oooO.o0oooO(new byte[]{}, 12), openId);
                config.put(o0oooO.o0oooO(new byte[]{}, 196), o0oooO.o0oooO(new byte[]{}, 138));
                config.put(O.o0oooO(new byte[]{}, 31), o0oooO.o0oooO(new byte[]{}, 59));
                config.put(O.o0oooO(new byte[]{}, 1), SdkVersion.getVersionName());
                config.put(O.o0oooO(new byte[]{}, 32), SdkVersion.SDK_VERSION);
                return config;
            }

            @Override
            public Map<String, Object> getHeaderParams() {
                HashMap<String, Object> map = new HashMap<>();
                // Prefers the name from AdSettings, then AppInfo. If both are empty, the entry is
                // omitted instead of being stored empty.
                String name = AdSettings.getInstance().getAppName();
                if (TextUtils.isEmpty(name)) {
                    name = AppInfo.getAppName();
                }
                if (!TextUtils.isEmpty(name)) {
                    map.put(O.o0oooO(new byte[]{}, 220), name);
                }
                map.put(O.o0oooO(new byte[]{}, 52), NetworkUtils.getNetworkName(ctx));
                map.put(O.o0oooO(new byte[]{}, 85), AdSettings.getInstance().getAppId());
                map.put(O.o0oooO(new byte[]{}, 153), AdSettings.getInstance().getAppVersion());

                String versionName = AppEnvUtils.getVersionName();
                if (!TextUtils.isEmpty(versionName)) {
                    map.put(o0oooO.o0oooO(new byte[]{}, 20), versionName);
                }

                // The version code is stored twice, once as text and once parsed to an Integer. A
                // non-numeric code instead adds a different key with value 0.
                String versionCode = AppEnvUtils.getVersionCode();
                if (!TextUtils.isEmpty(versionCode)) {
                    map.put(O.o0oooO(new byte[]{}, 78), versionCode);
                    try {
                        map.put(o0oooO.o0oooO(new byte[]{}, 109), Integer.valueOf(versionCode));
                    } catch (Exception e) {
                        map.put(O.o0oooO(new byte[]{}, 10), 0);
                        e.getMessage();
                    }
                }

                map.put(o0oooO.o0oooO(new byte[]{}, 21), o0oooO.o0oooO(new byte[]{}, 55));
                map.put(O.o0oooO(new byte[]{}, 138), SdkVersion.SDK_VERSION);
                map.put(o0oooO.o0oooO(new byte[]{}, 77), O.o0oooO(new byte[]{}, 246));
                map.put(o0oooO.o0oooO(new byte[]{}, 234), O.o0oooO(new byte[]{}, 219));
                // The same channel value goes under two separate keys.
                String channel = AppInfo.getChannel();
                map.put(o0oooO.o0oooO(new byte[]{}, 58), channel);
                map.put(O.o0oooO(new byte[]{}, 102), channel);
                map.put(o0oooO.o0oooO(new byte[]{}, 137), RomInfo.getCachedVersion());
                map.put(o0oooO.o0oooO(new byte[]{}, 52), Build.CPU_ABI);
                map.put(o0oooO.o0oooO(new byte[]{}, 172), Build.BRAND);
                map.put(o0oooO.o0oooO(new byte[]{}, 245), SdkVersion.getVersionName());
                map.put(O.o0oooO(new byte[]{}, 223), Locale.getDefault().getLanguage());
                map.put(O.o0oooO(new byte[]{}, 157), String.valueOf(Build.VERSION.SDK_INT));

                try {
                    // The OS release string is capped at 10 characters. For example, a
                    // 12-character release keeps only its first 10. The surrounding try makes a
                    // failure just skip this entry.
                    String version = Build.VERSION.RELEASE;
                    if (version != null && version.length() > 10) {
                        version = version.substring(0, 10);
                    }
                    map.put(O.o0oooO(new byte[]{}, 15), version);
                } catch (Exception e) {
                }

                map.put(O.o0oooO(new byte[]{}, 204), AppInfo.getBuildVersion());
                map.put(O.o0oooO(new byte[]{}, 76), String.valueOf(ScreenUtils2.getDensityDpi(ctx)));
                // Builds a single text value of the form width, generated separator, height from
                // ScreenUtils2.
                map.put(o0oooO.o0oooO(new byte[]{}, 77), ScreenUtils2.getScreenWidth(ctx) + o0oooO.o0oooO(new byte[]{}, 125) + ScreenUtils2.getScreenHeight(ctx));

                return map;
            }

            @Override
            public List<String> getPackageList() {
                // The remaining AppConfig methods supply no package list, user id or plugin info
                // and return null.
                return null;
            }

            @Override
            public String getUserId() {
                return null;
            }

            @Override
            public Map<String, Integer> getPluginInfo() {
                return null;
            }
        }, enable, allowDefend);
        MainThreadHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Debug builds never get a report listener, so nothing from this path is reported
                // during debugging.
                if (DebugConfig.isDebug()) {
                    return;
                }
                boolean crashEnable = SdkContext.getInstance().isCrashReportEnabled();
                boolean shouldReport = CrashReporter.shouldReport();
                // Both the SdkContext switch and the shouldReport rate limit must pass.
                // shouldReport is called even when the switch is off, so its record is updated
                // either way.
                if (crashEnable && shouldReport) {
                    CrashMonitor.setReportListener(new com.bytedance.crashkit.report.ReportListener() {
                    });
                }
            }
        }, 5000);
    }

    /**
     * Shared by both interceptor callbacks: pass an exception for crashes, or a null exception
     * plus a thread for ANRs.
     */
    public static boolean checkCrash(Throwable ex, Thread thread) {
        return reportIfSdkCrash(ex, thread);
    }

    public static void init(Context context) {
        setupCrashHandler(context);
    }

    // Limits reporting by a configured interval (in minutes) and a maximum count, keeping recent timestamps in prefs.
    public static boolean shouldReport() {
        // Config is two numbers joined by a generated separator. For example, parts "10" and "5"
        // mean a 600000 ms window and 5 events. A missing separator, a wrong part count, a parse
        // failure (values stay -1) or a count above 60 all allow reporting.
        try {
            String config = SdkContext.getInstance().getCrashReportConfig();
            if (!TextUtils.isEmpty(config) && config.contains(o0oooO.o0oooO(new byte[]{}, 238))) {
                String[] split = config.split(o0oooO.o0oooO(new byte[]{}, 140));
                if (split.length != 2) {
                    return true;
                }
                String timeIntervalStr = split[0];
                String eventCountStr = split[1];
                Long timeInterval = -1L;
                int eventCount = -1;
                try {
                    timeInterval = Long.valueOf(timeIntervalStr) * 60 * 1000;
                    eventCount = Integer.valueOf(eventCountStr);
                } catch (Exception e) {
                    LogUtils.error(o0oooO.o0oooO(new byte[]{}, 253), O.o0oooO(new byte[]{}, 64), e.getMessage());
                }
                if (timeInterval < 0 || eventCount < 0 || eventCount > 60) {
                    return true;
                }
                // A zero interval or a zero count turns reporting off entirely.
                if (timeInterval == 0 || eventCount == 0) {
                    return false;
                }
                // Rejects configs averaging under five seconds per event. For example, 1 minute
                // and 60 events gives 60000 / 60 = 1000 ms, which returns false.
                if (timeInterval / eventCount < 5000L) {
                    return false;
                }
                String record = loadRecord();
                StringBuilder sb = new StringBuilder();
                long now = System.currentTimeMillis();
                // The first call with no saved record stores only the current time and allows
                // reporting.
                if (TextUtils.isEmpty(record)) {
                    sb.append(now);
                    saveRecord(sb.toString());
                    return true;
                }
                String[] records = record.split(o0oooO.o0oooO(new byte[]{}, 21));
                int cur = records.length;
                // While fewer than eventCount timestamps are stored, every call is allowed and
                // appends the current time to the list.
                if (cur < eventCount || cur == 0) {
                    for (int i = 0; i < cur; i++) {
                        String e = records[i];
                        sb.append(e);
                        sb.append(O.o0oooO(new byte[]{}, 98));
                    }
                    sb.append(now);
                    saveRecord(sb.toString());
                    return true;
                }

                boolean reportEvent = false;
                // Once the list is full, a report is allowed only if the oldest stored timestamp
                // is more than timeInterval old. A non-numeric entry throws and is caught below,
                // which allows reporting.
                if (now - Long.valueOf(records[0]) > timeInterval) {
                    reportEvent = true;
                }
                // Trims the list to the newest eventCount minus 1 entries plus now. For example,
                // with 5 stored and a count of 3, start is 2: index 2 is skipped, indexes 3 and 4
                // are kept, and now is appended, giving 3 entries.
                int start = cur - eventCount;
                int index = start;
                for (int i = index; i < cur; i++) {
                    String rec2 = records[i];
                    if (i != index && !TextUtils.isEmpty(rec2)) {
                        sb.append(rec2);
                        sb.append(O.o0oooO(new byte[]{}, 17));
                    }
                }
                sb.append(now);
                saveRecord(sb.toString());
                return reportEvent;
            }
        } catch (Exception e) {
            LogUtils.printStackTrace(e);
            return true;
        }
        return true;
    }

    private static boolean reportIfSdkCrash(Throwable ex, Thread thread) {
        // When AdSdkManager disables crash capture, nothing is claimed, so both callbacks return
        // false.
        if (AdSdkManager.getInstance().isCrashCaptureDisabled()) {
            return false;
        }
        // The exception's stack wins over the thread's stack. If both are null, Arrays.toString
        // yields the text "null", which is what gets matched.
        StackTraceElement[] stackTrace = null;
        if (ex != null) {
            stackTrace = ex.getStackTrace();
        } else if (thread != null) {
            stackTrace = thread.getStackTrace();
        }
        String stackString = Arrays.toString(stackTrace);
        // The crash is claimed only if the stack text contains at least one of nine generated
        // marker strings. Otherwise it is left to other handlers.
        boolean shouldUpload = stackString.contains(o0oooO.o0oooO(new byte[]{}, 14)) || stackString.contains(o0oooO.o0oooO(new byte[]{}, 76)) || stackString.contains(o0oooO.o0oooO(new byte[]{}, 198)) || stackString.contains(o0oooO.o0oooO(new byte[]{}, 18)) || stackString.contains(O.o0oooO(new byte[]{}, 125)) || stackString.contains(o0oooO.o0oooO(new byte[]{}, 138)) || stackString.contains(O.o0oooO(new byte[]{}, 110)) || stackString.contains(O.o0oooO(new byte[]{}, 127)) || stackString.contains(o0oooO.o0oooO(new byte[]{}, 244));
        if (!shouldUpload) {
            return false;
        }

        Map<String, String> attachInfos = CrashAttachInfo.getInstance().getAttachInfo();
        if (attachInfos != null) {
            // Each further marker test adds a tag to the shared attach map. The last if/else
            // always writes exactly one of two tags.
            if (stackString.contains(O.o0oooO(new byte[]{}, 77))) {
                attachInfos.put(O.o0oooO(new byte[]{}, 183), O.o0oooO(new byte[]{}, 36));
            }
            // Also matches on the package name of LiveManager, so any frame from that package sets
            // the tag.
            if (stackString.contains(LiveManager.class.getPackage().getName()) || stackString.contains(o0oooO.o0oooO(new byte[]{}, 106)) || stackString.contains(o0oooO.o0oooO(new byte[]{}, 139))) {
                attachInfos.put(O.o0oooO(new byte[]{}, 52), o0oooO.o0oooO(new byte[]{}, 65));
            }
            if (stackString.contains(O.o0oooO(new byte[]{}, 4)) || stackString.contains(O.o0oooO(new byte[]{}, 134)) || stackString.contains(O.o0oooO(new byte[]{}, 48)) || stackString.contains(O.o0oooO(new byte[]{}, 245))) {
                attachInfos.put(O.o0oooO(new byte[]{}, 89), O.o0oooO(new byte[]{}, 122));
            } else {
                attachInfos.put(o0oooO.o0oooO(new byte[]{}, 184), O.o0oooO(new byte[]{}, 227));
            }
            // The attach map is fetched from CrashAttachInfo again and pushed to CrashMonitor, so
            // the tags just added travel with the report.
            CrashMonitor.updateAttachInfo(CrashAttachInfo.getInstance().getAttachInfo());
        }
        // Still returns true when no attach map is available, so claiming a crash does not depend
        // on tagging.
        return true;
    }

    public static String loadRecord() {
        // Returns an empty string when nothing is stored, and shouldReport treats that as the
        // first-report case.
        return AppPrefs.getInstance().getString2(o0oooO.o0oooO(new byte[]{}, 52), "");
    }

    public static void saveRecord(String str) {
        // Overwrites the whole stored timestamp list with the string built by shouldReport.
        AppPrefs.getInstance().putString(O.o0oooO(new byte[]{}, 243), str);
    }
}
