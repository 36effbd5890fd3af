/*
 * Sorts the active connection into small integer codes and reports whether any network is up.
 * getNetworkType returns 0 for no network, 4 for Wi-Fi and 1 for other types or any failure. For
 * mobile, it maps TelephonyManager network types to 2, 3, 5 or 6 by radio family.
 * getSimplifiedNetworkType remaps those codes onto a second scale. isNetworkConnected scans every
 * NetworkInfo for a live state.
 */
package com.bytedance.sdk.openadsdk.api.plugin.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringprotect.runtime.support.decode.impl.StringDecoder;

public class NetworkUtils {

    public static int getNetworkType(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(
                    NativeStringDecoder.decodeString(new byte[]{}, 22))).getActiveNetworkInfo();
            // A missing or unavailable active network gives 0.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return 0;
            }
            int type = activeNetworkInfo.getType();
            // Type 0 is TYPE_MOBILE and goes on to the radio check. Type 1, TYPE_WIFI, gives 4,
            // and any other type gives 1.
            if (type != 0) {
                if (type != 1) {
                    return 1;
                }
                return 4;
            }
            switch (((TelephonyManager) context.getSystemService(
                    StringDecoder.decode(new byte[]{}, 95))).getNetworkType()) {
                // The 2G-family types give 2: GPRS, EDGE, CDMA, 1xRTT, iDEN and GSM.
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    return 2;
                // The UMTS, EVDO, HSPA, eHRPD and TD-SCDMA family types give 3.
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
                // LTE (13) and the codes 18 and 19 give 5; NR (20) gives 6.
                case 13:
                case 18:
                case 19:
                    return 5;
                case 20:
                    return 6;
                default:
                    // Unknown radio type: fall back to the subtype name
                    String subtypeName = activeNetworkInfo.getSubtypeName();
                    // Only a case-insensitive match with one of the three decoded names gives 3.
                    // Any other name, or an empty one, gives 1.
                    if (!TextUtils.isEmpty(subtypeName)) {
                        if (subtypeName.equalsIgnoreCase(
                                NativeStringDecoder.decodeString(new byte[]{}, 180))
                                || subtypeName.equalsIgnoreCase(NativeStringDecoder.decodeString(new byte[]{}, 123))
                                || subtypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, 19))) {
                            return 3;
                        }
                    }
                    return 1;
            }
        } catch (Throwable th){
            return 1;
        }
    }

    public static int getSimplifiedNetworkType(Context context) {
        // For example, 1 becomes 0, 4 becomes 1 and 5 becomes 4, while 0, 2, 3 and 6 pass through
        // unchanged.
        int networkType = getNetworkType(context);
        if (networkType != 1) {
            if (networkType != 4) {
                if (networkType != 5) {
                    if (networkType != 6) {
                        return networkType;
                    }
                    return 6;
                }
                return 4;
            }
            return 1;
        }
        return 0;
    }

    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                    NativeStringDecoder.decodeString(new byte[]{}, 12));
            if (connectivityManager == null) {
                return false;
            }
            // The first network found CONNECTED or CONNECTING returns true. Any exception is
            // swallowed and gives false.
            for (NetworkInfo networkInfo : connectivityManager.getAllNetworkInfo()) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED
                        || networkInfo.getState() == NetworkInfo.State.CONNECTING) {
                    return true;
                }
            }
        }catch (Exception e){

        }

        return false;
    }
}
