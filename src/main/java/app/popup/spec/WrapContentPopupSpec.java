/*
 * Builds a wrap-content, transparent popup window that takes no touch or focus. It reports an
 * offset pair of (140, 0) and bottom gravity to PopupHost.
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

import com.cxt.skwfml.R;
import com.Oo.oo.OOoO.NativeStringDecoder;

import kotlin.Pair;

public final class WrapContentPopupSpec extends PopupHost {

    @Override
    public Pair<Integer, Integer> getOffset() {
        return new Pair<>(140, 0);
    }

    @Override
    public PopupWindow createPopupWindow() {
        Context context = LiveWallpaperManager.INSTANCE.applicationValue();
        // The result is cast to LayoutInflater, so the decoded name must select that service.
        Object systemService = context.getSystemService(NativeStringDecoder.decodeString(new byte[0], 17));
        if (systemService != null) {
            LayoutInflater inflater = (LayoutInflater) systemService;
            // The null parent means the inflated root's XML layout params are not applied.
            View rootView = inflater.inflate(R.layout.jl3, null);
            // -2 is WRAP_CONTENT, so the window sizes to the inflated layout.
            PopupWindow popupWindow = new PopupWindow(rootView, -2, -2, true);
            popupWindow.setFocusable(false);
            popupWindow.setTouchable(false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            return popupWindow;
        }
        // Thrown only when no such system service is returned.
        throw new NullPointerException(StringDecoder.decode(new byte[0], 30));
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }
}
