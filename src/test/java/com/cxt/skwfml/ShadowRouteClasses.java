package com.cxt.skwfml;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarFile;
import com.alibaba.android.arouter.utils.ClassUtils;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric host part for ARouter: at init it looks for its generated route tables in the APK's dex files,
 *  which the JVM has none of, so here they are listed from the class path (registered in robolectric.properties). */
@Implements(ClassUtils.class)
public class ShadowRouteClasses {
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> names = new HashSet<>();
        String dir = packageName.replace('.', '/') + '/';
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File root = new File(entry);
            if (root.isDirectory()) {
                String[] files = new File(root, dir).list();
                if (files != null) for (String f : files) add(names, dir + f);
            } else if (root.isFile()) {
                try (JarFile jar = new JarFile(root)) {
                    for (Enumeration<java.util.jar.JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        if (n.startsWith(dir) && n.indexOf('/', dir.length()) < 0) add(names, n);
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String path) {
        if (path.endsWith(".class")) names.add(path.substring(0, path.length() - 6).replace('/', '.'));
    }
}
