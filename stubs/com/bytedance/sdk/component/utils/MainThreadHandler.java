// Stand-in for MainThreadHandler of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class MainThreadHandler {
    public MainThreadHandler() {
    }
    public static android.os.Handler getAsyncHandler() {
        return null;
    }
    public static MainThreadHandler.BackgroundHandler getBackgroundHandler() {
        return null;
    }
    public static MainThreadHandler.Handler getHandler() {
        return null;
    }
    public static MainThreadHandler.Instance getInstance() {
        return null;
    }
    public static MainThreadHandler.MainHandler getMainHandler() {
        return null;
    }
    public static MainThreadHandler.WorkHandler getWorkHandler() {
        return null;
    }
    public static MainThreadHandler.S s() {
        return null;
    }
    public static class BackgroundHandler {
        public BackgroundHandler() {
        }
        public static void post(Object p0) {
        }
        public static void postDelayed(Object p0, boolean p1) {
        }
    }
    public static class Handler {
        public Handler() {
        }
    }
    public static class Instance {
        public Instance() {
        }
    }
    public static class MainHandler {
        public MainHandler() {
        }
    }
    public static class S {
        public S() {
        }
    }
    public static class WorkHandler {
        public WorkHandler() {
        }
        public static void post(Object p0) {
        }
    }
}
