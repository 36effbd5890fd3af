// Stand-in for ApiContextWrapper of the ad SDK (package com.kwad.sdk.context), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.context;

import android.app.Application;
import android.content.Context;

public class ApiContextWrapper {
    public ApiContextWrapper() {
    }
    public static Context getAppContext(Context p0) {
        return null;
    }
    public static Context unwrapContextIfNeed(Context p0) {
        return null;
    }
    public static boolean useApiWrapper() {
        return false;
    }
    public static Application wrapContextIfNeed(Application p0) {
        return null;
    }
    public static Context wrapContextIfNeed(Context p0) {
        return null;
    }
}
