/*
 * Class loader for a plugin dex that looks in its own dex before its parent for most classes.
 * Exact names in parentClassNames and names under parentPackageNames use normal parent-first
 * delegation instead. Native libraries are searched on the plugin's library path first, falling
 * back to the parent when it is a BaseDexClassLoader. The constructor walks the parent chain to
 * its root only to log that root's class name.
 */
package com.kwad.library.plugin.loader;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.List;

import runtime.strings.codec.text.decoder.StringDecoder;
import runtime.strings.builder.util.StringBuilderHelper;
import runtime.support.logging.base.util.output.Logger2;

public final class PluginClassLoader2 extends BaseDexClassLoader {
    private final ClassLoader parentLoader;
    private final List<String> parentClassNames;
    private final List<String> parentPackageNames;

    /**
     * optimizedDirectory may be null; either name list may be null, which disables that kind of
     * parent-first routing.
     */
    public PluginClassLoader2(ClassLoader parentLoader, String dexPath, @Nullable File optimizedDirectory, String librarySearchPath, List<String> parentClassNames, List<String> parentPackageNames) {
        super(dexPath, optimizedDirectory, librarySearchPath, parentLoader);
        this.parentLoader = parentLoader;
        this.parentClassNames = parentClassNames;
        this.parentPackageNames = parentPackageNames;
        ClassLoader root = parentLoader;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Logger2.log(StringDecoder.decode(new byte[]{}, 38), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 112)).append(root.getClass().getName()).toString());
    }

    @Override
    public final String findLibrary(String name) {
        // An empty or null result triggers the fallback. If the parent is not a
        // BaseDexClassLoader, null is returned.
        String findLibrary = super.findLibrary(name);
        if (TextUtils.isEmpty(findLibrary) && this.parentLoader instanceof BaseDexClassLoader) {
            new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 126)).append(name).append(StringDecoder.decode(new byte[]{}, 133));
            return ((BaseDexClassLoader) this.parentLoader).findLibrary(name);
        }
        return findLibrary;
    }

    // Listed classes and packages are delegated to the parent first; everything else is looked up here before the parent.
    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // super.loadClass follows the standard order: already loaded, then the parent, then this
        // loader's findClass.
        if (this.parentClassNames != null && this.parentClassNames.contains(name)) {
            Logger2.log(NativeStringDecoder.decodeString(new byte[]{}, 120), new StringBuilder(StringDecoder.decode(new byte[]{}, 100)).append(name).append(StringDecoder.decode(new byte[]{}, 113)).toString());
            return super.loadClass(name, resolve);
        }
        if (this.parentPackageNames != null) {
            for (String packageName : this.parentPackageNames) {
                // Matching is by prefix, using each package name with a decoded suffix appended.
                if (name.startsWith(StringBuilderHelper.newBuilder(packageName).append(StringDecoder.decode(new byte[]{}, 157)).toString())) {
                    return super.loadClass(name, resolve);
                }
            }
        }
        // Returning an already defined class avoids defining it twice, which would throw
        // LinkageError.
        Class<?> clz = this.findLoadedClass(name);
        if (clz != null) {
            return clz;
        }
        try {
            return this.findClass(name);
        } catch (ClassNotFoundException childCnf) {
            try {
                // If both lookups fail, the parent's exception is thrown with the child's attached
                // as suppressed, so both search failures are visible.
                return this.getParent().loadClass(name);
            } catch (ClassNotFoundException parentCnf) {
                parentCnf.addSuppressed(childCnf);
                throw parentCnf;
            }
        }
    }
}
