/*
 * Manages plugin packages on disk. It finds the highest usable version under a package's base
 * directory and prunes other entries. It decodes a plugin's meta file into a PluginInfo, copies
 * downloaded files into a versioned location, and attaches an installed plugin's APKs to a host
 * plugin's class loader. installPlugin calls getLatestVersion to skip installs that would not
 * raise the version, and attachClassLoader chains getLatestVersion, PathManager lookups and
 * parseManifest before choosing how to extend the host loader. Installed-version flags and alias
 * mappings live in the PluginStore singleton: installPlugin and removeOldVersions write them, and
 * getLatestVersion and attachClassLoader read them.
 */
package com.bytedance.pangle.install;

import android.os.SystemClock;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.settings2.ConfigManager;
import com.bytedance.pangle.PluginClassLoader;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.ZeusPluginDecodeCallback;
import com.bytedance.pangle.ZeusPluginStateListener;
import com.bytedance.pangle.extract.PathManager;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.InstallablePlugin;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginLoaderHelper;
import com.bytedance.pangle.plugin.PluginReporter;
import com.bytedance.pangle.report.ReportEvents;
import com.bytedance.pangle.util.EnvironmentUtils;
import com.bytedance.pangle.util.FileDeleter;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.pangle.util.PluginStore;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stringcrypt.runtime.decoder.core.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginInstaller {
    /**
     * Returns the highest version v that the store marks installed for pkg and for which
     * PathManager lists at least one APK file. It returns -1 when pkg is empty, there is no base
     * path, the directory cannot be listed, or no entry qualifies. Example: entries for versions 3
     * and 5 where only 3 has APK files yield 3.
     */
    public static int getLatestVersion(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return -1;
        }

        String path = PathManager.getBasePathFor(pkg);
        if (path == null) {
            return -1;
        }
        int version = -1;
        File dir = new File(path);
        File[] files = dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                // Only entry names matching the decoded pattern are kept, so the split below can
                // rely on their shape.
                return file != null && file.getName().matches(StringDecoder.decode(new byte[]{}, 81));
            }
        });
        if (files != null && files.length > 0) {
            for (File file : files) {
                String name = file.getName();
                // The second token after splitting on the decoded separator is parsed as the
                // version; this relies on the pattern filter above yielding names with at least
                // two tokens and a numeric second one, otherwise indexing or parsing throws.
                int v = Integer.parseInt(name.split(StringDecoder.decode(new byte[]{}, 188))[1]);
                // The cheap comparison and the store lookup run first, so only a larger, installed
                // version reaches the disk listing.
                if (v > version && PluginStore.getInstance().isVersionInstalled(pkg, v)) {
                    // 校验一下apk有没有
                    File[] apkFiles = PathManager.listApkFiles(pkg, v);
                    if (apkFiles != null && apkFiles.length > 0) {
                        version = v;
                    }
                }
            }
        }

        return version;
    }

    /**
     * Deletes every entry in the base directory whose name differs from the decoded prefix plus
     * currentVersion, and clears the store's installed flag for each deleted entry whose name
     * matches the version pattern. listFiles is used only to visit entries; the filter always
     * returns false and the result is ignored.
     */
    public static void removeOldVersions(String pkg, int currentVersion) {
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        String path = PathManager.getBasePathFor(pkg);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Name of the one entry to keep; for currentVersion 7 it is the decoded prefix followed by
        // "7".
        String tag = StringDecoder.decode(new byte[]{}, 112) + currentVersion;
        File dir = new File(path);
        dir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname != null && !tag.equals(pathname.getName())) {
                    // Deletion happens before the pattern check, so entries without a
                    // version-shaped name are removed too, just without a store update.
                    FileDeleter.delete(pathname.getAbsolutePath());
                    if (pathname.getName().matches(StringDecoder.decode(new byte[]{}, 19))) {
                        int v = Integer.parseInt(pathname.getName().split(StringDecoder.decode(new byte[]{}, 76))[1]);
                        PluginStore.getInstance().setVersionInstalled(pkg, v, false);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Reads metaFile line by line into one string with line breaks dropped, passes it through the
     * decode callback from ConfigManager, and builds PluginInfo from the resulting JSON and the
     * file list. Returns null when the inputs are missing or empty, when no callback is set, when
     * the callback yields empty text, or when reading or parsing throws, because that Throwable is
     * logged rather than rethrown. Only the close calls in finally can throw IOException to the
     * caller.
     */
    public static PluginInfo parseManifest(File metaFile, List<File> files) throws IOException, JSONException {
        PluginInfo pluginInfo = null;
        if (metaFile == null || files == null || files.size() <= 0) {
            return null;
        }

        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            StringBuilder builder = new StringBuilder();
            fileInputStream = new FileInputStream(metaFile);
            inputStreamReader = new InputStreamReader(fileInputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                builder.append(line);
            }

            // Without a callback the content is never parsed; the method logs and returns null.
            ZeusPluginDecodeCallback callback = ConfigManager.getInstance().getDecodeCallback();
            if (callback != null) {
                String content = callback.decode(builder.toString());
                if (!TextUtils.isEmpty(content)) {
                    JSONObject jsonObject = new JSONObject(content);
                    ZeusLogger.i(StringDecoder.decode(new byte[]{83, 105, 57, 89, 74, 103, 70, 87, 75, 118, 75, 109, 113, 47, 85, 65, 70, 121, 48, 117, 49, 122, 68, 69, 65, 119, 61, 61, 10}, 194),
                            NativeStringDecoder.decodeString(new byte[]{102, 3, 121, 36, 64, 11, 126, -68, -14, -53, -115, 125, 89, 96, 34, -59, 36, -50, 31, 31, -9, -123, 18, -87, -87, 78, 115, 108, -126, 73, -20, -29, -119, -54, -25, 52, -100, 1, -90, 30, 93, -92, -91, -97}, 177));
                    pluginInfo = PluginInfo.fromJson(jsonObject, metaFile, files);
                } else {
                    ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{106, 15, 120, 6, 33, 118, 10, -46, -122, -117, -43, 32, 55, 13, 14, -9, 16, -28, 35}, 246),
                            StringDecoder.decode(new byte[]{111, 115, 101, 57, 52, 73, 84, 80, 117, 110, 103, 50, 68, 48, 109, 53, 110, 97, 84, 109, 65, 101, 65, 75, 50, 57, 115, 122, 81, 100, 90, 116, 98, 89, 113, 51, 113, 69, 97, 78, 75, 67, 100, 66, 69, 68, 118, 113, 81, 115, 104, 47, 120, 52, 104, 119, 90, 119, 54, 108, 77, 72, 122, 80, 75, 111, 119, 97, 76, 119, 54, 55, 75, 98, 47, 121, 10, 78, 116, 67, 73, 10}, 75));
                }
            } else {
                ZeusLogger.w(StringDecoder.decode(new byte[]{55, 73, 110, 43, 103, 75, 102, 119, 106, 70, 81, 65, 68, 86, 79, 109, 115, 89, 117, 73, 99, 90, 90, 105, 112, 81, 61, 61, 10}, 195),
                        StringDecoder.decode(new byte[]{82, 67, 70, 98, 66, 109, 73, 112, 88, 74, 55, 81, 54, 97, 57, 102, 101, 48, 73, 65, 53, 119, 98, 115, 80, 84, 51, 86, 112, 122, 67, 76, 105, 50, 120, 82, 84, 113, 66, 114, 122, 115, 71, 110, 57, 116, 48, 77, 112, 67, 54, 90, 73, 87, 54, 87, 103, 101, 104, 68, 50, 74, 89, 57, 51, 51, 98, 51, 105, 101, 70, 79, 106, 49, 119, 83, 10, 48, 121, 49, 103, 10}, 208));
            }
        } catch (Throwable t) {
            ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 215), NativeStringDecoder.decodeString(new byte[]{}, 64) + t);
        } finally {
            // Closing happens in finally so the streams are released whether parsing succeeded or
            // threw.
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            if (inputStreamReader != null) {
                inputStreamReader.close();
            }
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }

        return pluginInfo;
    }

    /**
     * Copies a plugin's files into a location keyed by its signature (or its package name when
     * unsigned) and its version code, then records the install. Returns false when the info has no
     * dir or files, when the alias already has an equal or newer version, when the meta file is
     * absent after copying, or on an exception. It returns true early, without copying or touching
     * the store, when the target meta file already exists. downloadDuration is subtracted from
     * SystemClock.elapsedRealtime(), so it acts as a start timestamp on that clock.
     */
    public static boolean installPlugin(PluginInfo pluginInfo, long downloadDuration) {
        List<File> files = null;
        File metaFile = null;
        if (pluginInfo != null) {
            files = pluginInfo.getFiles();
            metaFile = pluginInfo.getDir();
        }
        if (metaFile == null || files == null || files.size() <= 0) {
            ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 135), NativeStringDecoder.decodeString(new byte[]{}, 32));
            return false;
        }
        int latestVersion = pluginInfo.getVersionCode();
        String pkg = pluginInfo.getPackageName();
        boolean success = true;

        // State 11 is posted before any checks, so listeners see it even when the install is then
        // rejected.
        ZeusPluginStateListener.postStateChange(pkg, 11);
        PluginReporter.report(ReportEvents.EVENT_INSTALL_START, ReportEvents.Status.INSTALL_START, pkg, latestVersion, -1, null);

        ZeusLogger.i(StringDecoder.decode(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 152) + pkg + StringDecoder.decode(new byte[]{}, 225) + latestVersion);
        // The alias recorded by an earlier signed install is the directory key used for the
        // version comparison below.
        String installedName = PluginStore.getInstance().getAlias(pkg);

        boolean needInstall = true;
        // 已安装的版本不低于目标版本时不进行安装
        if (!TextUtils.isEmpty(installedName)) {
            int installedVersion = getLatestVersion(installedName);
            // Example: alias at version 5 and target 5 skips, target 6 proceeds. If the alias has
            // no qualifying version, getLatestVersion gives -1 and any non-negative target
            // proceeds.
            if (installedVersion >= latestVersion) {
                needInstall = false;
            }
        }

        if (!needInstall) {
            String errorMessage = StringDecoder.decode(new byte[]{}, 218);
            PluginReporter.report(ReportEvents.EVENT_INSTALL_FINISH, ReportEvents.Status.INSTALL_FAILED, pkg, latestVersion, -1, errorMessage);

            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 95), NativeStringDecoder.decodeString(new byte[]{}, 214) + errorMessage);
            return false;
        }

        // The same key is used for file paths, the existence checks and the store flag, so later
        // lookups through the alias find this install.
        final String tag;
        if (TextUtils.isEmpty(pluginInfo.getSignature())) {
            tag = pkg;
        } else {
            tag = pluginInfo.getSignature();
        }
        // An existing meta file for this key and version counts as already installed and is
        // reported as a success.
        if (PathManager.fileExists(tag, latestVersion)) {
            PluginReporter.report(ReportEvents.EVENT_INSTALL_FINISH, ReportEvents.Status.INSTALL_SUCCESS, pkg, latestVersion, SystemClock.elapsedRealtime() - downloadDuration, StringDecoder.decode(new byte[]{}, 94));
            ZeusLogger.i(StringDecoder.decode(new byte[]{}, 196), NativeStringDecoder.decodeString(new byte[]{}, 234) + pkg + StringDecoder.decode(new byte[]{}, 127) + latestVersion);
            return true;
        }
        try {
            ZeusLogger.i(StringDecoder.decode(new byte[]{}, 248), StringDecoder.decode(new byte[]{}, 159) + pkg + StringDecoder.decode(new byte[]{}, 189) + latestVersion);
            // place the plugin files into the versioned directory
            for (File file : files) {
                // Only list entries whose names end with the decoded suffix are copied; the rest
                // are ignored.
                if (file.getName().endsWith(StringDecoder.decode(new byte[]{}, 155))) {
                    String filePath = PathManager.getFilePathIn(tag, latestVersion, file.getName());
                    ZeusLogger.i(StringDecoder.decode(new byte[]{}, 235),
                            NativeStringDecoder.decodeString(new byte[]{116, 17, 107, 54, 82, 25, 108, -82, -32, -39, -97, 111, 75, 114, 48, -50, 32, -53, 29, 25, -67, -57, 21, -78, -9, 11, 121, 53, -99}, 214) + file.getName());
                    FileUtils.copyFile(file.getAbsolutePath(), filePath);
                }
            }

            // place the meta file
            if (metaFile.getName().endsWith(NativeStringDecoder.decodeString(new byte[]{}, 1))) {
                String metaPath = PathManager.getFilePath(tag, latestVersion);
                ZeusLogger.i(NativeStringDecoder.decodeString(new byte[]{90, 63, 72, 54, 17, 70, 58, -30, -74, -69, -27, 16, 7, 61, 62, -57, 32, -44, 19}, 96),
                        NativeStringDecoder.decodeString(new byte[]{84, 49, 75, 22, 114, 57, 76, -114, -64, -7, -65, 79, 107, 82, 16, -18, 0, -21, 61, 57, -99, -25, 53, -110, -41, 43, 89, 75, -84, 96, -60, -126, -27, -11, -118, 23}, 66) + metaFile.getName());
                FileUtils.copyFile(metaFile.getAbsolutePath(), metaPath);
            }
            // Success is judged only by the meta file's presence; the copied APK files are not
            // checked again.
            if (!PathManager.fileExists(tag, latestVersion)) {
                success = false;
                String failMessage = NativeStringDecoder.decodeString(new byte[]{}, 112);
                PluginReporter.report(ReportEvents.EVENT_INSTALL_FINISH, ReportEvents.Status.INSTALL_FAILED, pkg, latestVersion, -1, failMessage);
                ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 42) + failMessage);
            } else {
                success = true;
                ZeusLogger.i(StringDecoder.decode(new byte[]{105, 79, 50, 97, 53, 77, 79, 85, 54, 68, 66, 107, 97, 84, 102, 67, 49, 101, 47, 115, 70, 102, 73, 71, 119, 81, 61, 61, 10}, 185),
                        NativeStringDecoder.decodeString(new byte[]{38, 67, 57, 100, 0, 75, 62, -4, -78, -117, -51, 61, 25, 32, 98, -100, 114, -103, 79, 75, -17, -107, 71, -32, -91, 89, 43, 41, -44, 21, -76, -2, -115, -50, -84, 97, -120, 5, -68, 6, 65, -72, -124, -84, 9, -106, -108, 110, -50}, 17)
                                + pkg + NativeStringDecoder.decodeString(new byte[]{}, 63) + latestVersion);
                ZeusPluginStateListener.postStateChange(pkg, 12);
                PluginReporter.report(ReportEvents.EVENT_INSTALL_FINISH, ReportEvents.Status.INSTALL_SUCCESS, pkg, latestVersion, SystemClock.elapsedRealtime() - downloadDuration, NativeStringDecoder.decodeString(new byte[]{}, 8));

                // The flag is stored under tag, which is what getLatestVersion reads when later
                // called with the alias.
                PluginStore.getInstance().setVersionInstalled(tag, latestVersion, true);
                // 有别名时才记录
                if (!TextUtils.isEmpty(pluginInfo.getSignature())) {
                    PluginStore.getInstance().setAlias(pkg, tag);
                    PluginStore.getInstance().setPreviousAlias(pkg, installedName);
                }
            }
        } catch (Exception e) {
            // Any exception from copying is reported as a failed install and forwarded to
            // ExceptionReporter.
            success = false;
            PluginReporter.report(ReportEvents.EVENT_INSTALL_FINISH, ReportEvents.Status.INSTALL_FAILED, pkg, latestVersion, -1, NativeStringDecoder.decodeString(new byte[]{}, 220) + e);
            ZeusLogger.w(NativeStringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decode(new byte[]{}, 155));
            ExceptionReporter.report(e);
        }

        return success;
    }

    /**
     * Makes an installed plugin's APKs loadable through the class loader of a host plugin named in
     * its config. Each failed precondition appends a reason to errorMsg and returns false, and any
     * Throwable is appended and also yields false, so errorMsg must be non-null. Text is appended
     * on the success paths too.
     */
    public static boolean attachClassLoader(Plugin plugin, StringBuilder errorMsg) {
        try {
            if (plugin == null) {
                errorMsg.append(NativeStringDecoder.decodeString(new byte[]{}, 239));
                return false;
            }

            if (!plugin.isInstalled()) {
                errorMsg.append(StringDecoder.decode(new byte[]{}, 0));
                return false;
            }

            if (!(plugin instanceof InstallablePlugin)) {
                errorMsg.append(StringDecoder.decode(new byte[]{}, 205));
                return false;
            }

            // The alias, when present, wins over the raw package name for disk lookups, matching
            // the tag installPlugin used.
            String pkgName = PluginStore.getInstance().getAlias(plugin.mPkgName);
            if (TextUtils.isEmpty(pkgName)) {
                pkgName = plugin.mPkgName;
            }

            int latestVersion = PluginInstaller.getLatestVersion(pkgName);
            if (latestVersion == -1) {
                errorMsg.append(NativeStringDecoder.decodeString(new byte[]{}, 132));
                return false;
            }

            File[] apkFiles = PathManager.listApkFiles(pkgName, latestVersion);
            if (apkFiles == null || apkFiles.length == 0) {
                errorMsg.append(StringDecoder.decode(new byte[]{}, 100));
                return false;
            }

            String metaFilePath = PathManager.getFilePath(pkgName, latestVersion);
            if (TextUtils.isEmpty(metaFilePath)) {
                errorMsg.append(StringDecoder.decode(new byte[]{}, 143));
                return false;
            }

            File metaFile = new File(metaFilePath);
            if (!metaFile.exists() || !metaFile.isFile()) {
                errorMsg.append(StringDecoder.decode(new byte[]{}, 70));
                return false;
            }

            // setPluginInfo runs before the null check, so a failed parse leaves the plugin
            // holding null info.
            PluginInfo pluginInfo = PluginInstaller.parseManifest(metaFile, Arrays.asList(apkFiles));
            ((InstallablePlugin) plugin).setPluginInfo(pluginInfo);

            if (pluginInfo == null) {
                errorMsg.append(NativeStringDecoder.decodeString(new byte[]{}, 110));
                return false;
            }

            if (!pluginInfo.isValid()) {
                errorMsg.append(StringDecoder.decode(new byte[]{}, 247));
                return false;
            }

            // Each regular file's path is followed by the decoded separator and the trailing one
            // is trimmed; two APKs a and b give a, separator, b.
            StringBuilder sb = new StringBuilder();
            for (File f : apkFiles) {
                if (f.isFile()) {
                    sb.append(f.getAbsolutePath());
                    sb.append(StringDecoder.decode(new byte[]{}, 42));
                }
            }
            String dexPath = removeTrailingSeparator(sb.toString());

            if (TextUtils.isEmpty(dexPath)) {
                errorMsg.append(NativeStringDecoder.decodeString(new byte[]{}, 173));
                return false;
            }

            Map<String, JSONObject> configs = ConfigManager.getInstance().getPluginConfigs();
            if (configs == null || configs.size() == 0) {
                errorMsg.append(NativeStringDecoder.decodeString(new byte[]{}, 94));
                return false;
            }

            // The config is looked up by the plugin's own package name, not by its alias.
            JSONObject config = configs.get(plugin.mPkgName);
            if (config == null || !config.has(NativeStringDecoder.decodeString(new byte[]{}, 86))) {
                errorMsg.append(StringDecoder.decode(new byte[]{}, 10));
                return false;
            }

            String hostPluginPkg = config.optString(StringDecoder.decode(new byte[]{}, 225));
            if (TextUtils.isEmpty(hostPluginPkg)) {
                errorMsg.append(NativeStringDecoder.decodeString(new byte[]{}, 46));
                return false;
            }

            Plugin hostPlugin = Zeus.getPlugin(hostPluginPkg);
            if (hostPlugin == null) {
                errorMsg.append(StringDecoder.decode(new byte[]{}, 70));
                errorMsg.append(hostPluginPkg);
                return false;
            }

            // Where appending is supported, the APK paths are added to the host loader and that
            // call's result is returned directly.
            if (EnvironmentUtils.supportsDexPathAppend()) {
                errorMsg.append(NativeStringDecoder.decodeString(new byte[]{}, 233) + dexPath);
                return PluginLoaderHelper.appendDexPath(hostPlugin.mClassLoader, dexPath);
            }

            // Needed because the fallback path calls setOtherPluginClassLoader on this loader.
            if (hostPlugin.mClassLoader == null) {
                errorMsg.append(NativeStringDecoder.decodeString(new byte[]{}, 162));
                return false;
            }

            ArrayList<ClassLoader> otherLoaders = new ArrayList<>(1);
            // The new loader gets only dexPath, with null for the other arguments, and is handed
            // to the host loader as a one-element list.
            otherLoaders.add(new PluginClassLoader(dexPath, null, null, null));

            errorMsg.append(StringDecoder.decode(new byte[]{}, 169));
            errorMsg.append(dexPath);
            hostPlugin.mClassLoader.setOtherPluginClassLoader(otherLoaders);
            return true;
        } catch (Throwable t) {
            errorMsg.append(StringDecoder.decode(new byte[]{}, 96));
            errorMsg.append(t);
            return false;
        }
    }

    /**
     * Removes exactly one trailing character when the string ends with the decoded suffix, so only
     * a one-character suffix is fully stripped; null and other strings pass through unchanged.
     */
    private static String removeTrailingSeparator(String dexPath) {
        if (dexPath != null && dexPath.endsWith(NativeStringDecoder.decodeString(new byte[]{}, 79))) {
            dexPath = dexPath.substring(0, dexPath.length() - 1);
        }
        return dexPath;
    }
}
