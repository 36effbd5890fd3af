/*
 * Reports whether the device has an active, available network and sorts the current connection
 * into a NetworkType2 category. getNetworkName passes that category to getNetworkTypeName to get a
 * name string. The category comes from ConnectivityManager and, for cellular links only, from
 * TelephonyManager's subtype code.
 */
package com.bytedance.processmemory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.bytedance.monitor.core.network.state.NetworkType2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringTools.StringDecryptor.StringCrypt.StringDecoding.StringDecoder;

public final class NetworkUtils {

    /**
     * The result starts as MOBILE, and NONE is returned only when there is no manager or no
     * available active network. Type 1 (TYPE_WIFI) gives WIFI, and any type other than 0
     * (TYPE_MOBILE) keeps MOBILE. A thrown error also yields MOBILE rather than NONE.
     */
    private static NetworkType2 getNetworkType(Context context) {
        NetworkType2 networkType2 = NetworkType2.MOBILE;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 55));
            if (connectivityManager == null) {
                return NetworkType2.NONE;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return NetworkType2.NONE;
            }
            int type = activeNetworkInfo.getType();
            if (1 == type) {
                return NetworkType2.WIFI;
            }
            if (type != 0) {
                return networkType2;
            }
            // Code 13 (LTE) gives MOBILE_4G and the listed 3G-era codes give MOBILE_3G. The 2G-era
            // codes 1, 2, 4, 7 and 11 stay MOBILE, as does any unlisted code, such as 0 for
            // unknown.
            switch (((TelephonyManager) context.getSystemService(NativeStringDecoder.decodeString(new byte[]{}, 145))).getNetworkType()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                    return networkType2;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                    return NetworkType2.MOBILE_3G;
                case 13:
                    return NetworkType2.MOBILE_4G;
                default:
                    return networkType2;
            }
        } catch (Throwable th) {
            return networkType2;
        }
    }

    /**
     * Uses the same active-and-available test as getNetworkType, but any exception yields false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean z = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 233));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (!(activeNetworkInfo == null || !activeNetworkInfo.isAvailable())) {
                z = true;
            }
            return z;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getNetworkName(Context context) {
        return getNetworkTypeName(getNetworkType(context));
    }

    /**
     * A null argument makes the enum switch throw NullPointerException, and the catch turns that
     * into "".
     */
    public static String getNetworkTypeName(NetworkType2 networkType2) {
        String str = "";
        try {
            switch (networkType2) {
                case WIFI:
                    return NativeStringDecoder.decodeString(new byte[]{}, 7);
                case MOBILE_3G:
                    return NativeStringDecoder.decodeString(new byte[]{}, 127);
                case MOBILE_4G:
                    return NativeStringDecoder.decodeString(new byte[]{}, 238);
                case MOBILE:
                    return StringDecoder.decodeString(new byte[]{}, 37);
                case NONE:
                    return NativeStringDecoder.decodeString(new byte[]{}, 62);
                default:
                    return "";
            }
        } catch (Exception e) {
            return str;
        }
    }
}
