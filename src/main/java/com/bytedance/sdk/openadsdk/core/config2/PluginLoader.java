/*
 * Downloads, stores and records plugin packages described by a JSON array, doing all the work on
 * background tasks. updatePlugins parses the array into PluginInfo records and passes them to
 * installAllInternal, which takes a file lock in the cache directory, starts one task per record
 * and waits on a latch until every task has finished. Each task checks the install policy, then
 * doInstallFile validates the record, downloads into the cache directory, renames the file into
 * the download directory and writes a JSON info file into the install directory. The resulting
 * state code is reported and may be passed to an optional callback. State shared across tasks: the
 * static installedFileNames map, the static download timestamps and the lock stream, which
 * cleanCache closes after each batch.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.O;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.net.download.CacheFileRequestWrapper;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.Md5Utils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;
import com.bytedance.sdk.openadsdk.bridge.compat.ItemClickWrapper;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.abi.AbiDetector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import com.bytedance.sdk.openadsdk.bridge.AdEvent;
import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton reached through getInstance; the instance holds the callback and the lock stream,
 * while the other shared state is static.
 */
public class PluginLoader {

    /**
     * Mutable record built only by parseInfoList (the constructor is private). doInstallFile later
     * fills md5, localPath and incremental, and on the host path also overwrites minVersion and
     * maxVersion.
     */
    public static final class PluginInfo {
        public String pluginId;
        public int version;
        public String md5;
        public String localPath;
        public String downloadUrl;
        public String patchId;
        public String pluginName;
        /**
         * Set to true on the host path, or when the record's version is lower than the configured
         * version returned by getPluginVersion.
         */
        public boolean incremental;
        public int minVersion;
        public int maxVersion;
        /**
         * Defaults to -2 when the JSON omits it; canInstall maps that default to the global policy
         * value.
         */
        public int priority;

        private PluginInfo() {}

