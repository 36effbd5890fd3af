// Stand-in for PluginClassLoader of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

public class PluginClassLoader extends java.lang.ClassLoader {
    public PluginClassLoader() {
    }
    public PluginClassLoader(String p0, Object p1, Object p2, Object p3) {
    }
}
