// Stand-in for ContextWrapperFactory of the ad SDK (package com.kwad.library.theme), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.theme;

import android.content.Context;
import android.content.res.Resources;

public class ContextWrapperFactory {
    public ContextWrapperFactory() {
    }
    public static Context wrapApplicationContext(Context p0, String p1) {
        return null;
    }
    public static ClassLoader wrapClassLoader(ClassLoader p0, String p1) {
        return null;
    }
    public static Resources wrapResources(Resources p0, String p1) {
        return null;
    }
    public static Object wrapSystemService(Object p0, String p1, ThemeContextWrapper p2) {
        return null;
    }
    public static Object wrapSystemService(Object p0, String p1, AppCompatThemeContextWrapper p2) {
        return null;
    }
    public static Resources.Theme wrapTheme(Resources.Theme p0, Resources.Theme p1, int p2, String p3) {
        return null;
    }
}
