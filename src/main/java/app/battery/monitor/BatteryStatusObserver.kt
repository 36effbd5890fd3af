/*
 * Ties a battery broadcast receiver to a lifecycle: onCreate registers it and onDestroy
 * unregisters it, so updates arrive only between those two events. Each broadcast is reduced to a
 * percentage, a status code and the voltage as text. The result is passed to onStatus wrapped in
 * an HttpRequestOptions.
 */
package app.battery.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.options.HttpRequestOptions

class BatteryStatusObserver(
    private val context: Context,
    private val onStatus: (HttpRequestOptions) -> Unit
) : DefaultLifecycleObserver {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            // Scales the raw level to 0-100 with integer division, so level 45 on scale 50 gives
            // 90. A missing scale defaults to 100, which leaves the level unchanged, and a zero or
            // negative scale yields 0 instead of dividing by zero.
            val percent = if (scale > 0) level * 100 / scale else 0
            val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
            val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
            onStatus(HttpRequestOptions(percent, status, voltage.toString()))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // ACTION_BATTERY_CHANGED is sticky, so the receiver also gets the latest battery state
        // right after it registers.
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // This must stay paired with onCreate, because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        context.unregisterReceiver(receiver)
    }
}
