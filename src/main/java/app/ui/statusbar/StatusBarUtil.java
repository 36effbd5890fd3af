/*
 * Adjusts the status bar of an Activity's window: icon brightness, color, transparency, content
 * layout under the bar, and the bar's pixel height. Icon brightness goes through setStatusBarMode,
 * which picks either the standard system UI visibility flag or reflection into vendor window
 * fields and methods whose names come from the string decoders at runtime. The reflective paths
 * catch every exception and return false, while the standard path fails only when the window has
 * no decor view. setTransparentStatusBar replaces the whole system UI visibility value, so calling
 * it after setLightStatusBar drops the light-bar flag.
 */
package app.ui.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.strings.crypt.decoder.core.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * Style codes for setStatusBarMode; any value other than 0 or 1, including the unused 2, takes
     * the standard flag path.
     */
    public static final int MODE_FLYME = 0;
    public static final int MODE_MIUI = 1;
    public static final int MODE_DEFAULT = 3;


    /**
     * Applies the default status bar icon mode; always reports success.
     */
    public static boolean setImmersive(Activity activity, boolean dark) {
        setStatusBarMode(activity, MODE_DEFAULT, dark);
        return true;
    }


    /**
     * @param style the mode of statusBar icon.
     */
    public static boolean setStatusBarMode(Activity activity, int style, boolean dark) {
        switch (style) {
            case MODE_FLYME:
                return setFlymeLightStatusBar(activity, dark);
            case MODE_MIUI:
                return setMiuiLightStatusBar(activity, dark);
            case MODE_DEFAULT:
            default:
                return setLightStatusBar(activity, dark);
        }
    }

    /**
     * With dark true the light-status-bar flag is set, which makes the system draw dark icons for
     * a light bar; false clears the flag. Returns false only when the decor view is null.
     */
    public static boolean setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        if (decor != null) {
            int ui = decor.getSystemUiVisibility();
            if (dark) {
                ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // Writes only when the value changed, which avoids a needless system UI update when
            // the flag already matches.
            if (decor.getSystemUiVisibility() != ui) {
                decor.setSystemUiVisibility(ui);
            }
            return true;
        }
        return false;
    }


    // Reads a flag from a vendor class and passes it to a hidden window method via reflection.
    public static boolean setFlymeLightStatusBar(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            // Uses the window's runtime class, and getDeclaredMethod finds only methods declared
            // on that exact class, not inherited ones.
            Class clazz = activity.getWindow().getClass();
            Class layoutParams = Class
                    .forName(NativeStringDecoder.decodeString(new byte[]{}, 43));
            // getInt receives the Class object as its instance, which works only because a static
            // field ignores the instance argument.
            int darkFlag = layoutParams.getField(NativeStringDecoder.decodeString(new byte[]{}, 134)).getInt(layoutParams);
            Method meizuFlags = clazz.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 117), int.class, int.class);
            meizuFlags.setAccessible(true);
            // The first argument is the value and the second the mask: dark writes darkFlag and
            // light writes 0, so only that bit changes.
            meizuFlags.invoke(window, dark ? darkFlag : 0, darkFlag);
            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return false;
    }


    /**
     * Set the content based on the status bar, that is, there is no view from the status bar to the content area position.
     * set the content be below the status bar.
     */
    public static void setContentFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        ViewGroup contentRoot = (ViewGroup) activity.findViewById(android.R.id.content);
        // Only the first child of the content frame is changed, and that child must be a ViewGroup
        // or the cast throws.
        if (contentRoot.getChildCount() > 0) {
            ViewGroup contentView = (ViewGroup) contentRoot.getChildAt(0);
            if (contentView != null) {
                contentView.setFitsSystemWindows(fitsSystemWindows);
            }
        }
    }

    /**
     * Leaves fullscreen and lets the window lay out in the whole screen without limits.
     */
    public static void setTranslucentStatusBar(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Clears fullscreen first so the bar stays visible, then lets the window lay out over the
        // whole screen, including the bar's area.
        params.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(params);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up a resource by name, type and package supplied by StringDecoder; getIdentifier
        // returns 0 when no resource matches, so 0 is also the fallback height.
        int resourceId = resources.getIdentifier(StringDecoder.decodeString(new byte[]{}, 30), StringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 254));
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }


    //Set the status bar color.
    public static void setStatusBarColor(Activity activity, int color) {
        // The color shows only when the window draws system bar backgrounds, as
        // setTransparentStatusBar arranges.
        activity.getWindow().setStatusBarColor(color);
    }


    /**
     * set the status background transparent.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the bar while insets stay
        // constant; this value replaces every existing visibility flag.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        // Required for setStatusBarColor to take effect, so TRANSPARENT then shows the content
        // drawn beneath the bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }


    public static boolean setMiuiLightStatusBar(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            Field darkFlagField = WindowManager.LayoutParams.class
                    .getDeclaredField(NativeStringDecoder.decodeString(new byte[]{}, 90));
            Field flagsField = WindowManager.LayoutParams.class
                    .getDeclaredField(StringDecoder.decodeString(new byte[]{}, 210));
            darkFlagField.setAccessible(true);
            flagsField.setAccessible(true);
            int darkFlag = darkFlagField.getInt(null);
            int flags = flagsField.getInt(params);
            // Set or clear the dark flag in the hidden flags field.
            flagsField.setInt(params, dark ? darkFlag | flags : ~darkFlag & flags);
            // Example: darkFlag 0x10 with flags 0x03 gives 0x13 when dark and 0x03 when not.
            // setAttributes is needed because editing the params object alone does not apply it to
            // the window.
            window.setAttributes(params);
            return true;
        } catch (Exception e) {
            // A missing field or failed access is logged and reported as false, never rethrown.
            e.printStackTrace();
            return false;
        }
    }
}
