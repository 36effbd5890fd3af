/*
 * Loads a plugin archive from a file path into its own class loader and Resources object. load
 * first runs the superclass load, then creates an optimized-code directory next to the archive. On
 * Android 14 targets it marks the archive and that directory read-only. It then builds a
 * PluginClassLoader2 whose parent wraps this class's own loader, and finally obtains Resources
 * through ResourcesHook. Both getters return null until load has succeeded.
 */
package com.kwad.library.plugin;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.library.plugin.loader.HostClassLoader;
import com.kwad.library.plugin.loader.PluginClassLoader2;
import com.kwad.library.resource.ResourcesHook;
import com.kwad.library.solder.lib.DexPluginLoader;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileUtils;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.IOException;

import runtime.support.logging.base.util.output.Logger2;

public final class PluginLoader extends DexPluginLoader {
    private PluginClassLoader2 pluginClassLoader;
    private Resources resources;

    public PluginLoader(String str) {
        super(str);
    }

    private PluginClassLoader2 createClassLoader(File file, File file2) {
        File file3;
        // Below API 26 the optimized directory must be readable and writable. If permissions
        // cannot be granted, null is passed instead, so BaseDexClassLoader falls back to its
        // default location.
        if (Build.VERSION.SDK_INT < 26) {
            if (!file.canRead()) {
                file.setReadable(true);
            }
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            file3 = (file.canRead() && file.canWrite()) ? file : null;
        } else {
            file3 = file;
        }
        // The cast requires PluginLoader's own loader to be a BaseDexClassLoader; any other loader
        // throws ClassCastException here.
        HostClassLoader hostClassLoader = new HostClassLoader((BaseDexClassLoader) PluginLoader.class.getClassLoader());
        String absolutePath = file2.getAbsolutePath();
        File file4 = nativeLibDir;
        // The parent class and package lists from pluginConfig decide which classes bypass the
        // plugin-first lookup.
        return new PluginClassLoader2(hostClassLoader, absolutePath, file3, file4.getAbsolutePath(), this.pluginConfig.parentClassNames, this.pluginConfig.parentPackageNames);
    }

    private File createOptimizedDir(File file) throws IOException {
        // The directory is a sibling of the archive, named by pluginInfo, so every archive
        // location gets its own directory.
        File file2 = new File(file.getParentFile(), pluginInfo.getOptimizedDirName());
        FileUtils.ensureDirectory(file2);
        return file2;
    }

    @Override
    public final void load(Context context, String str) throws PluginError.LoadError {
        super.load(context, str);
        File file = new File(str);
        try {
            File createOptimizedDir = createOptimizedDir(file);
            try {
                // Android 14 refuses writable dynamically loaded code for apps targeting it, so
                // both paths are made read-only first. Any failure is swallowed so loading still
                // proceeds.
                if (Build.VERSION.SDK_INT >= 34 && context != null && context.getApplicationInfo().targetSdkVersion >= 34) {
                    file.setReadOnly();
                    createOptimizedDir.setReadOnly();
                }
            } catch (Throwable unused) {
            }
            this.pluginClassLoader = createClassLoader(createOptimizedDir, file);
            try {
                // A null context fails here with NullPointerException, which the catch reports as
                // LoadError 4006.
                this.resources = ResourcesHook.getResources(context, context.getResources(), str);
            } catch (Exception e) {
                Logger2.printStackTrace(e);
                throw new PluginError.LoadError(e, 4006);
            }
            new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 106)).append(this.pluginClassLoader)
                    .append(NativeStringDecoder.decodeString(new byte[]{}, 80))
                    .append(this.resources);
        } catch (IOException e2) {
            // Only failure to create the optimized directory reaches this handler, mapped to code
            // 4002.
            throw new PluginError.LoadError(e2, 4002);
        }
    }

    public final Resources getResources() {
        return this.resources;
    }

    /**
     * Returns the same class loader as getPluginClassLoader, typed as Object.
     */
    public final Object getFastLauncher() {
        return this.pluginClassLoader;
    }

    public final PluginClassLoader2 getPluginClassLoader() {
        return this.pluginClassLoader;
    }
}
