// Stand-in for IoUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Vibrator;
import com.kwad.components.ad.h.a.webview.CloseTimerHandler;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.channels.SocketChannel;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipInputStream;

public class IoUtils {
    public IoUtils() {
    }
    public static void closeQuietly(Cursor p0) {
    }
    public static void closeQuietly(SocketChannel p0) {
    }
    public static void closeQuietly(ObjectInputStream p0) {
    }
    public static void closeQuietly(ObjectOutputStream p0) {
    }
    public static void closeQuietly(BufferedOutputStream p0) {
    }
    public static void closeQuietly(BufferedInputStream p0) {
    }
    public static void closeQuietly(InputStream p0) {
    }
    public static void closeQuietly(OutputStream p0) {
    }
    public static void closeQuietly(ByteArrayOutputStream p0) {
    }
    public static void closeQuietly(ByteArrayInputStream p0) {
    }
    public static void closeQuietly(GZIPOutputStream p0) {
    }
    public static void closeQuietly(GZIPInputStream p0) {
    }
    public static void closeQuietly(FileOutputStream p0) {
    }
    public static void closeQuietly(FileInputStream p0) {
    }
    public static void closeQuietly(InputStreamReader p0) {
    }
    public static void closeQuietly(ZipInputStream p0) {
    }
    public static void disconnectQuietly(HttpURLConnection p0) {
    }
    public static boolean isInvalid(String p0) {
        return false;
    }
    public static void postDelayed(Runnable p0, Object p1, int p2) {
    }
    public static void postDelayed(Object p0, Object p1, long p2) {
    }
    public static void postOnUiThread(Object p0) {
    }
    public static void postOnUiThreadDelayed(CloseTimerHandler.CountdownTask p0, Object p1, long p2) {
    }
    public static void removeCallbacks(Runnable p0) {
    }
    public static void runDelayed(Object p0, Object p1, int p2) {
    }
    public static void runOnUiThread(Object p0) {
    }
    public static void runOnUiThread(CloseTimerHandler.CountdownTask p0) {
    }
    public static void runOnUiThreadDelay(Runnable p0, long p1) {
    }
    public static void runOnUiThreadDelay(Object p0, int p1) {
    }
    public static String throwableToString(Exception p0) {
        return null;
    }
    public static void vibrate(Context p0, Vibrator p1) {
    }
}
