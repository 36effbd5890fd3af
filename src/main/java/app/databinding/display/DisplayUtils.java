/*
 * Static helpers that read screen size, density and named resources, and convert between px, dp
 * and sp. Each method takes a Context or Activity and reads DisplayMetrics either from its
 * Resources or from the WindowManager's default display. Three methods look up a dimension or
 * boolean resource by name through getIdentifier; two of them, plus getReflectedHeightDifference,
 * call a method through reflection or catch resource errors and fall back to a default. The
 * methods share no state, so they can be called in any order.
 */
package app.databinding.display;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.lang.reflect.Method;

import app.decoder.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

public class DisplayUtils
{
    /**
     * Should not be instantiated, hence the private access.
     */
    private DisplayUtils()
    {
        // Throwing, rather than returning empty, also stops reflective instantiation.
        throw new UnsupportedOperationException(NativeStringDecoder.decodeString(new byte[]{}, 87));
    }

    /**
     * 获取DisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics3(final Activity activity)
    {
        final WindowManager wm1;
        wm1 = (WindowManager) activity.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 55));
        final DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics fills outMetrics in place, and that object is what gets returned.
        wm1.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    /**
     * sp转px
     */
    public static int spToPx(final Context context, final float spVal)
    {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 14 sp at
        // scaledDensity 2.625 gives 36.75 + 0.5 = 37.25, so 37; negative input is truncated toward
        // zero instead.
        final int pxValue = (int) (spVal * fontScale + 0.5F);
        // Writes the input, scale and result to standard output on every call.
        System.out.println(
                StringDecoder.decodeString(new byte[]{}, 112) + spVal + NativeStringDecoder.decodeString(new byte[]{},
                        44) + fontScale + StringDecoder.decodeString(new byte[]{}, 190) + pxValue);
        return pxValue;
    }

