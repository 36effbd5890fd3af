// Stand-in for ServiceProvider of the ad SDK (package com.kwad.sdk.service), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service;

import com.kwad.sdk.service.api.ConfigService;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceProvider {
    public ServiceProvider() {
    }
    public static ConfigService get(Class p0) {
        return null;
    }
    public static android.content.Context getContext() {
        return null;
    }
    public static void reportSdkCaughtException(Throwable p0) {
    }
    public static void reportSdkCaughtException(JSONException p0) {
    }
    public static void reportSdkCaughtException(Exception p0) {
    }
    public static void reportSdkCaughtException(RuntimeException p0) {
    }
    public static class Context {
        public Context() {
        }
    }
    public static class Get {
        public Get() {
        }
        public static void reportTKSODownload(String p0, Object p1) {
        }
        public static void reportTKSODownload(String p0, JSONObject p1) {
        }
    }
}
