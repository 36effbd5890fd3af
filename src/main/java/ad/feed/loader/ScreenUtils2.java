/*
 * Computes screen sizes in dp for ad layout. getUsableScreenHeight first puts the activity window
 * into an immersive layout with a translucent navigation bar and reads the display's real pixel
 * height. It then works through a chain of cutout checks, each run only while the earlier ones
 * found none: the platform DisplayCutout on Android 9+, two reflected calls, then a system feature
 * name or hasReflectedFeature. If any check succeeds, the dimension from getResourceDimension is
 * subtracted before px2dp converts the result; getScreenWidthDp converts the width in a similar
 * way.
 */
package ad.feed.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.valnorio.ad.headline.HeadlineAdAdapter;

import app.storage.LogUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import core.text.StringDecoder;

public class ScreenUtils2 {  
  
    /**  
     * 获取屏幕可用高度  
     */  
    public static float getUsableScreenHeight(Activity activity) {  
        if (activity != null) {
            try {  
                // The window flags are set before measuring; if setting them throws, the stack
                // trace is printed and measuring goes on.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        Display display = ((WindowManager) activity.getSystemService(StringDecoder.decode(new byte[]{},0x95))).getDefaultDisplay();  
        DisplayMetrics dm = new DisplayMetrics();  
        // getRealMetrics gives the full display size including system decoration areas, so
        // screenHeight is the physical pixel height rather than the app area.
        display.getRealMetrics(dm);  
        int screenHeight = dm.heightPixels;  
        // 初始化默认没有刘海
        boolean hasNotch = false;  
        // android 9.0  
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {  
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();  
                // Root insets are null while the decor view is not attached, and that case counts
                // as no cutout.
                DisplayCutout displayCutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;  
                hasNotch = (displayCutout != null);  
            } catch (Exception e) {
                e.printStackTrace();  
            }
        }
        if (!hasNotch) {  
            String key = StringDecoder.decode(new byte[]{},0x99);
            boolean hasVendorClass = false;  
            try {  
              // This only checks that the class can be loaded; the reflected query below is
              // attempted only when loading succeeded.
              Class.forName(NativeStringDecoder.decodeString(new byte[]{},0x50));  
              hasVendorClass = true; 
            } catch (Exception e) {
            }  
            if (hasVendorClass) {  
                try {  
                    ClassLoader cl = activity.getClassLoader();  
                    Class annoteClass = cl.loadClass(StringDecoder.decode(new byte[]{},0x9C));  
                    Method method = annoteClass.getMethod(StringDecoder.decode(new byte[]{},0xBD), String.class, int.class);  
                    // 返回 1 时按有刘海处理
                    int ret = (int) method.invoke(annoteClass, new String(key), 0);  
                    if (ret == 1) {  
                        hasNotch = true;  
                    }  
                } catch (ClassNotFoundException e) {  
                    e.printStackTrace();  
                } catch (NoSuchMethodException e) {  
                    e.printStackTrace();  
                } catch (IllegalAccessException e) {  
                    e.printStackTrace();  
                } catch (IllegalArgumentException e) {  
                    e.printStackTrace();  
                } catch (InvocationTargetException e) {  
                    e.printStackTrace();  
                }  
            }  
            if (!hasNotch) {  
                try {  
                    ClassLoader cl = activity.getClassLoader();  
                    Class notchClass = cl.loadClass(StringDecoder.decode(new byte[]{},0x49));  
                    Method get = notchClass.getMethod(StringDecoder.decode(new byte[]{},0xC3));  
                    // Every Throwable is swallowed here, so a missing class or method simply
                    // leaves hasNotch false.
                    hasNotch = (boolean) get.invoke(notchClass);  
                } catch (Throwable e) {}  
                if (!hasNotch) { 
                    String num = StringDecoder.decode(new byte[]{},0x1D);
                    // value is derived from num by a substring replacement chosen by which of two
                    // decoded markers num contains; when num is empty or contains neither marker,
                    // value is empty.
                    String value = TextUtils.isEmpty(num) ? "" : (num.contains(StringDecoder.decode(new byte[]{},0x71)) ? num.replace(StringDecoder.decode(new byte[]{71, 49, 99, 90, 88, 119, 61, 61, 10},0x7A), StringDecoder.decode(new byte[]{},0xD6)):
                            (num.contains(StringDecoder.decode(new byte[]{97, 119, 100, 112, 68, 119, 61, 61, 10},0x78)) ? num.replace(NativeStringDecoder.decodeString(new byte[]{},0x1C), NativeStringDecoder.decodeString(new byte[]{},0x6B)):""));
                    
                    // Either the package manager reporting the derived feature name or
                    // hasReflectedFeature returning true counts as a cutout.
                    hasNotch = activity.getPackageManager().hasSystemFeature(value) || hasReflectedFeature(activity);  
                }  
            }  
        }  
        // Example: a height of 2340 px with a 80 px dimension gives 2260 px; at density 3.0, px2dp
        // returns (int)(753.33 + 0.5) = 753.
        float realHeight = hasNotch ? (screenHeight - getResourceDimension(activity)) : screenHeight;  
        return px2dp(activity, realHeight);
    }  
  
    /**  
     * px转dp  
     */  
    public static int px2dp(Context context, float pxValue) {  
        // 屏幕像素比  
        float scale = context.getResources().getDisplayMetrics().density;  
        // A zero or negative density is replaced by 1 so the division below can neither fail nor
        // flip sign.
        if (scale <= 0) {  
            scale = 1;  
        }  
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number, for
        // example 1081 px at density 2.75 gives 393.09 + 0.5, which becomes 393.
        return (int) (pxValue / scale + 0.5f);  
    }  

  /**  
   * 按名称获取系统资源中的尺寸（像素），找不到时为 0  
   */  
  public static float getResourceDimension(Context context) {  
    int p = context.getApplicationContext().getResources()
                                .getIdentifier(NativeStringDecoder.decodeString(new byte[]{},0x27), NativeStringDecoder.decodeString(new byte[]{},0xA0), NativeStringDecoder.decodeString(new byte[]{},0x52));
    // getIdentifier returns 0 when no resource matches, so the method then returns 0 and the
    // height is not reduced.
    return p > 0 ? context.getApplicationContext().getResources().getDimensionPixelSize(p) : 0;  
  }  
    
    /**  
     * 通过反射查询系统标志，失败时为 false  
     */  
    public static boolean hasReflectedFeature(Context context) {  
     try {  
      Class systemClass = context.getClassLoader().loadClass(NativeStringDecoder.decodeString(new byte[]{},0x68));  
      Method m = systemClass.getMethod(NativeStringDecoder.decodeString(new byte[]{},0x6A), int.class);  
      // The call passes 32 and unboxes the result; any failure, including a null result that
      // cannot be unboxed, falls through to return false.
      return (boolean) (m.invoke(systemClass, 32));  
     } catch (Throwable e) {  
     }  
     return false;  
    }  

    public static float getScreenWidthDp(Context context) {  
      float density = context.getResources().getDisplayMetrics().density;
      float screenWidth= context.getResources().getDisplayMetrics().widthPixels;
      LogUtils.log(HeadlineAdAdapter.TAG, StringDecoder.decode(new byte[]{},0x07) + density + NativeStringDecoder.decodeString(new byte[]{},0x83) + screenWidth);
      // Unlike px2dp, the result is not truncated, so 1080 px at density 2.75 returns 392.73 + 0.5
      // = 393.23.
      return (screenWidth / (density<=0?1:density) + 0.5f);  
    }  
  
}
