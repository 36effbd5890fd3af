package com.bytedance.vf.activitytrack;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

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
                    int total = intent.getIntExtra(NativeStringDecoder.decodeString(new byte[]{}, 3), 100);
                    // percentage of the reported maximum
                    batteryLevel = (int) (current * 100.0F / total);
                }
            } catch (Throwable e) {
                //ignored
            }
        }
    }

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
    public static void refreshLevel(android.content.Context p0) {
    }
    public static void refreshStatus(android.content.Context p0) {
    }
}
