/*
 * Keeps one shared flag that is true only while the battery reports charging or full and the plug
 * source is USB. The flag changes only once batteryReceiver is registered for battery broadcasts.
 * The private constructor leaves Holder.INSTANCE as the only instance, created when Holder is
 * first used.
 */
package app.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Tracks whether the device is charging from a USB source.
 */
public class BatteryMonitor {
  public boolean charging = false;
  public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // A missing status extra gives -1, which matches neither charging state, so the flag falls
      // to false.
      int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
      boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
          || status == BatteryManager.BATTERY_STATUS_FULL;
      if (isCharging) {
        int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        charging = (chargePlug == BatteryManager.BATTERY_PLUGGED_USB);
      } else {
        charging = false;
      }
    }
  };

  private BatteryMonitor() {
  }

  public static class Holder {
    public static final BatteryMonitor INSTANCE = new BatteryMonitor();
  }

}
