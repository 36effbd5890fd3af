/*
 * Static shortcuts that post Runnables, at once or after a delay in milliseconds, to one shared
 * Handler taken from MessageBus.getInstance().
 */
package app.storage;

import android.os.Handler;

import app.config.io.MessageBus;

public class MainThreadHandler {

    public static void post(Runnable runnable) {
        HandlerHolder.getHandler().post(runnable);
    }

    public static Handler getMainHandler() {
        return HandlerHolder.getHandler();
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HandlerHolder.getHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * The JVM initializes this holder on the first getHandler call, so MessageBus.getInstance()
     * runs once and only when first needed.
     */
    public static class HandlerHolder {
        private static final Handler handler;

        static {
            handler = MessageBus.getInstance();
        }

        private HandlerHolder() {
        }

        public static Handler getHandler() {
            return handler;
        }
    }
}
