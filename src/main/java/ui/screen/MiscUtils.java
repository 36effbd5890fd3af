package ui.screen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MiscUtils {

    private MiscUtils() {
    }

    /**
     * Copies plain text to the system clipboard.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null, in which case the copy is skipped silently rather than
        // throwing.
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("log", text));
        }
    }

    /**
     * Shows a short toast with the given text.
     */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * True only for landscape; portrait and undefined orientations both return false.
     */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Formats epoch milliseconds in the default time zone with fixed US digits.
     */
    public static String formatTime(long timestamp) {
        // A new formatter is made on each call, so no SimpleDateFormat state is shared between
        // threads. Under UTC, an input of 0 gives "1970-01-01 00:00:00".
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timestamp));
    }

    public static void setViewBackgroundResource(View root, int viewId, int resId) {
        View view = root.findViewById(viewId);
        // An id that is not found under root is skipped without an error.
        if (view != null) {
            view.setBackgroundResource(resId);
        }
    }
}
