/*
 * Builds file-system paths for the plugin layer, mostly below one base directory kept in the app's
 * private files directory. cy() sets up that base directory on first use and creates it. Most
 * public methods then join a name, a version folder and decoded sub-folders through vf(String...),
 * which skips empty parts and creates the result with mkdirs. Other directories (m, the download
 * directory and an external-storage folder) are resolved separately and cached in static fields.
 * Two public vf overloads that take a version only build a path string and do not create the
 * folder they name.
 */
package com.bytedance.pangle.cy;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.v;
import com.bytedance.sdk.openadsdk.api.x;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.FileFilter;

import crypt.runtime.strings.decode.core.StringDecoder;
import crypt.runtime.text.builder.StringBuilderHelper;

public class m {
    /**
     * Base directory below the app files directory; null until cy() runs.
     */
    private static File vf;
    /**
     * Download directory, cached after it is first resolved in s().
     */
    private static File s_3;
    /**
     * Folder below the app files directory, built on the first call to m().
     */
    private static File m;

    /**
     * Builds base + separator + name + separator, hands it with the version to StringBuilderHelper
     * and returns that helper's pathExists answer. Only the base directory is created, through
     * vf().
     */
    public static boolean b(@NonNull String name, int version) {
        StringBuilder builder = new StringBuilder();
        builder.append(vf());
        String separator = File.separator;
        StringBuilderHelper.appendAll(builder, separator, name, separator);
        return StringBuilderHelper.pathExists(StringBuilderHelper.appendDecoded(new byte[]{}, 140, builder, version));
    }

    // Lazily sets up the base directory and creates it on disk.
    private static void cy() {
        // Only the first call builds and creates the folder; later calls reuse the cached File.
        if (vf == null) {
            StringBuilder dirName = new StringBuilder(StringDecoder.decode(new byte[]{}, 96));
            dirName.append(v.m);
            vf = new File(Zeus.getAppApplication().getFilesDir(), dirName.toString());
            vf(vf);
        }
    }

    public static String ei(String name, int version) {
        // When this check is true the path nests the name, a version folder and further decoded
        // parts; otherwise the base directory itself is returned. Either result is created on
        // disk.
        if (com.bytedance.pangle.util.v.g()) {
            return vf(name, StringDecoder.decode(new byte[]{}, 124).concat(String.valueOf(version)),
                    NativeStringDecoder.decodeString(new byte[]{}, 115),
                    NativeStringDecoder.decodeString(new byte[]{}, 208),
                    StringDecoder.decode(new byte[]{}, 158),
                    com.bytedance.pangle.x.s.vf());
        } else {
            return vf(new String[]{});
        }
    }