    /**
     * 获取屏幕的宽度 *
     */
    public static int getScreenWidth(final Context context)
    {
        final WindowManager wm;
        wm = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 226));
        final DisplayMetrics outMetrics1 = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics1);
        return outMetrics1.widthPixels;
    }

    /**
     * 获取屏幕的densityDpi
     */
    public static int getDensityDpi(final Context context)
    {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * 将 px值转换为sp值
     */
    public static int pxToSp(final Context context, final float pxVal)
    {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Same rounding as spToPx, inverted: 37 px at scaledDensity 2.625 gives 14.095 + 0.5, so
        // 14.
        final int spValue = (int) (pxVal / fontScale + 0.5F);
        System.out.println(
                StringDecoder.decodeString(new byte[]{}, 164) + pxVal + NativeStringDecoder.decodeString(new byte[]{},
                        65) + fontScale + NativeStringDecoder.decodeString(new byte[]{}, 188) + spValue);
        return spValue;
    }

    /**
     * 将px值转换为dp值
     */
    public static int pxToDp(final Context context, final float pxValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 100 px at density 3.0 gives 33.33 + 0.5, so 33.
        return (int) (pxValue / scale + 0.5F);
    }

    /**
     * Looks up a dimension resource by name and returns its pixel size.
     *
     * @return the pixel size, or 0 when it cannot be read
     */
    public static int getNamedDimension(final Context context)
    {
        final Resources resources;
        resources = context.getResources();
        final String paramString = StringDecoder.decodeString(new byte[]{}, 241);
        final String paramString1 = NativeStringDecoder.decodeString(new byte[]{}, 217);
        final String paramString2 = StringDecoder.decodeString(new byte[]{}, 190);
        // getIdentifier returns 0 when no such resource exists.
        final int resourceId = resources.getIdentifier(paramString, paramString1, paramString2);
        int height = 0;
        try
        {
            // An id of 0 makes getDimensionPixelSize throw Resources.NotFoundException; the catch
            // keeps height at 0.
            height = resources.getDimensionPixelSize(resourceId);
        }
        catch (final Exception ignored1)
        {
            // ignored
        }
        return height;
    }

    /**
     * Returns a dimension resource looked up by name when the device has neither a
     * hardware back key nor a permanent menu key; 0 otherwise.
     */
    public static int getDimensionWithoutHardwareKeys(final Context context)
    {
        int height = 0;
        final boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
        final boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // The resource is read only on devices lacking both keys, for example devices with
        // on-screen navigation.
        if (!hasMenuKey && !hasBackKey)
        {
            final Resources resources;
            resources = context.getResources();
            final String paramString = StringDecoder.decodeString(new byte[]{}, 161);
            final String paramString1 = StringDecoder.decodeString(new byte[]{}, 84);
            final String paramString2 = StringDecoder.decodeString(new byte[]{}, 47);
            final int resourceId = resources.getIdentifier(paramString, paramString1, paramString2);
            // Has no try block, so an unresolved identifier (0) throws Resources.NotFoundException
            // to the caller.
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Reads a boolean resource by name, then lets a value fetched through reflection
     * force the result to false or true.
     */
    public static boolean getOverriddenBooleanResource(final Context context)
    {
        final Resources rs;
        rs = context.getResources();
        final String paramString = StringDecoder.decodeString(new byte[]{}, 246);
        final String paramString1 = NativeStringDecoder.decodeString(new byte[]{}, 1);
        final String paramString2 = NativeStringDecoder.decodeString(new byte[]{}, 165);
        final int id = rs.getIdentifier(paramString, paramString1, paramString2);
        boolean result = false;
        // Skips getBoolean when the lookup failed (id 0), leaving result false.
        if (id > 0)
        {
            result = rs.getBoolean(id);
        }
        try
        {
            final String className;
            className = NativeStringDecoder.decodeString(new byte[]{}, 158);
            final Class<?> reflectedClass;
            reflectedClass = Class.forName(className);
            final String methodName = NativeStringDecoder.decodeString(new byte[]{}, 160);
            final Method m = reflectedClass.getMethod(methodName, String.class);
            final String key = StringDecoder.decodeString(new byte[]{}, 6);
            // The Class object is passed as receiver; for a static method it is ignored. Any
            // failure here, such as a missing class or method, is caught and keeps the resource
            // value.
            final String overrideValue = (String) m.invoke(reflectedClass, key);
            // equals is called on the constant side, so a null override leaves result as is; any
            // value matching neither constant also changes nothing.
            if (NativeStringDecoder.decodeString(new byte[]{}, 157).equals(overrideValue))
            {
                result = false;
            }
            else if (NativeStringDecoder.decodeString(new byte[]{}, 127).equals(overrideValue))
            {
                result = true;
            }
        }
        catch (final Exception ignored)
        {
            // ignored
        }
        return result;
    }

    /**
     * dp转px
     */
    public static int dpToPx(final Context context, final float dipValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 16 dp at density 2.75 gives 44 + 0.5, so 44.
        return (int) (dipValue * scale + 0.5F);
    }

    /**
     * Real height of the default display, or -1 when no WindowManager is available.
     */
    public static int getRealScreenHeight(final Context context)
    {
        final WindowManager windowManager;
        windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 131));
        if (windowManager == null)
        {
            return -1;
        }
        final Display defaultDisplay = windowManager.getDefaultDisplay();
        final Point outPoint = new Point();
        // getRealSize reports the full display, including areas taken by system decorations.
        defaultDisplay.getRealSize(outPoint);
        return outPoint.y;
    }

    /**
     * Difference between the height of metrics filled in through reflection and the
     * default display height; 0 when the reflective call fails.
     */
    public static int getReflectedHeightDifference(Context activity)
    {
        int heightDifference = 0;
        WindowManager windowManager = (WindowManager) activity.getSystemService(StringDecoder.decodeString(new byte[]{}, 1));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        @SuppressWarnings("rawtypes") Class c;
        try
        {
            c = Class.forName(NativeStringDecoder.decodeString(new byte[]{}, 179));
            @SuppressWarnings("unchecked") Method method =
                    c.getMethod(NativeStringDecoder.decodeString(new byte[]{}, 245),
                    DisplayMetrics.class);
            // The reflectively found method fills metrics in place on the default display.
            method.invoke(display, metrics);
            // For example, a filled height of 2400 and a default display height of 2280 give 120.
            heightDifference = metrics.heightPixels - windowManager.getDefaultDisplay().getHeight();

        }
        catch (Exception e)
        {
            // On failure the stack trace is printed and heightDifference stays 0.
            e.printStackTrace();
        }
        return heightDifference;
    }

    /**
     * Reads the height from the Context's resource metrics rather than from the WindowManager
     * display.
     */
    public static int getScreenHeight(Context context) {  //获取屏幕的高度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

}
