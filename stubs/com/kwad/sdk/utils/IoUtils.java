// Stand-in for IoUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: quiet closing, main-thread
// posting and small helpers, done with the platform's own classes.
package com.kwad.sdk.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;

public class IoUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void disconnectQuietly(HttpURLConnection connection) {
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Exception ignored) {
            }
        }
    }

    public static boolean isInvalid(String value) {
        return TextUtils.isEmpty(value);
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void postOnUiThread(Runnable task) {
        MAIN.post(task);
    }

    public static void runOnUiThreadDelay(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void postDelayed(Runnable task, Object token, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void postOnUiThreadDelayed(Runnable task, Object token, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void runDelayed(Runnable task, Object token, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }

    public static void removeCallbacks(Runnable task) {
        MAIN.removeCallbacks(task);
    }

    public static String throwableToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static void vibrate(Context context, Vibrator vibrator) {
        if (vibrator != null) {
            vibrator.vibrate(50L);
        }
    }
}