    public static File[] fc(String name, int version) {
        String path = vf(new String[]{});
        // Lists only regular files whose names end with the decoded suffix. File.listFiles returns
        // null if the folder cannot be read.
        if (!TextUtils.isEmpty(path)) {
            File dir = new File(path);
            return dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.isFile() && file.getName().endsWith(NativeStringDecoder.decodeString(new byte[]{}, 105));
                }
            });
        } else {
            return null;
        }
    }

    public static String m() {
        Context context = Zeus.getAppApplication();
        if (m == null) {
            StringBuilder dirName = new StringBuilder(StringDecoder.decode(new byte[]{}, 167));
            dirName.append(v.vf);
            m = new File(context.getFilesDir(), dirName.toString());
        }

        // mkdirs runs through vf(File) on every call, not only when the folder is first built.
        return vf(m);
    }

    public static String n(String name, int version) {
        String path = vf(new String[]{});
        File file = new File(path, StringDecoder.decode(new byte[]{}, 228));
        return file.getPath();
    }

    public static String qv() {
        Context context = Zeus.getAppApplication();

        try {
            String expectedState = NativeStringDecoder.decodeString(new byte[]{}, 63);
            // The external folder is used only when the storage state equals the decoded expected
            // value. getExternalFilesDir can return null, and any exception is logged, so the
            // result may be null.
            if (expectedState.equals(Environment.getExternalStorageState())) {
                StringBuilder dirName = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 131));
                dirName.append(v.s);
                File externalDir = context.getExternalFilesDir(dirName.toString());
                if (externalDir != null) {
                    return vf(externalDir);
                }
            }
        } catch (Exception e) {
            x.vf(e);
        }

        return null;
    }

    public static String s() {
        Context context = Zeus.getAppApplication();
        if (s_3 == null) {
            // A download directory from GlobalParam wins. The files-directory fallback is used
            // only when it is null. Once cached, later changes in GlobalParam are not seen.
            s_3 = GlobalParam.getInstance().getDownloadDir();
            if (s_3 == null) {
                StringBuilder dirName = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 166));
                dirName.append(v.s);
                s_3 = new File(context.getFilesDir(), dirName.toString());
            }
        }

        return vf(s_3);
    }

    public static String uv(String name, int version) {
        StringBuilder versionDir = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 153));
        versionDir.append(version);
        // The name, the version folder and two decoded parts are joined and created as
        // directories, and then the path is returned.
        File file = new File(vf(name, versionDir.toString(), StringDecoder.decode(new byte[]{}, 1), StringDecoder.decode(new byte[]{}, 218)));
        return file.getPath();
    }

    public static String v(String name, int version) {
        return vf(new String[]{});
    }

    /**
     * Null input gives null. The path is returned whether or not mkdirs succeeded.
     */
    public static String vf(File dir) {
        if (dir != null) {
            if (!dir.exists()) {
                dir.mkdirs();
            }

            return dir.getPath();
        } else {
            return null;
        }
    }

    public static String x(String name, int version) {
        return (new File(vf(new String[]{}))).getPath();
    }

    public static String cy(String name, int version) {
        // Creates the nested version folder, then names a decoded entry inside it without creating
        // that entry.
        String path = vf(name, StringDecoder.decode(new byte[]{}, 204).concat(String.valueOf(version)),
                StringDecoder.decode(new byte[]{}, 108),
                StringDecoder.decode(new byte[]{}, 193));
        File file = new File(path, StringDecoder.decode(new byte[]{}, 4));
        return file.getPath();
    }

    // Joins the non-empty parts below the base directory and creates the result.
    private static String vf(String... parts) {
        cy();
        File dir = vf;
        // Null or empty parts are skipped, so ("a", "", "b") gives base/a/b.
        if (parts != null && parts.length > 0) {
            int count = parts.length;

            for (int i = 0; i < count; ++i) {
                String part = parts[i];
                if (!TextUtils.isEmpty(part)) {
                    dir = new File(dir, part);
                }
            }
        }

        return vf(dir);
    }

    public static String m(String name, int version) {
        // Same split as ei, with other decoded sub-folders; the result is created on disk either
        // way.
        if (com.bytedance.pangle.util.v.g()) {
            return vf(name, NativeStringDecoder.decodeString(new byte[]{}, 15).concat(String.valueOf(version)),
                    StringDecoder.decode(new byte[]{}, 178),
                    NativeStringDecoder.decodeString(new byte[]{}, 163),
                    com.bytedance.pangle.x.s.vf());
        } else {
            return vf(new String[]{});
        }
    }

    public static String qv(String name, int version) {
        return vf(new String[]{});
    }

    public static String s(String name, int version) {
        String path = vf(new String[]{});
        return (new File(path, NativeStringDecoder.decodeString(new byte[]{}, 241))).getPath();
    }

    public static String vf() {
        // Calling this also creates the base directory the first time.
        cy();
        return vf.getPath();
    }

    // Builds the path below the base directory without creating it.
    public static String vf(String name, int version) {
        cy();
        File dir = vf;
        StringBuilder versionDir = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 169));
        versionDir.append(version);
        // Joined the same way as vf(String...), so for a name "p" and version 3 the result is
        // base/p/ followed by the decoded prefix and 3.
        String[] parts = new String[]{name, versionDir.toString()};
        int count = parts.length;

        for (int i = 0; i < count; ++i) {
            String part = parts[i];
            if (!TextUtils.isEmpty(part)) {
                dir = new File(dir, part);
            }
        }

        String result;
        if (dir != null) {
            result = dir.getPath();
        } else {
            result = null;
        }

        return result;
    }

    public static String vf(String name) {
        return vf(new String[]{});
    }

    public static String vf(String name, int version, String fileName) {
        // Only the base directory is created; fileName is simply appended to it.
        String path = vf(new String[]{});
        return (new File(path, fileName)).getPath();
    }
}
