/*
 * Collects battery readings into a BatteryInfo and turns the platform's integer codes into
 * localized text. getBatteryInfo reads a battery intent, either the one passed in or the current
 * sticky one. It then fills each field through the three code-to-label mappers, the
 * average-current reader and the reflective capacity lookup. Each mapper falls back to a decoded
 * default string when a code matches no case. Exceptions inside getBatteryInfo are caught and
 * printed, so callers get a partly or wholly default BatteryInfo.
 */
package app.ui.labels

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.activity.tracker.ActivityTracker
import app.common.strings.builder.StringBuilderHelper
import app.common.text.codec.strings.StringDecoder
import app.camera.characteristics.BatteryInfo
import com.cxt.skwfml.R
import com.Oo.oo.OOoO.NativeStringDecoder
import java.math.RoundingMode
import kotlin.math.roundToInt

object BatteryHelper {
    /**
     * Returns the average-current property, not a charge level. Int.MIN_VALUE and Int.MAX_VALUE
     * are treated as no reading and become 0, and any exception also leaves 0.
     */
    fun getBatteryLevel(context: Context): Int {
        var batteryLevel = 0

        try{
            val batteryManager =
                context.getSystemService(NativeStringDecoder.decodeString(byteArrayOf(), 54))
            batteryLevel = (batteryManager as BatteryManager).getIntProperty(
                BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE
            )
            if (batteryLevel == Int.MIN_VALUE || batteryLevel == Int.MAX_VALUE) {
                batteryLevel = 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return batteryLevel
    }

    /**
     * Maps charging-status codes (unknown, charging, discharging, not charging, full) to strings
     * from the application context, and getBatteryInfo passes it the status extra. Any other code,
     * including a missing extra's -1, returns the decoded default.
     */
    fun getHealthText(health: Int): String {
        var healthStatus = NativeStringDecoder.decodeString(byteArrayOf(), 137)
        when (health) {
            BatteryManager.BATTERY_STATUS_UNKNOWN -> healthStatus = ActivityTracker.helper.getApplication().getString(R.string.ikp)
            BatteryManager.BATTERY_STATUS_CHARGING -> healthStatus = ActivityTracker.helper.getApplication().getString(R.string.f9w)
            BatteryManager.BATTERY_STATUS_DISCHARGING -> healthStatus = ActivityTracker.helper.getApplication().getString(R.string.eby)
            BatteryManager.BATTERY_STATUS_NOT_CHARGING -> healthStatus = ActivityTracker.helper.getApplication().getString(R.string.bvs)
            BatteryManager.BATTERY_STATUS_FULL -> healthStatus = ActivityTracker.helper.getApplication().getString(R.string.x8q)
        }

        return healthStatus
    }

    /**
     * Maps BATTERY_HEALTH_* codes to labels from the application context. An unmatched code, such
     * as -1 for a missing extra, keeps the decoded default.
     */
    fun getLabelForType(type: Int): String {
        var label = StringDecoder.decode(byteArrayOf(), 80)
        when (type) {
            BatteryManager.BATTERY_HEALTH_UNKNOWN -> label = ActivityTracker.helper.getApplication().getString(R.string.ikp)
            BatteryManager.BATTERY_HEALTH_GOOD -> label = ActivityTracker.helper.getApplication().getString(R.string.kmj)
            BatteryManager.BATTERY_HEALTH_OVERHEAT -> label = ActivityTracker.helper.getApplication().getString(R.string.hw8)
            BatteryManager.BATTERY_HEALTH_DEAD -> label = ActivityTracker.helper.getApplication().getString(R.string.kel)
            BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> label = ActivityTracker.helper.getApplication().getString(R.string.axi)
            BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> label = ActivityTracker.helper.getApplication().getString(R.string.ii0)
            BatteryManager.BATTERY_HEALTH_COLD -> label = ActivityTracker.helper.getApplication().getString(R.string.gpj)
        }
        return label
    }

    /**
     * Maps the plugged source code for AC, USB or wireless to text using the given context. A code
     * of 0 or -1 keeps the decoded default.
     */
    fun getStatusText(context: Context, type: Int): String {
        var label = StringDecoder.decode(byteArrayOf(), 107)
        when (type) {
            BatteryManager.BATTERY_PLUGGED_AC -> label = context.getString(R.string.eox)
            BatteryManager.BATTERY_PLUGGED_USB -> label = context.getString(R.string.zx5)
            BatteryManager.BATTERY_PLUGGED_WIRELESS -> label = context.getString(R.string.ns9)
        }
        return label
    }

    @SuppressLint("PrivateApi")
    fun getDesignCapacity(context: Context): String {
        var capacity = 0.0
        try {
            val targetClassName = StringDecoder.decode(byteArrayOf(), 3)
            val targetClass = Class.forName(targetClassName)
            val targetConstructor = targetClass.getConstructor(Context::class.java)
            val targetInstance = targetConstructor.newInstance(context)
            val capacityGetter = Class.forName(targetClassName)
                .getMethod(NativeStringDecoder.decodeString(byteArrayOf(), 146))
            capacity = capacityGetter.invoke(targetInstance) as Double
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The capacity is truncated, not rounded, so 3999.9 becomes 3999 before the digits are
        // handed to StringBuilderHelper.appendDecoded.
        return StringBuilderHelper.appendDecoded(byteArrayOf(), 13, StringBuilder().append(capacity.toInt()))
    }

    fun getBatteryInfo(context: Context, batteryIntent: Intent?): BatteryInfo {
        val batteryInfo = BatteryInfo()
        try {
            val intent: Intent?
            if (batteryIntent == null) {
                val iFilter = IntentFilter(StringDecoder.decode(byteArrayOf(), 27))
                // A null receiver subscribes to nothing, and the call only returns the last sticky
                // broadcast matching the filter. If that is null, the let block is skipped and
                // every field keeps its default.
                intent = context.registerReceiver(null, iFilter)
            } else {
                intent = batteryIntent
            }


            intent?.let {
                val levelValue = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 213), -1)
                val scale = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 169), -1)
                // Level over scale rounded to two decimals; stays -1.0 when missing or not computable
                var levelFraction = -1.0
                if (levelValue != -1 && scale != -1) {
                    try {
                        // Divides to two places with HALF_UP, so level 57 and scale 100 give 0.57.
                        // A zero scale throws ArithmeticException, which is swallowed and leaves
                        // -1.0.
                        levelFraction = levelValue.toDouble().toBigDecimal()
                            .divide(scale.toDouble().toBigDecimal(), 2, RoundingMode.HALF_UP).toDouble()
                    } catch (e: Exception) {
                    }
                }
                val status = it.getIntExtra(NativeStringDecoder.decodeString(byteArrayOf(), 170), -1)
                val source = it.getIntExtra(StringDecoder.decode(byteArrayOf(), 197), -1)
                val health = it.getIntExtra(NativeStringDecoder.decodeString(byteArrayOf(), 10), -1)
                val presents = it.getBooleanExtra(NativeStringDecoder.decodeString(byteArrayOf(), 225), false)
                val technology = it.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 221))
                val temperature = it.getIntExtra(NativeStringDecoder.decodeString(byteArrayOf(), 9), -1)

