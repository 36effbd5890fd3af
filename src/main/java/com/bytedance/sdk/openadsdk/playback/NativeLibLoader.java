/*
 * Loads native libraries by trying the plugin's class loader, then the system loader, then copies
 * restored from a local backup archive. loadLibrary drives the chain: the reflective class-loader
 * route is tried only while hasLocalLib is true, and System.loadLibrary comes next. Any Throwable
 * passes control to loadFromBackup, which loads an already extracted file or extracts one from a
 * zip under the SDK directory. Failures are reported through EventReporter with a small JSON
 * payload unless the app carries the system flag, and one library name also switches off
 * MainHandler.nativeLibAvailable.
 */
package com.bytedance.sdk.openadsdk.playback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bytedance.processmemory.IoUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.abi.AbiDetector;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.Oo.oo.OOoO.NativeStringDecoder;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.builder.BuilderFactory.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 原生库加载器，优先通过插件目录加载，失败时尝试从备份恢复。
 */
public class NativeLibLoader {

    /**
     * Evaluated once at class initialisation from whether a fixed entry under the plugin directory
     * exists. It is cleared for good after any failed reflective load, so later calls go straight
     * to System.loadLibrary.
     */
    private static boolean hasLocalLib = getLibDir().exists();
    /**
     * Null means not yet checked; afterwards it holds the cached answer of isSystemApp.
     */
    private static Boolean systemAppCache = null;
    private static Method nativeLoadMethod;

