/*
 * Checks one plugin package and version for DexOptimizer by running an external command on its
 * downloaded file, then moving the result into place. The command, built by PluginFileUtils in
 * MODE_SECOND, writes into a source path inside the optimized directory. That output, plus a
 * companion file found by swapping a suffix, is then renamed to the platform file name. The check
 * passes only if the renamed file exists and opens as ELF. The order matters, because renaming and
 * validation both read what the command produced.
 */
package com.bytedance.pangle.installer;

import android.os.Build;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.extract.PathManager;
import com.bytedance.pangle.log.ZeusLogger;

import java.io.File;

import runtime.support.strings.decoder.impl.StringDecoder;
import runtime.support.text.builder.impl.StringBuilderHelper;

public class PluginFileMover implements DexOptimizer.EntryChecker {
    @Override // com.bytedance.pangle.installer.DexOptimizer.EntryChecker
    public boolean check(String pluginPkg, int version) {
        String downloadFilePath = PathManager.getDownloadFilePath(pluginPkg, version);
        ZeusLogger.d(StringDecoder.decode(new byte[0], 202), StringDecoder.decode(new byte[0], 140) + downloadFilePath);
        String optimizedDirPath = PathManager.getOptimizedDirPath(pluginPkg, version);
        String platformName = PluginFileUtils.toPlatformName(downloadFilePath);
        StringBuilder builder = StringBuilderHelper.builder(optimizedDirPath);
        String separator = File.separator;
        // The source path is the optimized directory, a separator, a decoded prefix and
        // toPlatformName of the download path, while the target below uses toPlatformFileName
        // instead.
        String sourcePath = builder.append(separator).append(NativeStringDecoder.decodeString(new byte[0], 205)).append(platformName).toString();
        String targetPath = StringBuilderHelper.joinToBuilder(optimizedDirPath, separator).append(PluginFileUtils.toPlatformFileName(downloadFilePath)).toString();
        // A failed command skips renaming and validation entirely.
        if (!execSuccess(downloadFilePath, sourcePath)) {
            return false;
        }
        // The rename results are ignored; success is decided only by the ELF check on targetPath.
        renameFiles(sourcePath, targetPath);
        boolean areFilesValid = PluginFileUtils.areFilesValid(targetPath);
        ZeusLogger.i(StringDecoder.decode(new byte[0], 34), NativeStringDecoder.decodeString(new byte[0], 4) + areFilesValid);
        return areFilesValid;
    }

    /**
     * Any exception from building or running the command becomes false, so check does not throw
     * from this step.
     */
    private static boolean execSuccess(@NonNull String inputPath, @NonNull String outputPath) {
        try {
            return CommandExecutor.execCommand(PluginFileUtils.buildCommandArgs(inputPath, outputPath, PluginFileUtils.MODE_SECOND));
        } catch (Exception e) {
            return false;
        }
    }

    private void renameFiles(String from, String to) {
        File file = new File(from);
        if (file.exists()) {
            file.renameTo(new File(to));
        }
        // The suffix depends on whether the API level is at least 26; replace swaps every
        // occurrence of it in both paths to find and name the companion file, which is moved only
        // if it exists.
        String suffix = Build.VERSION.SDK_INT >= 26 ? NativeStringDecoder.decodeString(new byte[0], 25) : NativeStringDecoder.decodeString(new byte[0], 4);
        File extraFile = new File(from.replace(suffix, NativeStringDecoder.decodeString(new byte[0], 50)));
        if (extraFile.exists()) {
            extraFile.renameTo(new File(to.replace(suffix, NativeStringDecoder.decodeString(new byte[0], 222))));
        }
    }
}
