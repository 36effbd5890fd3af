/*
 * Class loader whose parent is the given BaseDexClassLoader and which adds no lookup logic of its
 * own, so class requests are delegated to that parent.
 */
package com.kwad.library.plugin.loader;

import dalvik.system.BaseDexClassLoader;

public class HostClassLoader extends ClassLoader {
    public HostClassLoader(BaseDexClassLoader hostLoader) {
        super(hostLoader);
    }
}
