/*
 * A lazily created singleton that reports device connectivity and usage counters. It classifies
 * the active network as Wi-Fi, cellular, both or none, reads the SIM state, and turns UsageStore's
 * hourly record lists into fixed-length per-hour count arrays. Array length windowHours comes from
 * TimeConfig's upload interval in whole hours, clamped by setWindowHours. Both system managers are
 * fetched once in the constructor; if ContextHolder has no context they stay null and the methods
 * fall back to 0 or -1.
 */
package com.bytedance.sdk.component.panglearmor.sensor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.shield.strings.codec.ByteStringDecoder;
import com.bytedance.sdk.component.panglearmor.ContextHolder;

import java.lang.reflect.Method;
import java.util.LinkedList;

import shield.runtime.strings.text.codec.StringDecoder;

import org.json.JSONObject;

public class NetworkStats2 {
    private static volatile NetworkStats2 instance;
    private ConnectivityManager connectivityManager = null;
    private volatile int networkType = -1;
    private volatile int windowHours;
    private TelephonyManager telephonyManager = null;

    public NetworkStats2() {
        Context context = ContextHolder.getContext();
        if (context != null) {
            this.connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 95));
            this.telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 254));
        }
        // Integer division truncates, so a 90-minute upload interval gives 1 hour and a 30-minute
        // one gives 0, which setWindowHours raises to 1.
        setWindowHours((int) (TimeConfig.getInstance().getUploadIntervalMs() / 1000 / 60 / 60));
    }

    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully constructed
     * instance.
     */
    public static NetworkStats2 getInstance() {
        if (instance == null) {
            synchronized (NetworkStats2.class) {
                if (instance == null) {
                    instance = new NetworkStats2();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 3 for Wi-Fi plus the reflective mobile-data check, 1 for Wi-Fi only and 2 for
     * cellular only. It returns 0 for no active or available network, null network or
     * capabilities, or any exception.
     */
    private int detectNetworkType() {
        try {
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    if (capabilities != null) {
                        boolean hasCellular = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                        boolean hasWifi = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                        // Dual mode depends on isMobileDataEnabled, not on hasCellular, so a
                        // Wi-Fi-only transport still yields 3 when that check returns true.
                        if (isMobileDataEnabled(connectivityManager) && hasWifi) {
                            // 双网，WIFI+数据网络
                            return 3;
                        }
                        if (hasWifi) {
                            // 单wifi网络
                            return 1;
                        } else if (hasCellular) {
                            // 单数据网络
                            return 2;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            return 0;
        }
        return 0;
    }

    /**
     * Returns the TelephonyManager SIM state, or -1 when no telephony manager was obtained.
     */
    public int getSimState() {
        int simState = -1;
        if (telephonyManager != null) {
            simState = telephonyManager.getSimState();
        }
        return simState;
    }

    /**
     * Index 0 is the current clock hour and index 1 the previous hour. Records outside
     * 0..windowHours-1, including future ones, are ignored, and if two records land on one index
     * the later one in the list wins. A missing or empty list gives all zeros.
     */
    public @NonNull int[] getHourlyCounts() {
        int[] counts = new int[windowHours];
        LinkedList<JSONObject> hourRecords = UsageStore.getInstance().getRecords(StringDecoder.decodeString(new byte[]{}, 7));
        if (hourRecords == null || hourRecords.size() <= 0) {
            return counts;
        }
        int now_hours = (int) (System.currentTimeMillis() / 1000 / 60 / 60);
        for (JSONObject obj : hourRecords) {
            long ts = obj.optLong(ByteStringDecoder.decodeString(new byte[]{}, 1), 0);
            int cnt = obj.optInt(ByteStringDecoder.decodeString(new byte[]{}, 28), 0);

            // With now_hours 480000 and a record whose timestamp falls in hour 479998, index is 2.
            int index = now_hours - (int) (ts / 1000 / 60 / 60);
            if (index >= 0 && index < windowHours) {
                counts[index] = cnt;
            }
        }
        return counts;
    }

    /**
     * Updates the cached networkType field; detection only happens through this call.
     */
    public int refreshNetworkType() {
        networkType = detectNetworkType();
        return networkType;
    }

    /**
     * Hours are counted back from the last record's hour rather than the current clock. The newest
     * record therefore always lands at index 0, even if hours have passed since it was written.
     */
    public @NonNull int[] getRecentCounts() {
        int[] counts = new int[windowHours];
        LinkedList<JSONObject> stateRecords = UsageStore.getInstance().getRecords(ByteStringDecoder.decodeString(new byte[]{}, 237));
        if (stateRecords == null || stateRecords.size() <= 0) {
            return counts;
        }
        int last_hours = (int) (stateRecords.getLast().optLong(ByteStringDecoder.decodeString(new byte[]{}, 195), 0) / 1000 / 60 / 60);
        for (JSONObject obj : stateRecords) {
            long ts = obj.optLong(StringDecoder.decodeString(new byte[]{}, 213), 0);
            int cnt = obj.optInt(ByteStringDecoder.decodeString(new byte[]{}, 82), 0);

            int index = last_hours - (int) (ts / 1000 / 60 / 60);
            if (index >= 0 && index < windowHours) {
                counts[index] = cnt;
            }
        }

        return counts;
    }

    /**
     * Looks up a declared no-argument method by name and invokes it on the given manager.
     * setAccessible allows a non-public method, and any failure, such as a missing method or an
     * unboxing error, yields false.
     */
    private static boolean isMobileDataEnabled(ConnectivityManager connectivityManager) {
        try {
            Method method = ConnectivityManager.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 201));
            method.setAccessible(true);
            return (boolean) method.invoke(connectivityManager);
        } catch (Exception e) {
            return false;
        }
    }

     /**
      * Values of 0 or below become 1 and values above 168, one week of hours, become 168.
      */
     public void setWindowHours(int hours) {
         if (hours <= 0) {
             windowHours = 1;
         } else if (hours > 24 * 7) {
             windowHours = 24 * 7;
         } else {
             windowHours = hours;
         }
     }
}
