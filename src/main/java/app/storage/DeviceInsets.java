/*
 * Works out how far a display cutout intrudes into the screen, as a Bounds of left, top, right and
 * bottom pixel insets. getCutoutInsets is the entry point: from API 28 it reads the platform
 * DisplayCutout through the activity's root window insets, and below that it tries three checks in
 * a fixed order and keeps the first non-null result. Those checks load a class by name through
 * reflection or query a system feature, and take the height from a reflected size array or from a
 * dimension resource. The reflective calls catch their failures and report false or a zero size
 * instead of throwing.
 */
package app.storage;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import app.geometry.Bounds;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.lang.reflect.Method;

import shared.strings.StringDecoder;

public class DeviceInsets {

    /**
     * Resolves a dimension resource from the three StringDecoder strings, passed as name, type and
     * package; getIdentifier returns 0 when none exists, so the height then stays 0.
     */
    public static int getTopInsetHeight(Context context) {
        int height = 0;
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, 109), StringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 53));
        if (identifier > 0) {
            height = context.getResources().getDimensionPixelSize(identifier);
        }

        return height;
    }

    /**
     * Returns the Boolean from a public no-argument method of a class loaded by name. A missing
     * class or method, a null result or any other throwable yields false.
     */
    public static boolean hasNotchByClassMethod(Context context) {
        Class notchClass;
        try {
            notchClass = context.getClassLoader().loadClass(NativeStringDecoder.decodeString(new byte[]{}, 74));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            return false;
        }

        String methodName = StringDecoder.decode(new byte[]{}, 211);
        try {
            return (Boolean) notchClass.getMethod(methodName).invoke(notchClass);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            return false;
        }

        return false;
    }

    /**
     * Below API 28 each fallback returns null when its own check finds no notch, so the next one
     * runs; the result is null only when all three return null.
     */
    public static Bounds getCutoutInsets(Activity activity) {
        if (Build.VERSION.SDK_INT >= 28) {
            return getDisplayCutoutInsets(activity);
        } else {
            Bounds insets = getClassMethodNotchInsets(activity);
            if (insets == null) {
                insets = getFeatureNotchInsets(activity);
            }

            if (insets == null) {
                insets = getFlagNotchInsets(activity);
            }

            return insets;
        }
    }

    /**
     * Takes the first declared method whose name matches, ignoring case, the NativeStringDecoder
     * string, invokes it with 32 as its only argument and returns its Boolean; no match or any
     * exception gives false.
     */
    public static boolean hasNotchByMethodFlag(Context context) {
        try {
            Class notchClass = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, 158));
            Method[] methods = notchClass.getDeclaredMethods();
            if (methods == null) {
                return false;
            }

            for(int i = 0; i < methods.length; ++i) {
                if (methods[i] != null && methods[i].getName().equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 212))) {
                    boolean hasNotch = (Boolean) methods[i].invoke(notchClass, 32);
                    return hasNotch;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The second element of the size array becomes the top inset. Since getNotchSize answers
     * failures with {0, 0} rather than null, a positive check with an unreadable size still
     * returns a Bounds with top 0, which ends the fallback chain.
     */
    public static Bounds getClassMethodNotchInsets(Context context) {
        if (hasNotchByClassMethod(context)) {
            int[] sizes = getNotchSize(context);
            if (sizes != null && sizes.length >= 2) {
                return new Bounds(0.0F, sizes[1], 0.0F, 0.0F);
            }
        }

        return null;
    }

    /**
     * A resource height of 0 still gives a non-null Bounds here, so once the feature is present
     * the flag-based fallback is never reached.
     */
    public static Bounds getFeatureNotchInsets(Context context) {
        if (hasCutoutFeature(context)) {
            int height = getTopInsetHeight(context);
            return new Bounds(0.0F, height, 0.0F, 0.0F);
        } else {
            return null;
        }
    }

    public static boolean hasCutoutFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, 194));
    }

    /**
     * Every failure path returns the fresh {0, 0} array; on success the method's own int[] is
     * returned as is, which may be shorter or null, hence the length check in
     * getClassMethodNotchInsets.
     */
    public static int[] getNotchSize(Context context) {
        int[] sizes = new int[]{0, 0};
        Class notchClass;
        try {
            notchClass = context.getClassLoader().loadClass(NativeStringDecoder.decodeString(new byte[]{}, 126));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return sizes;
        } catch (Exception e) {
            e.printStackTrace();
            return sizes;
        } catch (Throwable e) {
            return sizes;
        }

        String methodName = StringDecoder.decode(new byte[]{}, 250);
        try {
            return (int[]) notchClass.getMethod(methodName).invoke(notchClass);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            return sizes;
        }

        return sizes;
    }

    public static Bounds getFlagNotchInsets(Context context) {
        if (hasNotchByMethodFlag(context)) {
            int height = getTopInsetHeight(context);
            return new Bounds(0.0F, height, 0.0F, 0.0F);
        } else {
            return null;
        }
    }

    /**
     * Invokes a (String, int) method of a loaded class with a string and 0, and reports a notch
     * only when it returns exactly 1; other values, null or any throwable give false.
     */
    public static boolean hasNotchByIntMethod(Context context) {
        Class lookupClass;
        try {
            lookupClass = context.getClassLoader().loadClass(NativeStringDecoder.decodeString(new byte[]{}, 71));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            return false;
        }

        String methodName = StringDecoder.decode(new byte[]{}, 119);
        try {
            return ((Integer) lookupClass.getMethod(methodName, String.class, int.class).invoke(lookupClass, StringDecoder.decode(new byte[]{}, 125), Integer.valueOf(0))).intValue() == 1;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            return false;
        }

        return false;
    }

    /**
     * getRootWindowInsets is null while the decor view is not attached and getDisplayCutout is
     * null on a screen without a cutout; both cases return null, as do versions below API 28.
     */
    public static Bounds getDisplayCutoutInsets(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= 28) {
            WindowInsets rootInsets = decorView.getRootWindowInsets();
            if (rootInsets != null) {
                DisplayCutout cutout = rootInsets.getDisplayCutout();
                if (cutout != null) {
                    return new Bounds(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                }
            }
        }

        return null;
    }
}