        @Override
        public String toString() {
            // Serializes a subset of the fields, leaving out downloadUrl, pluginName and priority.
            // The same string becomes the info file content and the callback payload. If any put
            // throws, an empty string is returned.
            try {
                JSONObject jsonObject = new JSONObject()
                    .put(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 214), pluginId)
                    .put(O.o0oooO(new byte[]{}, 235), version)
                    .put(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 197), patchId)
                    .put(O.o0oooO(new byte[]{}, 37), maxVersion)
                    .put(O.o0oooO(new byte[]{}, 189), minVersion)
                    .put(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 83), incremental)
                    .put(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 74), md5)
                    .put(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 45), localPath);
                return jsonObject.toString();
            } catch (JSONException e) {
                // ignore
            }
            return "";
        }

        /**
         * TextUtils.equals tolerates a null pluginId and returns false for it.
         */
        public boolean isHost() {
            return TextUtils.equals(pluginId, oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 29));
        }
    }

    /**
     * Carries a numeric state code; doInstall reports getErrorCode as the state in place of a
     * normal return value.
     */
    public static final class PluginInstallException extends Exception {
        private int errorCode;

        public PluginInstallException(int errorCode, String msg) {
            super(msg);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return this.errorCode;
        }
    }

    /**
     * Each directory name starts with File.separator and is resolved under getPluginRootDir.
     */
    private static final String downloadDirName = o0oooO.OooO0OO(new byte[]{}, 5, new StringBuilder().append(File.separator));

    private static final String cacheDirName = o0oooO.o0OoO0(new byte[]{}, 20, o0oooO.O00O0OO0(File.separator));

    private static final String installDirName = o0oooO.o0OoO0(new byte[]{}, 42, o0oooO.O00O0OO0(File.separator));

    /**
     * Optional receiver for install results. While it is null, notifyCallback and sendPluginEvent
     * do nothing.
     */
    private Function<SparseArray<Object>, Object> valueCallback;

    /**
     * Keeps the stream whose channel holds the tryLock from acquireLock open until cleanCache
     * closes it, which releases the lock.
     */
    private FileOutputStream lockStream;

    private static final PluginLoader INSTANCE = new PluginLoader();

    /**
     * Maps pluginId to the file name of a package the callback accepted. doInstallFile reads it to
     * skip a re-download (state 21), and getVersionInfo and isInstalled read it. It is a plain
     * HashMap shared by all install tasks.
     */
    private static final HashMap<String, String> installedFileNames = new HashMap<>();

    private PluginLoader() {
    }

    private static File getPluginRootDir(Context context) {
        // Mode 0 is passed through to PluginPrefs.getDir; the download, cache and install
        // directories all live beneath this root.
        return PluginPrefs.getDir(context, O.o0oooO(new byte[]{}, 192), 0);
    }

    private static File getDownloadDir(Context context) {
        return new File(getPluginRootDir(context), downloadDirName);
    }

    private static File getCacheDir(Context context) {
        return new File(getPluginRootDir(context), cacheDirName);
    }

    private static File getInstallDir(Context context) {
        return new File(getPluginRootDir(context), installDirName);
    }

    private static boolean isHostPlugin(PluginInfo info) {
        // Calling equals on the constant keeps a null pluginId from throwing; a null id gives
        // false.
        return O.o0oooO(new byte[]{}, 46).equals(info.pluginId);
    }

    /**
     * Returns false when the plugin prefs file is unavailable. Otherwise it builds a string from
     * that file's parent directory and the version, and returns the helper's result for it.
     */
    private static boolean hasVersionFile(int version) {
        File prefs = PluginPrefs.getPluginFile(SdkContext.getContext());
        if (null == prefs) {
            return false;
        }
        StringBuilder builder = new StringBuilder().append(prefs.getParent());
        return o0oooO.o0OO0O00(o0oooO.O00O0oO(new byte[]{}, 179, builder, version));
    }

    /**
     * A host record is up to date only when its version equals 7010. Any other record is compared
     * with the version parsed from its configuration entry. A missing entry parses to 0, so a
     * record with version 0 then counts as up to date.
     */
    private static boolean isUpToDate(PluginInfo info) {
        if (isHostPlugin(info)) {
            return 7010 == info.version;
        }
        JSONObject config = AdSdkManager.getInstance().getPluginConfig().optJSONObject(info.pluginId);
        int pluginVer = config != null ? parseVersion(config.optString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 128))) : 0;
        return pluginVer == info.version;
    }

    /**
     * Inclusive range check against the host SDK version code for the host record, or the
     * configured version otherwise. A plugin missing from the configuration gets 0, so it passes
     * only when minVersion is 0 or less. Example: min 100, max 200, configured 150 passes;
     * configured 201 fails.
     */
    private static boolean isInRange(PluginInfo info) {
        int v;
        if (isHostPlugin(info)) {
            v = SdkVersion.VERSION_CODE;
        } else if (!AdSdkManager.getInstance().getPluginConfig().has(info.pluginId)) {
            v = 0;
        } else {
            JSONObject config = AdSdkManager.getInstance().getPluginConfig().optJSONObject(info.pluginId);
            v = config != null ? parseVersion(config.optString(O.o0oooO(new byte[]{}, 25))) : 0;
        }
        return v >= info.minVersion && v <= info.maxVersion;
    }

    /**
     * Maps three known ABIs to their own suffixes; any other ABI gets an empty suffix. The suffix
     * is appended to a fixed prefix.
     */
    public static String getArchTag() {
        String abi = AbiDetector.getAbi();
        String suffix = O.o0oooO(new byte[]{}, 200).equals(abi) ? oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 222)
                : O.o0oooO(new byte[]{}, 140).equals(abi) ? oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 180)
                : O.o0oooO(new byte[]{}, 92).equals(abi) ? oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 137) : "";
        return new StringBuilder()
        .append(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 181)).append(suffix).toString();
    }

    public static PluginLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Returns at once on a null or empty array. Otherwise parsing and installing both run on the
     * executor, and any Throwable is swallowed there, so callers never see a failure. The
     * application context is captured so the task holds no shorter-lived context.
     */
    public void updatePlugins(JSONArray plugins) {
        if (plugins == null || plugins.length() == 0) {
            return;
        }
        final Context context = SdkContext.getContext().getApplicationContext();
        TaskExecutor.execute(new DelayedTask(
                oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 109)) {
            @Override
            public void run() {
                try {
                    PluginLoader.installAll(PluginLoader.this, context, PluginLoader.parseInfos(plugins));
                } catch (Throwable e) {
                    // ignored
                }
            }
        });
    }

    /**
     * Closes the lock stream first, which releases the file lock, then deletes every file in the
     * cache directory except one fixed name. The field is not cleared, so a later acquireLock
     * replaces it.
     */
    private void cleanCache(Context context) {
        if (null != this.lockStream) {
            try {
                this.lockStream.close();
            } catch (Exception e) {
                LogUtils.logThrowable(e);
            }
        }
        File root = getCacheDir(context);
        if (!root.exists()) {
            return;
        }
        for (File f : root.listFiles()) {
            try {
                if (!O.o0oooO(new byte[]{}, 249).equals(f.getName())) {
                    f.delete();
                }
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * A batch proceeds only when acquireLock succeeds. The early return still runs the finally
     * block, so cleanCache runs on every path. The latch is sized to the list and counted down
     * once per finished task, so await blocks this thread until all installs are done. With an
     * empty list, await returns at once.
     */
    private void installAllInternal(final Context context, List<PluginInfo> plugins) {
        synchronized (O.o0oooO(new byte[]{}, 70)) {
            try {
                if (!acquireLock(context)) {
                    return;
                }
                plugins.size();
                final CountDownLatch countDownLatch = new CountDownLatch(plugins.size());
                for (final PluginInfo plugin : plugins) {
                    TaskExecutor.execute(new DelayedTask(O.o0oooO(new byte[]{}, 61)) {
                        @Override
                        public void run() {
                            PluginLoader.installOne(PluginLoader.this, context, plugin);
                            countDownLatch.countDown();
                        }
                    });
                }
                countDownLatch.await();
            } catch (Exception e) {
                EventReporter.getInstance().reportPluginEvent("", 7010, 0, "", 14, e.getMessage(), 0L);
                LogUtils.logDebug(O.o0oooO(new byte[]{}, 138), new StringBuilder()
                .append(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 232)).append(e).toString());
            } finally {
                cleanCache(context);
            }
        }
    }

    /**
     * A null array gives an empty list, and entries that are not JSON objects are skipped. Missing
     * string fields become empty strings, missing ints become 0, priority becomes -2, and a
     * missing version range parses to 0 through parseVersion.
     */
    private static List<PluginInfo> parseInfoList(JSONArray pluginInfos) {
        List<PluginInfo> list = new ArrayList<PluginInfo>();
        if (pluginInfos == null) {
            return list;
        }
        PluginInfo info;
        for (int i = 0; i < pluginInfos.length(); i++) {
            JSONObject j = pluginInfos.optJSONObject(i);
            if (j != null) {
                info = new PluginInfo();
                info.pluginId = normalizeString(j.optString(O.o0oooO(new byte[]{}, 57)));
                info.version = j.optInt(O.o0oooO(new byte[]{}, 240));
                info.pluginName = j.optString(O.o0oooO(new byte[]{}, 38));
                info.downloadUrl = j.optString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 12));
                info.patchId = j.optString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 198));
                info.minVersion = parseVersion(j.optString(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 139)));
                info.maxVersion = parseVersion(j.optString(O.o0oooO(new byte[]{}, 146)));
                info.priority = j.optInt(O.o0oooO(new byte[]{}, 169), -2);
                list.add(info);
            }
        }
        return list;
    }

    /**
     * Folds any of three fixed ids into one canonical id and returns any other value unchanged. A
     * null stays null because equals is called on the constants.
     */
    public static String normalizeString(String param) {
        if (O.o0oooO(new byte[]{}, 101).equals(param) || oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 61).equals(param) || O.o0oooO(new byte[]{}, 14).equals(param)) {
            return oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 77);
        }
        return param;
    }

    /**
     * Removes every occurrence of a fixed separator string, then parses what remains as an int.
     * Example: parts 5, 1 and 0 joined by that separator become 510. A null or unparsable input
     * gives 0.
     */
    private static int parseVersion(String version) {
        int v = 0;
        try {
            if (version != null) {
                v = Integer.parseInt(version.replace(O.o0oooO(new byte[]{}, 65), ""));
            }
        } catch (Exception e) {
            // ignore
        }
        return v;
    }

    /**
     * The lock is non-blocking. tryLock returns null when another process holds it, and within
     * this process an overlapping lock throws, which the catch turns into false. On success the
     * stream stays open in lockStream so the lock outlives this method. On every failure path the
     * stream is closed.
     */
    private boolean acquireLock(Context context) {
        try {
            File cacheDir = getCacheDir(context);
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File lockFile = new File(cacheDir, O.o0oooO(new byte[]{}, 67));
            if (!lockFile.exists()) {
                lockFile.createNewFile();
            }
            if (!lockFile.exists()) {

                LogUtils.logDebug(O.o0oooO(new byte[]{}, 145), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 178));
                return false;
            }
            // Opening a FileOutputStream truncates the lock file, which holds no data.
            lockStream = new FileOutputStream(lockFile);
            FileLock lock = lockStream.getChannel().tryLock();
            if (lock != null && lock.isValid()) {
                return true;
            }

            LogUtils.logDebug(O.o0oooO(new byte[]{}, 24), O.o0oooO(new byte[]{}, 239));
            lockStream.close();
            return false;
        } catch (Throwable e) {
            if (null != lockStream) {
                try {
                    lockStream.close();
                } catch (IOException ex) {
                    // ignore
                }
            }

            LogUtils.logDebug(O.o0oooO(new byte[]{}, 215), new StringBuilder()
            .append(O.o0oooO(new byte[]{}, 182)).append(e).toString());
        }
        return false;
    }

    /**
     * Returns a raw List so it can be passed straight to installAll.
     */
    public static List parseInfos(JSONArray plugins) {
        return parseInfoList(plugins);
    }

    /**
     * Static entry point used by each per-plugin task; it only forwards to doInstall.
     */
    public static void installOne(
    PluginLoader paramPluginLoader, Context context
    , PluginInfo paramPluginInfo) {
        paramPluginLoader.doInstall(context, paramPluginInfo);
    }

    /**
     * Under the global policy, only the global value for the plugin decides. Otherwise the
     * record's priority decides: -1 takes the global value, 1 to 3 stand as they are, and 4 or 5
     * refuse at once. Any other value, including the default -2, takes the global value, except
     * that a global 3 becomes 1. Example: priority -2 with global 3 becomes 1, so the install runs
     * only on Wi-Fi. The context argument is unused.
     */
    private boolean canInstall(Context context, int priority, String pluginId) {
        int glpv = AdSdkManager.getInstance().getPluginPolicy().getPolicy(pluginId);

        boolean allowed;
        if (AdSdkManager.getInstance().isGlobalPolicy()) {
            allowed = isAllowed(glpv);
        } else {
            if (priority == -1) {
                priority = glpv;
            } else if (priority != 1 && priority != 2 && priority != 3) {
                if (priority != 4 && priority != 5) {
                    if (glpv == 3) {
                        priority = 1;
                    } else {
                        priority = glpv;
                    }
                } else {
                    return false;
                }
            }
            allowed = isAllowed(priority);
        }

        return allowed;
    }

    /**
     * Policy 1 is allowed only on Wi-Fi, and policies 3, 4 and 5 are refused. Every other value,
     * such as 0, 2 or -2, is allowed.
     */
    private boolean isAllowed(int policy) {
        if (policy != 1) {
            if (policy == 3 || policy == 4 || policy == 5) {
                return false;
            }
        } else if (!DisplayUtils.isWifi(SdkContext.getContext())) {
            return false;
        }

        return true;
    }

    /**
     * Static bridge used by updatePlugins; it runs a whole batch synchronously on the calling
     * thread.
     */
    public static void installAll(PluginLoader paramPluginLoader, Context context, List paramList) {
        paramPluginLoader.installAllInternal(context, paramList);
    }

    /**
     * A policy refusal reports state 20 and skips the callback. Otherwise the state from
     * doInstallFile goes to notifyCallback. A PluginInstallException supplies both state and
     * message and sends a 1004 failure event instead. Every path ends in one report, with 7010
     * marking the host record and the duration taken from the static timestamps last written by
     * doInstallFile.
     */
    private void doInstall(Context context, PluginInfo pluginInfo) {
        int state;
        String error;
        try {
            if (!canInstall(context, pluginInfo.priority, pluginInfo.pluginId)) {
                error = AdSdkManager.getInstance().getPluginPolicy() + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 77) + pluginInfo.priority;
                state = 20;
            } else {
                File cacheDir = getCacheDir(context);
                state = doInstallFile(context, cacheDir, pluginInfo);
                error = "";
                this.notifyCallback(pluginInfo, state);
            }
        } catch (PluginLoader.PluginInstallException e) {
            state = e.getErrorCode();
            error = e.getMessage();
            this.sendPluginEvent(pluginInfo.pluginId, 1004);
        }

        boolean isHost = isHostPlugin(pluginInfo);
        EventReporter.getInstance().reportPluginEvent(pluginInfo.pluginId, isHost ? 7010 : 0, pluginInfo.version, pluginInfo.downloadUrl, state, error, downloadEndTime - downloadStartTime);
    }

    /**
     * Skips the callback when none is set or when needsReport rejects the state. States 6, 10 and
     * 16 count as success with code 0; any other state gets code 1004. The request shape depends
     * on whether ItemClickWrapper supports the current version code: either the value set itself,
     * or the value set nested under key -99999979.
     */
    private void notifyCallback(PluginInfo pluginInfo, int pluginState) {
        if (this.valueCallback == null || !this.needsReport(pluginInfo, pluginState)) {
            return;
        }

        String infoJson = pluginInfo.toString();

        SparseArray<Object> data = RequestBuilder.create().put(2, infoJson).put(3, pluginInfo.pluginId).build();
        boolean success = pluginState == 6
                || pluginState == 10
                || pluginState == 16;
        SparseArray<Object> valueSet = ValueSetBuilder.create().success(success).code(!success ? 1004 : 0).data(data).build();

        try {
            SparseArray<Object> v;

            if (ItemClickWrapper.isSupported(SdkVersion.VERSION_CODE)) {
                v = RequestBuilder.from(valueSet).type(1).resultType(SparseArray.class).build();
            } else {
                v = RequestBuilder.create().type(1).resultType(SparseArray.class).put(-99999979, valueSet).build();
            }

            // The reply may be a SparseArray, which is converted through AdEvent, or a
            // PluginValueSet, which is accepted only on supported versions. A true value at key 4
            // marks the package as installed. This is recorded only when localPath is set, as it
            // is after states 6 and 16.
            Object o = this.valueCallback.apply(v);

            PluginValueSet result = null;
            if (o instanceof SparseArray) {
                SparseArray array = (SparseArray) o;
                result = new AdEvent(array).toValueSet();
            } else if (ItemClickWrapper.isSupported(SdkVersion.VERSION_CODE) && o instanceof PluginValueSet) {
                result = (PluginValueSet) o;
            }

            if (result != null && result.booleanValue(4)) {
                if (pluginInfo.localPath == null) {
                    return;
                }

                installedFileNames.put(pluginInfo.pluginId, new File(pluginInfo.localPath).getName());
                saveConfig(pluginInfo.pluginId, pluginInfo.pluginName);
                installedFileNames.values();
            }
        } catch (Exception e) {
            LogUtils.logError(O.o0oooO(new byte[]{}, 23), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 241) + e.getMessage());
        }
    }

    /**
     * A null id is ignored; otherwise the name is stored through AdSdkManager.
     */
    private static void saveConfig(String pluginId, String pluginName) {
        if (null == pluginId) {
            return;
        }

        AdSdkManager.getInstance().savePluginName(pluginId, pluginName);
    }

    /**
     * Static and shared by all concurrent tasks. They are set only when a download runs, so early
     * returns keep earlier values.
     */
    private static long downloadStartTime = 0;
    private static long downloadEndTime = 0;

    /**
     * Checks run in a fixed order, and each failure returns its own state: 2 for a missing URL, 12
     * for a missing id, 17 for a plugin missing from the configuration, 18 when up to date, 21 for
     * a version file, and 19 when out of range. The host record with version not above the SDK's
     * skips downloading entirely and returns 10. A downloaded file returns 6, 15 or 5, and a
     * reused one returns 16. Unexpected exceptions become state 14.
     */
    private static int doInstallFile(Context context, File cacheDir, PluginInfo info) throws PluginInstallException {

        try {
            if (info == null || TextUtils.isEmpty(info.downloadUrl)) {
                return 2;
            }
            if (TextUtils.isEmpty(info.pluginId)) {
                return 12;
            }
            if (!isHostPlugin(info) && !AdSdkManager.getInstance().getPluginConfig().has(info.pluginId)) {
                return 17;
            }
            if (isUpToDate(info)) {
                return 18;
            }
            if (hasVersionFile(info.version)) {
                return 21;
            }
            if (!isInRange(info)) {
                return 19;
            }
            File installDir = getInstallDir(context);
            if (!installDir.exists()) {
                installDir.mkdirs();
            }
            // The host path writes an info file whose range is pinned to the running SDK version
            // code. No package is downloaded.
            if (isHostPlugin(info) && SdkVersion.VERSION_CODE >= info.version) {
                String pid = Md5Utils.md5(info.pluginId);
                String version = O.o0oooO(new byte[]{}, 254) + pid + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 26) + SdkVersion.VERSION_CODE + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 140) + SdkVersion.VERSION_CODE;
                info.minVersion = SdkVersion.VERSION_CODE;
                info.maxVersion = SdkVersion.VERSION_CODE;
                info.incremental = true;
                File infoFile = new File(installDir, version + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 163));
                writeInfoFile(infoFile, info);
                return 10;
            }
            // Apart from the host record, a patch id is required before downloading (state 1).
            if ((TextUtils.isEmpty(info.patchId)) && !info.isHost()) {
                return 1;
            }
            // The file name is the hashed patch id plus a separator (only when that hash is
            // non-empty), then the hashed plugin id, min version and max version, joined by
            // separators. The same name is used in the cache and download directories.
            String pid = Md5Utils.md5(info.pluginId);
            StringBuilder patchIdPrefix = new StringBuilder();
            String nprefix = Md5Utils.md5(info.patchId);
            if (!TextUtils.isEmpty(nprefix)) {
                patchIdPrefix.append(nprefix);
                patchIdPrefix.append(O.o0oooO(new byte[]{}, 162));
            }
            patchIdPrefix.append(pid).append(O.o0oooO(new byte[]{}, 207)).append(info.minVersion).append(O.o0oooO(new byte[]{}, 240)).append(info.maxVersion);
            String fileName = patchIdPrefix.toString();
            File downloadDir = getDownloadDir(context);
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            String suffix = info.isHost() ? oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 216) : O.o0oooO(new byte[]{}, 70);
            File existFile = new File(downloadDir, fileName + suffix);
            // A file already in the download directory is reused without downloading; only its
            // hash and path are filled in.
            if (existFile.exists()) {
                info.md5 = Md5Utils.fileMd5(existFile);
                info.localPath = existFile.getAbsolutePath();
                return 16;
            }
            // A file name already accepted by the callback for this plugin is treated as present
            // (state 21).
            if (existFile.getName().equals(installedFileNames.get(info.pluginId))) {
                return 21;
            }

            int hostVersion = isHostPlugin(info) ? 7010 : 0;
            // Reports state 7 just before the network request starts.
            EventReporter.getInstance().reportPluginEvent(info.pluginId, hostVersion, info.version, info.downloadUrl, 7, "", 0L);

            File cacheFile = new File(cacheDir, fileName);

            CacheFileRequestWrapper request = ClientProvider.getInstance().getClient().newDownloadRequest();
            request.setUrl(info.downloadUrl);
            request.setFile(cacheDir.getAbsolutePath(), fileName);
            downloadStartTime = System.currentTimeMillis();

            CacheResponse response = request.execute();

            // Throws with state 9, carrying the response code and message when a response exists,
            // or a fixed message otherwise.
            if (response == null || !response.isSuccess()) {
                throw new PluginInstallException(9, response != null ? response.getCode() + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 83) + response.getMessage() : oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 47));
            }

            downloadEndTime = System.currentTimeMillis();

            if (!cacheFile.exists()) {
                return 13;
            }
            // Every file whose name contains this plugin's id hash is deleted from the download
            // and install directories. This removes older packages and info files before the new
            // one moves in.
            deleteFilesContaining(downloadDir, pid);
            deleteFilesContaining(installDir, pid);
            if (cacheFile.renameTo(existFile)) {
                File infoFile = new File(installDir, cacheFile.getName() + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 58));
                info.md5 = Md5Utils.fileMd5(existFile);
                info.localPath = existFile.getAbsolutePath();
                // Marked incremental when the record's version is lower than the configured one.
                // For the host record that configured value is 7010.
                info.incremental = info.version < getPluginVersion(info);
                // The info file is named after the cache file plus a suffix. Failing to write it
                // returns 15 even though the package is already in place.
                if (writeInfoFile(infoFile, info)) {
                    return 6;
                }
                return 15;
            }
            return 5;
        } catch (Exception e) {
            LogUtils.logDebug(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 218), new StringBuilder()
            .append(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 211)).append(e)
            .toString());

            if (e instanceof PluginInstallException) {
                throw (PluginInstallException) e;
            }
            throw new PluginInstallException(14, e.getMessage());
        }
    }

    /**
     * Returns 7010 for the host record, the parsed configured version for a configured plugin, and
     * 0 otherwise.
     */
    private static int getPluginVersion(PluginInfo info) {
        JSONObject config;

        if (isHostPlugin(info)) {
            return 7010;
        }

        if (AdSdkManager.getInstance().getPluginConfig().has(info.pluginId) && (config = AdSdkManager.getInstance().getPluginConfig().optJSONObject(info.pluginId)) != null) {

            String versionString = config.optString(O.o0oooO(new byte[]{}, 4));
            return parseVersion(versionString);
        }

        return 0;
    }

    /**
     * Writes the JSON from toString. An IOException is logged and gives false.
     */
    private static boolean writeInfoFile(File infoFile, PluginInfo info) {
        try {
            FileWriter writer = new FileWriter(infoFile);
            writer.write(info.toString());
            writer.close();
            return true;
        } catch (IOException e) {
            LogUtils.logDebug(O.o0oooO(new byte[]{}, 207), oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 149));
        }
        return false;
    }

    /**
     * The filter deletes every name that contains the given substring. It always returns false, so
     * the listing itself stays empty and is discarded; only the deletions matter.
     */
    private static void deleteFilesContaining(File directory, final String pluginId) {
        directory.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name != null && name.contains(pluginId)) {
                    new File(dir, name).delete();
                    LogUtils.logDebug(oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 177), O.o0oooO(new byte[]{}, 159).concat(name));
                }
                return false;
            }
        });
    }

    /**
     * Replaces any earlier callback; passing null turns callbacks off.
     */
    public void setCallback(Function<SparseArray<Object>, Object> callback) {
        this.valueCallback = callback;
    }

    /**
     * States 18 and 21 mean nothing new was installed, so the callback is not called for them.
     * Every other state is passed on.
     */
    private boolean needsReport(PluginInfo pluginInfo, int state) {
        isHostPlugin(pluginInfo);
        if (state == 21 || state == 18) {
            return false;
        }
        return true;
    }

    /**
     * Always sends a failure value set whose code is the given state. Versions 6800 to 6999 send
     * the value set directly; all others nest it under key -99999979. The callback's return value
     * is ignored.
     */
    public void sendPluginEvent(String pluginId, int state) {
        if (this.valueCallback == null) {
            return;
        }

        SparseArray<Object> data = RequestBuilder.create().put(3, pluginId).build();
        SparseArray<Object> valueSet = ValueSetBuilder.create().success(false).code(state).data(data).build();

        SparseArray<Object> v;

        if (SdkVersion.VERSION_CODE < 7000 && SdkVersion.VERSION_CODE >= 6800) {
            v = RequestBuilder.from(valueSet).type(1).resultType(Void.class).build();
        } else {
            v = RequestBuilder.create().type(1).resultType(Void.class).put(-99999979, valueSet).build();
        }

        this.valueCallback.apply(v);
    }
    /**
     * Always returns 0.
     */
    public static int getLoadType() {
        return 0;
    }
    /**
     * Looks the logger up in the AutoService registry on each call.
     */
    public app.log.alog.AlogLogger getLogger() {
        return com.bytedance.sdk.openadsdk.ats.AutoService.get(app.log.alog.AlogLogger.class);
    }
    /**
     * Wraps the pluginId to file name map in a JSONObject.
     */
    public static Object getVersionInfo() {
        return new JSONObject(installedFileNames);
    }
    /**
     * Both parameters are ignored. The result is true once any package has been accepted by the
     * callback in this process.
     */
    public static boolean isInstalled(java.util.function.Function p0, boolean p1) {
        return !installedFileNames.isEmpty();
    }
}
