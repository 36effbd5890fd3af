/*
 * Provides decimal division with fixed rounding and reads application manifest metadata as
 * strings.
 */
package app.storage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static double divide(double dividend, double divisor, int scale) {
        // HALF_UP rounds ties away from zero, so divide(10, 3, 2) gives 3.33 and divide(2, 3, 2)
        // gives 0.67; a zero divisor throws ArithmeticException.
        return BigDecimal.valueOf(dividend).divide(BigDecimal.valueOf(divisor), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static String getMetaDataValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return "";
            }
            // A value of any stored type, such as an Integer, becomes its text; missing metadata,
            // an unknown package or a missing key all give an empty string.
            Object value = metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getMetaData(Context context, String key) {
        return getMetaDataValue(context, key);
    }
}
