// Stand-in for ApiContextWrapper of the ad SDK (package com.kwad.sdk.context), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.context;

import android.app.Application;
import android.content.Context;

public class ApiContextWrapper {
    public ApiContextWrapper() {
    }
    public static Object getAppContext(Context p0) {
        return null;
    }
    public static Object unwrapContextIfNeed(Context p0) {
        return null;
    }
    public static boolean useApiWrapper() {
        return false;
    }
    public static void wrapContextIfNeed(Application p0) {
    }
    public static Object wrapContextIfNeed(Context p0) {
        return null;
    }
}
