/*
 * Manages plugin files inside a private app directory, laid out as base/id/version/fileName, along
 * with temporary files in the app cache directory. installPlugin moves a downloaded source file
 * into that layout. It checks the MD5 first and reuses a valid existing copy when possible.
 * verifyFile is shared by install and verifyPlugin, and it deletes any file whose MD5 does not
 * match, so a later call cannot pick up a corrupt copy. checkFreeSpace guards the copy fallback
 * during install, and the delete methods remove either one version directory or every version of
 * an id.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.library.solder.lib.core.Plugin;
import com.kwad.library.solder.lib.core.PluginDownloader;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.util.Md5Util;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.HashUtils;

import java.io.File;
import java.io.IOException;

import runtime.strings.builder.core.impl.StringBuilderHelper;
import runtime.strings.decode.core.impl.StringDecoder;

public final class PluginFileStore implements PluginDownloader {

    /**
     * The application context is kept rather than the caller's context, and every later directory
     * lookup goes through it.
     */
    private final Context mContext;
    private final PluginConfig config;
    private final File pluginDir;
    private final File cacheDir;

    public PluginFileStore(Context context, PluginConfig config) {
        this.mContext = context.getApplicationContext();
        this.config = config;
        // getDir creates the private directory if it is missing, so later path building can assume
        // the base exists.
        this.pluginDir = mContext.getDir(config.getDirName(), Context.MODE_PRIVATE);
        this.cacheDir = mContext.getCacheDir();
    }

    @Nullable
    private String getPluginPath(Plugin plugin) {
        return buildPluginPath(plugin.getId(), plugin.getVersion());
    }

    private static void removeFile(String filePath) {
        FileUtils.delete(filePath);
    }

    // 文件不存在返回 false；md5 不匹配时删除该文件
    private boolean verifyFile(String filePath, String md5, boolean checkMd5) {
        // A missing file reports false without any hashing.
        if (!FileUtils.isFileExists(filePath)) {
            return false;
        }
        // An empty or null expected MD5 accepts any existing file unchecked.
        if (TextUtils.isEmpty(md5)) {
            return true;
        }
        String fileMd5 = HashUtils.getFileMd5(filePath);
        if (!TextUtils.equals(md5, fileMd5)) {
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 11))
                    .append(md5);
            StringBuilderHelper.appendDecodedText(new byte[]{}, 74, sb, filePath);
            // Deleting on mismatch makes the next install attempt fetch or copy a fresh file
            // instead of reusing the bad one.
            removeFile(filePath);
            return false;
        }
        return true;
    }

    private String buildPath(String id, String version) {
        // Stops at the version directory with no file name, so deleteFile removes that whole
        // directory. For example, id "a" and version "1" give base/a/1.
        return getBaseDirPath() + File.separator + id + File.separator + version;
    }

    private String getBaseDirPath() {
        return pluginDir.getAbsolutePath();
    }

    @Override
    public final void deleteFile(String id, String version) {
        File file = new File(buildPath(id, version));
        if (!file.exists()) {
            return;
        }
        FileUtils.deleteFileOrDir(file);
    }

    @Override
    public final String buildPluginPath(String id, String version) {
        StringBuilder builder = new StringBuilder();
        builder.append(getBaseDirPath());
        String separator = File.separator;
        StringBuilderHelper.appendAll(builder, separator, id, separator, version);
        // Adds the configured file name under the version directory. The same id and version give
        // base/a/1/<fileName>, the path that installPlugin and verifyPlugin both use.
        return builder.append(separator).append(config.getFileName()).toString();
    }

    @Override
    public final String installPlugin(Plugin plugin) throws PluginError.InstallError {

        String dstPath = getPluginPath(plugin);
        if (TextUtils.isEmpty(dstPath)) {
            throw new PluginError.InstallError(NativeStringDecoder.decodeString(new byte[]{}, 71), 3006);
        }
        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 189)).append(plugin.getId())
                .append(NativeStringDecoder.decodeString(new byte[]{}, 55)).append(dstPath);
        File dstFile = new File(dstPath);
        // An existing target is reused only when reinstall is not forced and its MD5 matches. A
        // mismatching target is deleted by verifyFile and then overwritten below.
        if (dstFile.exists()) {
            if (!config.shouldReinstall() && verifyFile(dstFile.getAbsolutePath(), plugin.getMd5(), true)) {
                return dstPath;
            }
        }
        String srcPath = plugin.getFilePath();
        new StringBuilder(StringDecoder.decode(new byte[]{}, 207)).append(plugin.getId())
                .append(StringDecoder.decode(new byte[]{}, 228)).append(srcPath);
        File srcFile = new File(srcPath);
        // A missing source file means there is nothing to install and fails with code 3001.
        if (!srcFile.exists()) {
            throw new PluginError.InstallError(NativeStringDecoder.decodeString(new byte[]{}, 122), 3001);
        }
        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 7)).append(plugin.getId());
        // The source is verified before it is moved. On mismatch verifyFile deletes it and the
        // method falls through to the 3003 error.
        if (verifyFile(srcPath, plugin.getMd5(), true)) {
            // renameTo is a cheap move, but it returns false when the move is not possible, for
            // example across file systems.
            if (srcFile.renameTo(dstFile)) {
                new StringBuilder(StringDecoder.decode(new byte[]{}, 200)).append(plugin.getId());
                return dstPath;
            }
            try {
                // Free space is checked only before the copy fallback, and a shortage is reported
                // as code 3005.
                checkFreeSpace();
            } catch (Throwable throwable) {
                PluginLogger.e(NativeStringDecoder.decodeString(new byte[]{}, 41), throwable);
                throw new PluginError.InstallError(throwable, 3005);
            }
            try {
                // 重命名失败时改为复制后删除源文件
                FileUtils.copyFile(srcFile, dstFile);
                // The source is removed after a successful copy so the result matches a rename. A
                // copy or delete failure becomes code 3004.
                FileUtils.deleteFileOrDir(srcFile);
                return dstPath;
            } catch (Throwable throwable) {
                PluginLogger.e(StringDecoder.decode(new byte[]{}, 87), throwable);
                throw new PluginError.InstallError(throwable, 3004);
            }
        }
        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 255)).append(plugin.getMd5())
                .append(StringDecoder.decode(new byte[]{}, 16)).append(srcPath);
        throw new PluginError.InstallError(
                StringBuilderHelper.appendDecodedToString(new byte[]{}, 19, new StringBuilder(StringDecoder.decode(new byte[]{}, 199)).append(plugin.getMd5())
                        , srcPath)
                , 3003);
    }

    @Override
    public final void deleteByName(String id) {
        // getPathByName is the id directory, so this removes every installed version of that id.
        File file = new File(getPathByName(id));
        if (!file.exists()) {
            return;
        }
        FileUtils.deleteFileOrDir(file);
    }

    @Override
    public final String getPathByName(@NonNull String id) {
        return StringBuilderHelper.appendToString(new StringBuilder().append(getBaseDirPath()), File.separator, id);
    }

    /**
     * 在缓存目录中创建文件
     * @return 创建的文件，失败时为 null
     */
    @Override
    public final File createCacheFile(String md5, boolean needPredictableName) throws IOException {
        // A null MD5 or a null hash result yields null instead of a file.
        if (md5 == null) {
            return null;
        }
        String hashName = Md5Util.getMD5(md5);
        if (hashName == null) {
            return null;
        }
        // A predictable name maps the same MD5 to the same cache file. An existing file is
        // returned as-is, and its contents are not cleared.
        if (needPredictableName) {
            StringBuilder fileName = StringBuilderHelper.newBuilder(hashName);

            if (config.getFileSuffix() != null) {
                fileName.append(config.getFileSuffix());
            }

            File tempFile = new File(cacheDir, fileName.toString());
            if (tempFile.exists() || tempFile.createNewFile()) {
                return tempFile;
            } else {
                return null;
            }
        } else {
            // createTempFile adds random characters after the hash plus timestamp prefix. A null
            // suffix makes Java use ".tmp".
            return File.createTempFile(
                    StringBuilderHelper.newBuilder(hashName).append(System.currentTimeMillis()).toString(),
                    config.getFileSuffix(), cacheDir);
        }
    }

    @Override
    public final void checkFreeSpace() throws IOException {
        long availableSize = pluginDir.getFreeSpace();
        // The threshold is 10,000,000 bytes in decimal. For example, 9,500,000 free bytes throws.
        if (availableSize < 10 * 1000 * 1000) {
            throw new IOException(NativeStringDecoder.decodeString(new byte[]{}, 44));
        }
    }

    @Override
    public final boolean verifyPlugin(String id, String version, String md5) {
        // When reinstall is forced, every installed copy counts as invalid, so callers go through
        // installPlugin again.
        if (config.shouldReinstall()) {
            return false;
        }
        return verifyFile(buildPluginPath(id, version), md5, true);
    }

}
