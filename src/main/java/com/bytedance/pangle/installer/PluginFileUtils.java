/*
 * Builds and runs the argument list for an external command that processes a plugin file, maps
 * paths to platform-specific output names, and checks outputs for existence and ELF validity.
 * buildCommandArgs emits fixed decoded arguments, then a system property value, then a
 * mode-dependent argument, and finally the input and output arguments. execCommand runs it in
 * MODE_FIRST, while PluginFileMover uses MODE_SECOND. Every name mapping picks its suffix by
 * whether SDK_INT is at least 26.
 */
package com.bytedance.pangle.installer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.pangle.util.EnvironmentUtils;
import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.sdk.openadsdk.core.logging.ExceptionReporter;

import java.io.File;
import java.util.ArrayList;

import runtime.support.strings.decoder.impl.StringDecoder;
import runtime.support.text.builder.impl.StringBuilderHelper;

public class PluginFileUtils {
    /**
     * These modes are mutable public statics, and buildCommandArgs compares against their current
     * values.
     */
    public static int MODE_FIRST = 1;
    public static int MODE_SECOND = 2;

    /**
     * Each name is looked up as dirPath plus separator plus toPlatformFileName(name); it stops at
     * the first missing file, and an empty list yields true.
     */
    public static boolean areFilesInDir(String dirPath, String... fileNames) {
        for (String fileName : fileNames) {
            if (!StringBuilderHelper.fileExists(StringBuilderHelper.builder(dirPath).append(File.separator).append(toPlatformFileName(fileName)).toString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every path must both exist and pass ElfFile.tryOpen; an empty list yields true.
     */
    public static boolean areFilesValid(String... paths) {
        for (String path : paths) {
            File file = new File(path);
            if (!file.exists() || !ElfFile.tryOpen(file)) {
                return false;
            }
        }
        return true;
    }

    public static String[] buildCommandArgs(String inputPath, String outputPath, int mode) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(NativeStringDecoder.decodeString(new byte[0], 186));
        arrayList.add(NativeStringDecoder.decodeString(new byte[0], 60));
        arrayList.add(StringDecoder.decode(new byte[0], 219));
        arrayList.add(NativeStringDecoder.decodeString(new byte[0], 255));
        arrayList.add(StringDecoder.decode(new byte[0], 35));
        // If getSystemProperty fails and returns null, concatenation appends the text "null".
        arrayList.add(NativeStringDecoder.decodeString(new byte[0], 183) + getSystemProperty());
        // MODE_FIRST adds one of two arguments depending on EnvironmentUtils.checkEnvironment(),
        // MODE_SECOND adds a fixed one, and any other mode adds nothing here.
        if (mode == MODE_FIRST) {
            if (EnvironmentUtils.checkEnvironment()) {
                arrayList.add(StringDecoder.decode(new byte[0], 71));
            } else {
                arrayList.add(NativeStringDecoder.decodeString(new byte[0], 100));
            }
        } else if (mode == MODE_SECOND) {
            arrayList.add(StringDecoder.decode(new byte[0], 125));
        }
        arrayList.add(NativeStringDecoder.decodeString(new byte[0], 41) + inputPath);
        arrayList.add(NativeStringDecoder.decodeString(new byte[0], 106) + outputPath);
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    public static boolean execCommand(String inputPath, String outputPath) {
        return CommandExecutor.execCommand(buildCommandArgs(inputPath, outputPath, MODE_FIRST));
    }

    public static SharedPreferences getSharedPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getApplicationContext().getSharedPreferences(NativeStringDecoder.decodeString(new byte[0], 193), 0);
    }

    public static String getSystemProperty() {
        try {
            // Calls a static method by reflection on a class looked up by decoded name; any
            // failure is reported and yields null.
            return (String) MethodUtils.invokeStaticMethod(Class.forName(NativeStringDecoder.decodeString(new byte[0], 169)), StringDecoder.decode(new byte[0], 59));
        } catch (Exception e) {
            ExceptionReporter.report(e);
            return null;
        }
    }

    public static String toPlatformFileName(String path) {
        // If the separator is absent, lastIndexOf gives -1, so the +1 keeps the whole path.
        String fileName = path.substring(path.lastIndexOf(NativeStringDecoder.decodeString(new byte[0], 80)) + 1);
        // If the marker is absent, lastIndexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException.
        String extension = fileName.substring(fileName.lastIndexOf(NativeStringDecoder.decodeString(new byte[0], 18)));
        String suffix = Build.VERSION.SDK_INT >= 26 ? NativeStringDecoder.decodeString(new byte[0], 213) : StringDecoder.decode(new byte[0], 34);
        // Three cases: one extension keeps the name unchanged, two others replace every occurrence
        // of the extension with the suffix, and anything else gets the suffix appended.
        return StringDecoder.decode(new byte[0], 186).equals(extension) ? fileName : (StringDecoder.decode(new byte[0], 210).equals(extension) || NativeStringDecoder.decodeString(new byte[0], 223).equals(extension)) ? fileName.replace(extension, suffix) : StringBuilderHelper.concat(fileName, suffix);
    }

    public static String toPlatformName(String path) {
        String extension = path.substring(path.lastIndexOf(NativeStringDecoder.decodeString(new byte[0], 98)));
        String suffix = Build.VERSION.SDK_INT >= 26 ? StringDecoder.decode(new byte[0], 21) : NativeStringDecoder.decodeString(new byte[0], 82);
        // Unlike toPlatformFileName, the first two cases return only the extension or only the
        // suffix, and just the fallback keeps the full path.
        return NativeStringDecoder.decodeString(new byte[0], 59).equals(extension) ? extension : (StringDecoder.decode(new byte[0], 214).equals(extension) || StringDecoder.decode(new byte[0], 119).equals(extension)) ? suffix : StringBuilderHelper.concat(path, suffix);
    }
}
