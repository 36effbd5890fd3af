/*
 * Builds a full-screen, transparent, non-interactive popup window from the application context. It
 * picks one of two layouts from device checks, and reports zero offset and centre gravity to its
 * PopupHost parent.
 */
package app.popup.spec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import app.core.text.codec.impl.StringDecoder;
import app.databinding.LiveWallpaperManager;
import app.device.env.DeviceLayoutChecks;

import com.cxt.skwfml.R;
import com.Oo.oo.OOoO.NativeStringDecoder;

import kotlin.Pair;

public final class FullScreenPopupSpec extends PopupHost {

    @Override
    public Pair<Integer, Integer> getOffset() {
        return new Pair<>(0, 0);
    }

    @Override
    public PopupWindow createPopupWindow() {
        Context context = LiveWallpaperManager.INSTANCE.applicationValue();
        // The service is cast to LayoutInflater below, so this name must resolve to one. A null
        // result is turned into a NullPointerException.
        Object systemService = context.getSystemService(StringDecoder.decode(new byte[0], 49));
        if (systemService != null) {
            LayoutInflater inflater = (LayoutInflater) systemService;
            // Either device check switches to the alternate layout
            View rootView = (DeviceLayoutChecks.isAlternateLayoutEnabled() || DeviceLayoutChecks.isAlternateLayoutRequired())
                    ? inflater.inflate(R.layout.xu2, null)
                    : inflater.inflate(R.layout.lm2, null);
            // -1 is MATCH_PARENT for both sizes. The constructor's focusable flag is then turned
            // off by setFocusable(false).
            PopupWindow popupWindow = new PopupWindow(rootView, -1, -1, true);
            popupWindow.setFocusable(false);
            // When not touchable, the window takes no touch events.
            popupWindow.setTouchable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return popupWindow;
        }
        // Reached only when getSystemService returns null.
        throw new NullPointerException(NativeStringDecoder.decodeString(new byte[0], 76));
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
