/*
 * Classifies the device's current connection using ConnectivityManager and TelephonyManager.
 * getNetworkType returns the numeric codes listed above it, and getNetworkName maps those codes to
 * labels. isNetworkConnected separately checks every network for a connected or connecting state.
 * Each lookup catches failures and falls back to unknown or false.
 */
package com.bytedance.sdk.component.request.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.strings.runtime.text.StringDecoder;

import strings.runtime.codec.text.decode.TextDecoder;

public class NetworkUtils {
    public static String getNetworkName(Context context) {
        int type = getNetworkType(context);
        // Codes 2, 3, 4 and 5 each get their own label; 0, 1 and any other value share the default
        // label.
        return type != 2 ? type != 3 ? type != 4 ? type != 5 ? TextDecoder.decode(new byte[]{}, 146) : TextDecoder.decode(new byte[]{}, 228) : TextDecoder.decode(new byte[]{}, 220) : StringDecoder.decode(new byte[]{}, 155) : TextDecoder.decode(new byte[]{}, 68);
    }

    // 0: not connected, 1: unknown, 2: 2G, 3: 3G, 4: Wi-Fi, 5: 4G
    public static int getNetworkType(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 209))).getActiveNetworkInfo();
            // No active network, or one that is not available, counts as not connected.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return 0;
            }
            int type = activeNetworkInfo.getType();
            // ConnectivityManager type 1 (Wi-Fi) returns 4, type 0 (mobile) goes on to the
            // telephony check, and any other type is unknown.
            if (type != 0) {
                if (type != 1) {
                    return 1;
                }
                return 4;
            }
            // TelephonyManager network-type codes are grouped into 2G, 3G and 4G; for example 13
            // (LTE) returns 5.
            switch (((TelephonyManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 136))).getNetworkType()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    return 2;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                    return 3;
                case 13:
                case 18:
                case 19:
                    return 5;
                default: {
                    // Unlisted codes fall back to the subtype name. A match against any of three
                    // names counts as 3G; anything else, including an empty name, counts as
                    // unknown.
                    String subtypeName = activeNetworkInfo.getSubtypeName();
                    if (!TextUtils.isEmpty(subtypeName)) {
                        if (!subtypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 107)) && !subtypeName.equalsIgnoreCase(TextDecoder.decode(new byte[]{}, 172))
                                && !subtypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 96))) {
                            break;
                        }
                        return 3;
                    }
                    break;
                }
            }
            return 1;
        } catch (Throwable th) {
            // Any failure, such as a missing system service, is reported as unknown rather than
            // not connected.
            return 1;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(TextDecoder.decode(new byte[]{}, 149));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo networkInfo : allNetworkInfo) {
                    // A single network that is connected or still connecting is enough to return
                    // true.
                    if (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo.getState() == NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }
            }
        } catch (Throwable th) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 100), th.toString());
        }
        return false;
    }
}