                    val voltageValue = it.getIntExtra(NativeStringDecoder.decodeString(byteArrayOf(), 9), -1)
                    // Readings above 1000 are divided by 1000 as a float, so 4200 gives "4.2V". A
                    // reading of 1000 or less is printed unchanged with a V suffix.
                    val voltage =   if (voltageValue > 1000) {
                        "${voltageValue / 1000.0f}V"
                    } else {
                        "${voltageValue}V"
                    }
                // The fraction is multiplied by 100 and rounded to a whole percent, so 0.57 gives
                // "57%" and the -1.0 fallback gives "-100%".
                batteryInfo.level = (levelFraction.toBigDecimal().multiply(
                    100.0.toBigDecimal()
                ).toDouble()).roundToInt().toString() + "%"
                batteryInfo.health = getLabelForType(health)
                batteryInfo.chargeStatus = status
                batteryInfo.status = getHealthText(status)
                batteryInfo.healthStatus = health
                batteryInfo.levelValue = levelValue

                batteryInfo.source = getStatusText(context, source)
                batteryInfo.technology = technology ?: ""
                batteryInfo.present = presents.toString()
                // Integer division by 10 truncates toward zero, so 315 gives "31" and a missing
                // extra (-1) gives "0".
                batteryInfo.temperature = (temperature / 10).toString()
                batteryInfo.voltage = voltage
                // averageCurrent comes from a system service rather than the intent. Both it and
                // capacity catch their own exceptions, so these two fields hold defaults on
                // failure.
                batteryInfo.averageCurrent = getBatteryLevel(context).toString()
                batteryInfo.capacity = getDesignCapacity(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return batteryInfo
    }

}
