// Stand-in for ContextService of the ad SDK (package com.kwad.sdk.service.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service.api;

public class ContextService {
    public ContextService() {
    }
    public static String getApiVersion() {
        return null;
    }
    public static int getApiVersionCode() {
        return 0;
    }
    public static String getAppId() {
        return null;
    }
    public static String getAppName() {
        return null;
    }
    public android.content.Context getContext() {
        return com.kwad.sdk.service.ServiceProvider.getContext();
    }
    public static boolean getReportFlag() {
        return false;
    }
    public static boolean isAdTrackingLimited() {
        return false;
    }
    public static boolean isContextWrapEnabled() {
        return false;
    }
    public static boolean isDebugMode() {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
}
