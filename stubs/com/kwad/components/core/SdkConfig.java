// Stand-in for SdkConfig of the ad SDK (package com.kwad.components.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core;

public class SdkConfig {
    public static boolean DEBUG;
    public static boolean loadCompoLocally;
    public static boolean pluginExtraEnabled;
    public SdkConfig() {
    }
}
