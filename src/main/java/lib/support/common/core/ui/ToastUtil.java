package lib.support.common.core.ui;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast with the given text, and does nothing when context is null.
 */
public class ToastUtil {

    public static void show(Context context, String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
