// Stand-in for PluginListener of the ad SDK (package com.kwad.library.solder.lib.ext), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext;

import com.kwad.library.solder.lib.core.Plugin;
import com.kwad.library.solder.lib.core.PluginEvent;

public class PluginListener {
    public PluginListener() {
    }
    public static void onCancel(PluginEvent p0) {
    }
    public static void onCanceled(PluginEvent p0) {
    }
    public static void onError(PluginEvent p0, Object p1) {
    }
    public static void onError(PluginEvent p0, PluginError p1) {
    }
    public static void onInstalled(PluginEvent p0) {
    }
    public static void onLoaded(PluginEvent p0, Plugin p1) {
    }
    public static void onRemoved(PluginEvent p0) {
    }
    public static void onStart(PluginEvent p0) {
    }
    public static void onStarted(PluginEvent p0) {
    }
    public static void onSuccess(PluginEvent p0) {
    }
}
