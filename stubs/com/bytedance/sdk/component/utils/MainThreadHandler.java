// Stand-in for MainThreadHandler of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.os.Handler;

/**
 * getHandler lazily makes a single Handler on the main looper and keeps it; the method is
 * synchronized, so concurrent first calls share one instance. Every other getter gives null, and
 * every post method is empty, except the two postDelayed(Runnable, long) overloads, which schedule
 * the task on the main looper through a new Handler.
 */
public class MainThreadHandler {
    public MainThreadHandler() {
    }
    public static Handler getAsyncHandler() {
        return null;
    }
    public static MainThreadHandler.MainThreadHandlerBackgroundHandler getBackgroundHandler() {
        return null;
    }
    private static Handler handler;
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(android.os.Looper.getMainLooper());
        }
        return handler;
    }
    public static MainThreadHandler getInstance() {
        return null;
    }
    public static android.os.Looper getLooper() {
        return android.os.Looper.getMainLooper();
    }
    public static MainThreadHandler.MainThreadHandlerMainHandler getMainHandler() {
        return null;
    }
    public static MainThreadHandler.MainThreadHandlerWorkHandler getWorkHandler() {
        return null;
    }
    public static void post(Object p0) {
    }
    public static void postDelayed(Object p0, int p1) {
    }
    public static MainThreadHandler.MainThreadHandlerS s() {
        return null;
    }
    public static class MainThreadHandlerBackgroundHandler {
        public MainThreadHandlerBackgroundHandler() {
        }
        public void post(Object p0) {
        }
        public static void postDelayed(Object p0, boolean p1) {
        }
        public void postDelayed(Runnable task, long p1) {
            new Handler(android.os.Looper.getMainLooper()).postDelayed(task, p1);
        }
    }
    public static class MainThreadHandlerHandler {
        public MainThreadHandlerHandler() {
        }
        public static void post(Object p0) {
        }
        public void postDelayed(Object p0, int p1) {
        }
        public static void removeCallbacks(Runnable p0) {
        }
    }
    public static class MainThreadHandlerMainHandler {
        public MainThreadHandlerMainHandler() {
        }
        public static void post(Object p0) {
        }
        public static void post(Runnable p0) {
        }
        public void postDelayed(Object p0, boolean p1) {
        }
        public void postDelayed(Runnable task, long p1) {
            new Handler(android.os.Looper.getMainLooper()).postDelayed(task, p1);
        }
    }
    public static class MainThreadHandlerS {
        public MainThreadHandlerS() {
        }
        public static void post(Object p0) {
        }
    }
    public static class MainThreadHandlerWorkHandler {
        public MainThreadHandlerWorkHandler() {
        }
        public void post(Object p0) {
        }
    }
}
