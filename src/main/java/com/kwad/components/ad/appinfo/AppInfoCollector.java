/*
 * Builds AppPackageInfo records for installed packages and turns them into JSON arrays for ad
 * tracking. getAllPackages uses one of two sources. If DeviceInfoUtils reports a preset app list,
 * it uses that list. Otherwise, only when a ConfigService exists and SystemUtils allows app-list
 * collection, it uses activities matching a built intent, then any names from SystemInfo not yet
 * seen, then config-controlled names. Every found package goes through toAppPackageInfo, and
 * toJsonArray/toJsonObject serialize the map. queryAppsAsync runs that chain off the caller's
 * thread, while splitPackageArrays checks a given name list and separates installed names from
 * missing ones.
 */
package com.kwad.components.ad.appinfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.app.AppPackageInfo;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.function.AdTrackLogCallback;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.PackageInfoUtils;
import com.kwad.sdk.utils.AppPrivacyUtils;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.DeviceInfoUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.SystemInfo;
import com.kwad.sdk.utils.SystemUtils;
import com.kwad.sdk.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppInfoCollector {

    /**
     * Tests a single bit of ApplicationInfo.flags; isUpdatedSystemApp below does the same for the
     * updated-system flag.
     */
    private static boolean isSystemApp(ApplicationInfo appInfo) {
        return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    private static boolean isUpdatedSystemApp(ApplicationInfo appInfo) {
        return (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * Returns an empty map for a null context or list. Names that are not installed or that throw
     * are skipped silently. Entries are keyed by the PackageInfo's own name, so duplicate input
     * names collapse into one entry, and reportMethod is not set here.
     */
    @NonNull
    private static Map<String, AppPackageInfo> loadPackageMap(Context context,
            List<String> pkgNames) {
        Map<String, AppPackageInfo> pkgMap = new HashMap<>();
        if (context == null || pkgNames == null) {
            return pkgMap;
        }
        for (String pkgName : pkgNames) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(context, pkgName, 0);
                if (packageInfo != null) {
                    AppPackageInfo appPackageInfo = toAppPackageInfo(packageInfo, pm);
                    pkgMap.put(appPackageInfo.packageName, appPackageInfo);
                }
            } catch (Exception e) {
            }
        }

        return pkgMap;
    }

    @NonNull
    public static Map<String, AppPackageInfo> getAllPackages(Context context) {
        Map<String, AppPackageInfo> pkgMap = new HashMap<>();
        if (context == null) {
            return pkgMap;
        }
        PackageManager pm = context.getPackageManager();
        // The two branches are exclusive: when a preset list exists, neither the activity query
        // nor the config-controlled names are consulted.
        if (DeviceInfoUtils.hasPresetAppList()) {
            try {
                List<String> huaweiPkgs = DeviceInfoUtils.getPresetAppList();
                if (huaweiPkgs != null && !huaweiPkgs.isEmpty()) {
                    // Iterates over a copy, so the list returned by DeviceInfoUtils is only read,
                    // never walked directly.
                    List<String> copyHuaweiPkgs = new ArrayList<>(huaweiPkgs);
                    for (String pkgName : copyHuaweiPkgs) {
                        try {
                            PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(context, pkgName, 0);
                            if (packageInfo == null) {
                                continue;
                            }
                            AppPackageInfo appPackageInfo = toAppPackageInfo(packageInfo, pm);
                            // The reportMethod values record which source found the package: 3 for
                            // the preset list, 1 for the activity query and 2 for the leftover
                            // installed names.
                            appPackageInfo.reportMethod = 3;
                            pkgMap.put(appPackageInfo.packageName, appPackageInfo);
                        } catch (Throwable ignor) {
                        }
                    }
                }
            } catch (Exception unused) {
            }
        } else {
            ConfigService configService = ServiceProvider.get(ConfigService.class);
            // If there is no ConfigService or collection is not allowed, the method returns an
            // empty map.
            if (configService != null && SystemUtils.canCollectAppList()) {
                try {
                    List<String> hmInstalledApps = SystemInfo.getInstalledPackageNames(context);
                    Intent intent =
                            new Intent(NativeStringDecoder.decodeString(new byte[]{}, 137), null);
                    intent.addCategory(StringDecoder.decode(new byte[]{}, 232));
                    List<ResolveInfo> resolveinfoList = context.getPackageManager().queryIntentActivities(intent,
                            PackageManager.GET_INTENT_FILTERS);
                    // This loop has no per-item catch, so an exception here skips the rest of it
                    // and the leftover-name loop, reaching the outer catch with pkgMap holding
                    // what was added so far.
                    for (ResolveInfo resolveInfo : resolveinfoList) {
                        if (resolveInfo == null || resolveInfo.activityInfo == null
                                || TextUtils.isEmpty(resolveInfo.activityInfo.packageName)) {
                            continue;
                        }
                        String pkgName = resolveInfo.activityInfo.packageName;
                        // Each name found via the activity query is removed from hmInstalledApps,
                        // which mutates the list SystemInfo returned. The later loop then only
                        // visits packages not already recorded with reportMethod 1.
                        if (hmInstalledApps != null && !hmInstalledApps.isEmpty()) {
                            hmInstalledApps.remove(pkgName);
                        }
                        PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(context, pkgName, 0);
                        if (packageInfo == null) {
                            continue;
                        }
                        AppPackageInfo appPackageInfo = toAppPackageInfo(packageInfo, pm);
                        appPackageInfo.reportMethod = 1;
                        pkgMap.put(appPackageInfo.packageName, appPackageInfo);
                    }
                    if (hmInstalledApps != null && !hmInstalledApps.isEmpty()) {
                        for (String pkgName : hmInstalledApps) {
                            try {
                                PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(context, pkgName, 0);
                                if (packageInfo == null) {
                                    continue;
                                }
                                AppPackageInfo appPackageInfo = toAppPackageInfo(packageInfo, pm);
                                appPackageInfo.reportMethod = 2;
                                pkgMap.put(appPackageInfo.packageName, appPackageInfo);
                            } catch (Throwable ignor) {
                            }
                        }
                    }
                } catch (Exception e) {
                }

                // Runs even if the collection above threw. putAll overwrites any earlier entry for
                // the same package with one whose reportMethod is not set here.
                Map<String, AppPackageInfo> controlPkgMap = loadPackageMap(context, configService.getControlPackageNames());
                pkgMap.putAll(controlPkgMap);
            }
        }
        return pkgMap;
    }

    /**
     * The callback is invoked on the worker thread that ThreadUtils runs the task on, not on the
     * caller's thread.
     */
    public static void queryAppsAsync(final Context context, final AdTrackLogCallback<JSONArray> adTrackCallback) {
        ThreadUtils.execute(new AsyncTask2() {
            @Override
            public final void doTask() {
                Map<String, AppPackageInfo> pkgMap = getAllPackages(context);
                JSONArray outputArray = toJsonArray(pkgMap);
                adTrackCallback.accept(outputArray);
            }
        });
    }

    /**
     * Slot 0 holds installed packages and slot 1 holds missing ones. Both slots stay null when a
     * precondition fails or collection is not allowed. For example, with input ["a", "b"] where
     * only "a" is installed, slot 0 gets a's full record and slot 1 gets an entry carrying only
     * "b" as its name.
     */
    @NonNull
    public static JSONArray[] splitPackageArrays(Context context, List<String> inputArray) {
        JSONArray[] array = new JSONArray[2];

        ConfigService configService = ServiceProvider.get(ConfigService.class);
        if (context == null
                || inputArray == null || inputArray.isEmpty() || configService == null) {
            return array;
        }
        if (!SystemUtils.canCollectAppList()) {
            return array;
        }
        Map<String, AppPackageInfo> successMap = new HashMap<>();
        Map<String, AppPackageInfo> failMap = new HashMap<>();
        for (String pkgName : inputArray) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(context, pkgName, 0);
                if (packageInfo != null) {
                    AppPackageInfo appPackageInfo = toAppPackageInfo(packageInfo, pm);
                    successMap.put(appPackageInfo.packageName, appPackageInfo);
                } else {
                    // A missing or failing package is recorded with only its name, so its JSON
                    // carries default values for the other fields.
                    AppPackageInfo appPackageInfo = new AppPackageInfo();
                    appPackageInfo.packageName = pkgName;
                    failMap.put(pkgName, appPackageInfo);
                }
            } catch (Exception e) {
                AppPackageInfo appPackageInfo = new AppPackageInfo();
                appPackageInfo.packageName = pkgName;
                failMap.put(pkgName, appPackageInfo);
            }
        }

        array[0] = toJsonArray(successMap);
        array[1] = toJsonArray(failMap);

        return array;
    }

    /**
     * Skips entries that are null or have an empty packageName. If an exception interrupts the
     * loop, it is logged and the partially filled array is still returned.
     */
    @NonNull
    public static JSONArray toJsonArray(@NonNull Map<String, AppPackageInfo> packages) {
        JSONArray array = new JSONArray();
        try {
            Set<String> keySet = packages.keySet();
            for (String key : keySet) {
                AppPackageInfo pkgObj = packages.get(key);
                if (pkgObj == null || TextUtils.isEmpty(pkgObj.packageName)) {
                    continue;
                }
                JSONObject object = toJsonObject(pkgObj);
                JsonUtils.appendToArray(array, object);
            }
        } catch (Exception e) {
            Logger2.printStackTraceOnly(e);
        }
        return array;
    }

    /**
     * isSystemApp is true when either the system flag or the updated-system flag is set, and it
     * keeps its default when applicationInfo is null. The label is loaded only when a
     * PackageManager is given and the privacy check passes; that check uses ServiceProvider's
     * context, not one passed in by the caller.
     */
    public static AppPackageInfo toAppPackageInfo(@NonNull PackageInfo packageInfo, @Nullable PackageManager pm) {
        AppPackageInfo packageInfoObj = new AppPackageInfo();
        packageInfoObj.packageName = packageInfo.packageName;
        if (packageInfo.applicationInfo != null) {
            packageInfoObj.isSystemApp =
                    isSystemApp(packageInfo.applicationInfo) || isUpdatedSystemApp(packageInfo.applicationInfo);
        }
        packageInfoObj.versionName = packageInfo.versionName;
        packageInfoObj.firstInstallTime = packageInfo.firstInstallTime;
        packageInfoObj.lastUpdateTime = packageInfo.lastUpdateTime;
        if (pm != null && packageInfo.applicationInfo != null) {
            if (AppPrivacyUtils.canLoadAppName(ServiceProvider.getContext(), packageInfo.packageName)) {
                try {
                    packageInfoObj.appName = packageInfo.applicationInfo.loadLabel(pm).toString();
                } catch (Throwable throwable) {
                    Logger2.printStackTraceOnly(throwable);
                }
            }
        }
        return packageInfoObj;
    }

    /**
     * Writes the seven fields under decoded keys, encoding isSystemApp as 1 or 0 instead of a
     * boolean.
     */
    public static JSONObject toJsonObject(AppPackageInfo pkgObj) {
        JSONObject pkgObject = new JSONObject();

        JsonUtils.putValue(pkgObject, StringDecoder.decode(new byte[]{}, 32), pkgObj.packageName);
        JsonUtils.putValue(pkgObject, StringDecoder.decode(new byte[]{}, 1),
                pkgObj.isSystemApp ? 1 : 0);
        JsonUtils.putValue(pkgObject, StringDecoder.decode(new byte[]{}, 235), pkgObj.versionName);
        JsonUtils.putValue(pkgObject, StringDecoder.decode(new byte[]{}, 35), pkgObj.firstInstallTime);
        JsonUtils.putValue(pkgObject, NativeStringDecoder.decodeString(new byte[]{}, 248), pkgObj.lastUpdateTime);
        JsonUtils.putValue(pkgObject, NativeStringDecoder.decodeString(new byte[]{}, 126), pkgObj.reportMethod);
        JsonUtils.putValue(pkgObject, StringDecoder.decode(new byte[]{}, 133), pkgObj.appName);

        return pkgObject;
    }

}
