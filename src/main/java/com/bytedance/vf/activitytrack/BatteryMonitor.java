/*
 * Tracks battery charge: an instance registers a receiver in its constructor and keeps the last
 * computed percentage for getBatteryLevel. The static refresh methods instead read the sticky
 * battery broadcast once and write the level and charging state into DeviceInfo.BatteryState.
 */
package com.bytedance.vf.activitytrack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcodec.shared.runtime.decode.impl.StringDecoder;

public class BatteryMonitor {
    private int batteryLevel;

    public class BatteryReceiver extends BroadcastReceiver {
        private BatteryReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (StringDecoder.decode(new byte[]{}, 59).equals(intent.getAction())) {
                    int current = intent.getIntExtra(NativeStringDecoder.decodeString(new byte[]{}, 157), 0);
                    // Missing extras default to 0 for the current value and 100 for the total;
                    // with current 3 and total 4 the stored level is (int) 75.0 = 75.
                    int total = intent.getIntExtra(NativeStringDecoder.decodeString(new byte[]{}, 3), 100);
                    // percentage of the reported maximum
                    batteryLevel = (int) (current * 100.0F / total);
                }
            } catch (Throwable e) {
                //ignored
            }
        }
    }

    /**
     * Registration failures are swallowed, leaving the level at its default of 0.
     */
    public BatteryMonitor(Context context) {
        try {
            registerReceiver(context);
        } catch (Throwable t) {
            //ignored
        }
    }

    private void registerReceiver(Context context) {
        IntentFilter intentFilter = new IntentFilter(StringDecoder.decode(new byte[]{}, 41));
        context.registerReceiver(new BatteryReceiver(), intentFilter);
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public static void notifyCharging(boolean p0) {
    }
    public static void refreshLevel(Context context) {
        Intent intent = readBatteryIntent(context);
        if (intent != null) {
            // The sticky intent's level is scaled to a float percentage, e.g. level 45 with scale
            // 100 gives 45.0.
            DeviceInfo.BatteryState.batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100.0F / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        }
    }
    public static void refreshStatus(Context context) {
        Intent intent = readBatteryIntent(context);
        if (intent != null) {
            int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // Maps plug state to a code: not plugged gives 2, USB gives 1 and any other plug
            // source gives 0.
            DeviceInfo.BatteryState.batteryStatus = plugged == 0 ? 2 : plugged == BatteryManager.BATTERY_PLUGGED_USB ? 1 : 0;
        }
    }

    private static Intent readBatteryIntent(Context context) {
        try {
            // Registering a null receiver just returns the current sticky battery intent; any
            // failure yields null so callers skip the update.
            return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Throwable t) {
            return null;
        }
    }
}
