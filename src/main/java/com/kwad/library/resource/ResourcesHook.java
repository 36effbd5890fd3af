/*
 * Builds a Resources object for a plugin APK and caches it by APK path. getResources checks the
 * cache under a lock. On a miss, loadResources creates a new AssetManager by reflection and adds
 * the APK path, the host's package resource path, entries read from an ApplicationInfo field and
 * suffix-filtered shared library files. createResources then compares the host Resources' runtime
 * class name with fixed names and hands the AssetManager to one of the nested factories. Most
 * factories try a reflective constructor, then DefaultResourcesFactory, then the plain Resources
 * constructor.
 */
package com.kwad.library.resource;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.library.solder.lib.PluginLogger;
import com.kwad.sdk.utils.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import strings.guard.codec.text.runtime.StringDecoder;

public final class ResourcesHook {

    /**
     * Guards resourcesCache, a plain HashMap. Every read and write goes through getResources while
     * holding this lock. Entries are only ever added, so the map holds one Resources per distinct
     * APK path for the life of the process.
     */
    private static final Object cacheLock = new Object();
    // 缓存各个插件的Resource资源
    private static Map<String, Resources> resourcesCache = new HashMap<String, Resources>();

    /**
     * 返回插件的Resource
     *
     * @param oriContext oriContext
     * @param oriRes     oriRes
     * @return Resources
     */
    @NonNull
    public static Resources getResources(Context oriContext, Resources oriRes,
                                         String apkPath) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        // The lock is held across loadResources, so the check and the put happen as one step. A
        // second caller asking for the same path waits, then gets the cached instance instead of
        // building another.
        synchronized (cacheLock) {
            Resources resources = resourcesCache.get(apkPath);
            if (resources != null) {
                return resources;
            }
            resources = loadResources(oriContext, oriRes, apkPath);
            if (resources == null) {
                // A null result raises an unchecked exception whose message ends with apkPath.
                // Nothing is cached, so a later call for the same path tries loading again.
                throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 17) + apkPath);
            }
            resourcesCache.put(apkPath, resources);
            return resources;
        }
    }

    /**
     * Calls one AssetManager method by reflection with the path. If it throws anything, calls a
     * second method name instead. An exception from the second call propagates; otherwise the
     * result is 0 on both paths.
     */
    private static int attachLibraryFile(AssetManager am, String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectUtils.invokeMethod(am, StringDecoder.decode(new byte[]{}, 47), path);
            return 0;
        } catch (Throwable e) {
            ReflectUtils.invokeMethod(am, StringDecoder.decode(new byte[]{}, 225), path);
        }
        return 0;
    }

    /**
     * Exact match on getClass().getName(), so a subclass of the named class does not match. The
     * other variant checks work the same way.
     */
    private static boolean isVariantThree(Resources oriRes) {
        return StringDecoder.decode(new byte[]{}, 241).equals(oriRes.getClass().getName());
    }

    private static boolean isVariantFour(Resources oriRes) {
        return NativeStringDecoder.decode(new byte[]{}, 60).equals(oriRes.getClass().getName());
    }

    private static boolean isVariantFive(Resources oriRes) {
        return StringDecoder.decode(new byte[]{}, 210).equals(oriRes.getClass().getName());
    }

    /**
     * Inverted match: true for every runtime class except the one name. In createResources this
     * acts as a catch-all for classes no earlier check matched.
     */
    private static boolean isNotVariantSix(Resources oriRes) {
        return !StringDecoder.decode(new byte[]{}, 120).equals(oriRes.getClass().getName());
    }

    private static boolean isVariantOne(Resources oriRes) {
        return StringDecoder.decode(new byte[]{}, 239).equals(oriRes.getClass().getName());
    }

    private static boolean isVariantTwo(Resources oriRes) {
        return StringDecoder.decode(new byte[]{}, 212).equals(oriRes.getClass().getName());
    }

    private static Resources loadResources(Context context, Resources oriRes, String apkPath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each load builds its own empty AssetManager, so plugins never share asset paths through
        // it.
        AssetManager am = (AssetManager) ReflectUtils.newInstance(AssetManager.class);
        // The plugin APK is added before the host's resource path, so both sets of resources are
        // reachable through the same AssetManager.
        ReflectUtils.invokeMethod(am, NativeStringDecoder.decode(new byte[]{}, 36), apkPath);
        if (context != null) {
            String packageResourcePath = context.getPackageResourcePath();
            ReflectUtils.callMethod(am, NativeStringDecoder.decode(new byte[]{}, 88), packageResourcePath);
        } else {
            PluginLogger.e(NativeStringDecoder.decode(new byte[]{}, 56), NativeStringDecoder.decode(new byte[]{}, 50));
        }
        // Paths are taken from the host application's ApplicationInfo, not from the plugin APK.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        try {
            // The field is read by reflection, and any failure is caught below. This lets loading
            // continue to the shared-library step even when the field is absent.
            Object reflectObjectTry = ReflectUtils.getField(applicationInfo, NativeStringDecoder.decode(new byte[]{}, 67));
            // Only a non-empty array is walked. Non-String entries, including null, are skipped.
            if (reflectObjectTry != null && reflectObjectTry.getClass().isArray()) {
                Object[] entries = (Object[]) reflectObjectTry;
                if (entries.length > 0) {
                    for (Object entry : entries) {
                        if (entry instanceof String) {
                            attachListedPath(am, (String) entry);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        try {
            String[] appInfoSharedLibraryFiles = applicationInfo.sharedLibraryFiles;
            if (appInfoSharedLibraryFiles != null && appInfoSharedLibraryFiles.length > 0) {
                for (String sharedLibraryFile : appInfoSharedLibraryFiles) {
                    // Null entries are skipped. Only names ending with the decoded suffix are
                    // attached, for example a file whose name matches that suffix, while others
                    // are ignored.
                    if (sharedLibraryFile != null && sharedLibraryFile.endsWith(NativeStringDecoder.decode(new byte[]{}, 249))) {
                        attachLibraryFile(am, sharedLibraryFile);
                    }
                }
            }
        } catch (Throwable t) {
            // Errors here are printed and dropped, so a partial AssetManager still reaches
            // createResources.
            t.printStackTrace();
        }
        // The display metrics and configuration of oriRes are used only in the last branch of
        // createResources. The factories read them from context.getResources() instead.
        return createResources(context, am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
    }

    /**
     * Uses the same two-name reflective fallback as attachLibraryFile, but returns nothing. If the
     * second call fails, the Throwable is caught by the loop's caller in loadResources.
     */
    private static void attachListedPath(AssetManager am, String path) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectUtils.invokeMethod(am, NativeStringDecoder.decode(new byte[]{}, 181), path);
        } catch (Throwable e) {
            ReflectUtils.invokeMethod(am, NativeStringDecoder.decode(new byte[]{}, 53), path);
        }
    }

    /**
     * The checks run in a fixed order and the first match wins. Because isNotVariantSix is true
     * for every name but one, the direct constructor in the last branch runs only when the host
     * class name equals that one name.
     */
    private static Resources createResources(Context context, AssetManager am, DisplayMetrics metrics, Configuration configuration) {
        // 按宿主Resources的实际类型选择创建方式
        if (isVariantOne(context.getResources())) {
            return ProxyResourcesFactory.create(context.getResources(), am);
        } else if (isVariantTwo(context.getResources())) {
            return OverrideResourcesFactory.create(context.getResources(), am);
        } else if (isVariantFive(context.getResources())) {
            return ImplResourcesFactory.create(context.getResources(), am);
        } else if (isVariantThree(context.getResources())) {
            return PackageResourcesFactory.create(context, context.getResources(), am);
        } else if (isVariantFour(context.getResources())) {
            return ReflectiveResourcesFactory.create(context.getResources(), am);
        } else if (isNotVariantSix(context.getResources())) {
            return DefaultResourcesFactory.create(context.getResources(), am);
        } else {
            return new Resources(am, metrics, configuration);
        }
    }


    /**
     * Builds the plugin Resources from a class looked up by name, falling back to
     * DefaultResourcesFactory and then to the plain constructor.
     */
    public static final class ReflectiveResourcesFactory {
        /**
         * Three tries in order. An exception at any step is printed, and the next step runs with
         * the same oriRes and am.
         */
        private static Resources createWithFallback(Resources oriRes, AssetManager am) {
            try {
                return createReflective(oriRes, am);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                return DefaultResourcesFactory.create(oriRes, am);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The last resort uses no reflection, so it returns a standard Resources built from
            // oriRes' metrics and configuration.
            return new Resources(am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
        }

        private static Resources createReflective(Resources oriRes, AssetManager am) {
            // Creates an instance of the named class by passing (am, metrics, configuration). A
            // null result becomes an exception so that createWithFallback moves on.
            final Resources ret = (Resources) ReflectUtils.newInstanceByName(StringDecoder.decode(new byte[]{}, 153), am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
            if (ret == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 86));
            }
            return ret;
        }

        public static Resources create(Resources oriRes, AssetManager am) {
            return createWithFallback(oriRes, am);
        }
    }


    /**
     * Builds the plugin Resources from a class looked up by name, then copies host data into it.
     * It falls back the same way as the other factories.
     */
    public static final class PackageResourcesFactory {
        private static Resources createWithFallback(Context context, Resources oriRes, AssetManager am) {
            try {
                return createAndSetPackage(context, oriRes, am);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                return DefaultResourcesFactory.create(oriRes, am);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return new Resources(am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
        }

        /**
         * After building the instance, passes the host package name to a method on it, then copies
         * one field value from oriRes into a field of ret. A failure in either step is logged and
         * skipped, so a constructed instance is still returned.
         */
        private static Resources createAndSetPackage(Context context, Resources oriRes, AssetManager am) {
            final Resources ret = (Resources) ReflectUtils.newInstanceByName(NativeStringDecoder.decode(new byte[]{}, 87), am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
            if (ret == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 118));
            }

            // 设置包名
            try {
                ReflectUtils.invokeMethod(ret, NativeStringDecoder.decode(new byte[]{}, 59), context.getPackageName());
            } catch (Exception e) {
                PluginLogger.e(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 224), e);
            }

            // 补偿oriRes中相应的数据到新构建的Resource中
            try {
                // The value is read from the host Resources and written as it is. Both Resources
                // objects then refer to the same field value.
                Object fieldValue = ReflectUtils.readField(oriRes, StringDecoder.decode(new byte[]{}, 135));
                ReflectUtils.writeField(ret, StringDecoder.decode(new byte[]{}, 26), fieldValue);
            } catch (Exception e) {
                PluginLogger.e(NativeStringDecoder.decode(new byte[]{}, 101), StringDecoder.decode(new byte[]{}, 99), e);
            }

            return ret;
        }

        public static Resources create(Context context, Resources oriRes, AssetManager am) {
            return createWithFallback(context, oriRes, am);
        }
    }


    /**
     * Creates an instance of the same runtime class as oriRes, passing (am, metrics,
     * configuration) to its constructor.
     */
    public static final class DefaultResourcesFactory {
        private static Resources createReflective(Resources oriRes, AssetManager am) {
            try {
                // A null result or any reflection failure lands in the catch block. Because of
                // this, create falls back to a plain Resources and never throws from the
                // reflective step.
                final Resources ret = (Resources) ReflectUtils.newInstanceWithArgs(oriRes.getClass(), am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
                if (ret == null) {
                    throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 227));
                }
                return ret;
            } catch (Exception e) {
                return new Resources(am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
            }
        }

        public static Resources create(Resources oriRes, AssetManager am) {
            return createReflective(oriRes, am);
        }
    }

    /**
     * Same three-step fallback as ReflectiveResourcesFactory, but with its own class name for the
     * first try.
     */
    public static final class ImplResourcesFactory {
        private static Resources createWithFallback(Resources oriRes, AssetManager am) {
            try {
                return createReflective(oriRes, am);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                return DefaultResourcesFactory.create(oriRes, am);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return new Resources(am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
        }

        private static Resources createReflective(Resources oriRes, AssetManager am) {
            // A null instance becomes an exception so that the DefaultResourcesFactory step runs.
            final Resources ret = (Resources) ReflectUtils.newInstanceByName(StringDecoder.decode(new byte[]{}, 34), am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
            if (ret == null) {
                throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 252));
            }
            return ret;
        }

        public static Resources create(Resources oriRes, AssetManager am) {
            return createWithFallback(oriRes, am);
        }
    }


    /**
     * Same three-step fallback pattern, with its own class name for the first reflective
     * construction.
     */
    public static final class OverrideResourcesFactory {
        private static Resources createWithFallback(Resources oriRes, AssetManager am) {
            try {
                return createReflective(oriRes, am);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                return DefaultResourcesFactory.create(oriRes, am);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return new Resources(am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
        }

        private static Resources createReflective(Resources oriRes, AssetManager am) {
            // The named class must take (AssetManager, DisplayMetrics, Configuration). If the
            // lookup returns null, the exception below sends control to the next step.
            final Resources ret = (Resources) ReflectUtils.newInstanceByName(StringDecoder.decode(new byte[]{}, 91), am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
            if (ret == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 128));
            }
            return ret;
        }

        public static Resources create(Resources oriRes, AssetManager am) {
            return createWithFallback(oriRes, am);
        }
    }

    /**
     * Same fallback order as the other factories, but failures are swallowed without printing
     * anything.
     */
    public static final class ProxyResourcesFactory {
        private static Resources createWithFallback(Resources oriRes, AssetManager am) {
            try {
                // An empty catch block: when the reflective step fails, nothing is logged before
                // DefaultResourcesFactory is tried.
                return createReflective(oriRes, am);
            } catch (Exception e) {
            }

            try {
                return DefaultResourcesFactory.create(oriRes, am);
            } catch (Exception e) {
            }

            return new Resources(am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
        }

        private static Resources createReflective(Resources oriRes, AssetManager am) {
            // Builds the named class with oriRes' metrics and configuration. A null instance is
            // turned into an exception so that the fallback steps run.
            final Resources ret = (Resources) ReflectUtils.newInstanceByName(NativeStringDecoder.decode(new byte[]{}, 203), am, oriRes.getDisplayMetrics(), oriRes.getConfiguration());
            if (ret == null) {
                throw new RuntimeException(NativeStringDecoder.decode(new byte[]{}, 77));
            }
            return ret;
        }

        public static Resources create(Resources oriRes, AssetManager am) {
            return createWithFallback(oriRes, am);
        }
    }

}
