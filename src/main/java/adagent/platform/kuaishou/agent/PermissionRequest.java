/*
 * Initialises KsAdSDK at most once per process; a false result leaves the flag unset, so the next
 * call tries again.
 */
package adagent.platform.kuaishou.agent;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

public class PermissionRequest {
    public static boolean initialized;

    public static void init(Context context, String appId) {
        if (!initialized) {
            initialized = KsAdSDK.init(context, appId);
        }
    }
}
