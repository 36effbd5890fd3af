// Stand-in for ExceptionReporter of the ad SDK (package com.bytedance.sdk.openadsdk.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api;

import android.os.RemoteException;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import org.json.JSONException;

public class ExceptionReporter {
    public ExceptionReporter() {
    }
    public static void log(String p0, String p1) {
    }
    public static void report(JSONException p0) {
    }
    public static void report(Exception p0) {
    }
    public static void report(IOException p0) {
    }
    public static void report(InterruptedException p0) {
    }
    public static void report(RemoteException p0) {
    }
    public static void report(NoSuchMethodException p0) {
    }
    public static void report(IllegalAccessException p0) {
    }
    public static void report(InvocationTargetException p0) {
    }
    public static void report(Throwable p0) {
    }
    public static void report(String p0) {
    }
    public static ExceptionReporter.ExceptionReporterSetAdModel setAdModel(AdModel p0) {
        return null;
    }
    public static class ExceptionReporterSetAdModel {
        public ExceptionReporterSetAdModel() {
        }
    }
}