    private static boolean loadViaClassLoader(String libName) {
        try {
            // The reflective Runtime method taking a path and a class loader is looked up and made
            // accessible once, then reused.
            if (nativeLoadMethod == null) {
                nativeLoadMethod = Runtime.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 3), String.class, ClassLoader.class);
                nativeLoadMethod.setAccessible(true);
            }
            // A class loader of another kind fails this cast, and the Throwable handler treats
            // that like any other load failure.
            BaseDexClassLoader classLoader = (BaseDexClassLoader) NativeLibLoader.class.getClassLoader();
            if (nativeLoadMethod == null || classLoader == null) {
                return false;
            }
            String libPath = classLoader.findLibrary(libName);
            // The load is serialised on the class lock, and success is assumed whenever invoke
            // returns without throwing.
            synchronized (NativeLibLoader.class) {
                nativeLoadMethod.invoke(null, libPath, classLoader);
            }
            return true;
        } catch (Throwable e) {
            hasLocalLib = false;
            JSONObject errInfo = new JSONObject();
            try {
                errInfo.putOpt(StringDecoder.decode(new byte[]{}, 97), libName);
                errInfo.putOpt(StringDecoder.decode(new byte[]{}, 199), StringDecoder.decode(new byte[]{}, 56));
            } catch (JSONException jsonException) {
            }
            EventReporter.getInstance().reportErrorDetail(NativeStringDecoder.decodeString(new byte[]{}, 5), errInfo, e);
            return false;
        }
    }

    public static File getLibDir() {
        File pluginDir = PluginPrefs.getPluginDir(SdkContext.getContext());
        return new File(pluginDir, NativeStringDecoder.decodeString(new byte[]{}, 46));
    }

    /**
     * An error rethrown by loadAbsolute inside loadFromBackup escapes this method, because it is
     * raised within the catch block; the boolean result of loadFromBackup is ignored.
     */
    public static void loadLibrary(String libName) {
        try {
            if (hasLocalLib && loadViaClassLoader(libName)) {
                return;
            }

            System.loadLibrary(libName);
        }
        catch (Throwable e) {
            loadFromBackup(libName, e);
        }
    }

    /**
     * 当从本地源加载 so 发生异常时，尝试从备份恢复
     */
    private static boolean loadFromBackup(String libName, Throwable sourceError) {
        Context ctx = SdkContext.getContext();
        // All backup files live in the directory given by SdkVersion.getLibDirPath.
        String sdkVer = SdkVersion.getLibDirPath(ctx);

        String vLibName = StringBuilderHelper.appendDecoded(new byte[]{}, 188, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 227)).append(libName));
        // 优先加载已解压的库文件
        File localCachePath = new File(sdkVer, StringDecoder.decode(new byte[]{}, 128).concat(String.valueOf(vLibName)));
        // A non-empty extracted copy from an earlier run is loaded directly; an empty file is
        // treated as absent.
        if (localCachePath.exists() && localCachePath.length() > 0L) {
            return loadAbsolute(libName, localCachePath.getAbsolutePath());
        }

        // 其次从压缩包中解压出来
        File zip_path = new File(sdkVer, NativeStringDecoder.decodeString(new byte[]{}, 90));
        if (zip_path.exists() && zip_path.length() > 0L) {
            // extractLib swallows its own errors, so success is judged only by the file checked
            // next.
            extractLib(zip_path, localCachePath, vLibName);
            File confirmLoad = new File(sdkVer, StringDecoder.decode(new byte[]{}, 164).concat(String.valueOf(vLibName)));
            if (confirmLoad.exists() && confirmLoad.length() > 0L) {
                try {
                    // The system loader is tried first, and if it throws, the extracted file is
                    // loaded by its absolute path instead.
                    System.loadLibrary(libName);
                    return true;
                } catch (Throwable loadErr) {
                    return loadAbsolute(libName, confirmLoad.getAbsolutePath());
                }
            }

            // 还是无法加载,上报错误
            String extractErrMsg = StringBuilderHelper.appendDecodedSuffix(new byte[]{}, 63, StringBuilderHelper.builderOf(vLibName));
            reportLoadError(libName, extractErrMsg, sourceError);
        } else {
            String zipNotExists = StringDecoder.decode(new byte[]{}, 167);
            reportLoadError(libName, zipNotExists, sourceError);
        }

        return false;
    }

    /**
     * Whether the app is a system app.
     *
     * @return true if the system flag is set
     */
    public static boolean isSystemApp() {
        if (systemAppCache != null) {
            return systemAppCache.booleanValue();
        }
        // FALSE is cached before the query, so if the package lookup throws, false stays cached
        // and the lookup is not retried.
        systemAppCache = Boolean.FALSE;
        try {
            Context context = SdkContext.getContext();
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                systemAppCache = Boolean.TRUE;
            }
        } catch (Exception e) {
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 28), e);
        }
        return systemAppCache;
    }

    /**
     * 绝对地址加载so库，失败时删除该文件、上报错误并重新抛出
     *
     * @param vLibName 库名称
     * @param path     so 文件的绝对路径
     * @return 是否加载成功
     */
    private static boolean loadAbsolute(String vLibName, String path) {
        try {
            System.load(path);
            return true;
        } catch (Throwable e) {
            // 加载失败,删除库文件
            new File(path).delete();
            String errMsg = StringBuilderHelper.appendDecodedSuffix(new byte[]{}, 226, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 102)).append(vLibName));
            reportLoadError(vLibName, errMsg, e);
            // The failure is rethrown after reporting, so callers see the original error rather
            // than a false result.
            throw e;
        }
    }

    /**
     * 从 zip 中提取具体 so 库文件并保存到指定路径: 优先提取当前 abi 对应的 so 库,如果不存在则提取默认路径下的
     *
     * @param zipFilePath 从哪个 zip 中提取 so
     * @param outfile     保存到哪个文件路径
     * @param vLibName    要提取的库名称
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private static void extractLib(File zipFilePath, File outfile, String vLibName) {
        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            // The ABI-specific entry is looked up first and the fixed default entry is used only
            // when it is missing; if neither exists, nothing is written.
            ZipEntry targetEntry = zipFile.getEntry(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 31))
                    .append(AbiDetector.getAbi()).append(NativeStringDecoder.decodeString(new byte[]{}, 117))
                    .append(vLibName).toString());
            if (targetEntry == null) {
                targetEntry = zipFile.getEntry(NativeStringDecoder.decodeString(new byte[]{}, 238).concat(String.valueOf(vLibName)));
            }
            if (targetEntry == null) {
                return;
            }

            File targetFile = outfile;
            File targetDir = targetFile.getParentFile();
            targetDir.mkdirs();

            InputStream is=null;
            OutputStream os=null;
            FileOutputStream fos=null;
            try {
                fos = new FileOutputStream(targetFile);
                is = new BufferedInputStream(zipFile.getInputStream(targetEntry));
                os = new BufferedOutputStream(fos);
                // Copies in 102400-byte chunks until read returns -1, writing only readLen bytes
                // so a short final read is not padded.
                byte[] buffer = new byte[102400];
                int readLen = 0;
                while ((readLen = is.read(buffer)) != -1) {
                    os.write(buffer, 0, readLen);
                }
            }finally {
                IoUtils.closeQuietly(is);
                IoUtils.closeQuietly(os);
                IoUtils.closeQuietly(fos);
            }
        } catch (Throwable throwable) {
            // Any error, including an unreadable archive, is logged and not rethrown.
            LogUtils.logError(NativeStringDecoder.decodeString(new byte[]{}, 141), throwable);
        }
    }

    /**
     * 加载 so 异常后上报错误
     *
     * @param vLibName error lib name
     * @param errMsg   error msg
     * @param e        error
     */
    private static void reportLoadError(String vLibName, String errMsg, Throwable e) {
        // For this one library name the availability flag is cleared before the system-app check,
        // so it is cleared even when the report is skipped.
        if (StringDecoder.decode(new byte[]{}, 121).equals(vLibName)) {
            // 该库加载失败时关闭对应开关
            MainHandler.nativeLibAvailable = false;
        }
        // 系统应用不上报
        if (isSystemApp()) {
            return;
        }
        JSONObject errInfo = new JSONObject();
        try {
            errInfo.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 57), vLibName);
            errInfo.putOpt(StringDecoder.decode(new byte[]{}, 203), errMsg);
        } catch (JSONException jsonException) {
        }
        EventReporter.getInstance().reportErrorDetail(StringDecoder.decode(new byte[]{}, 236), errInfo, e);
    }

}
