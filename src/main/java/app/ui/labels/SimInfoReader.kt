/*
 * Builds one DeviceRecord for each active SIM subscription, taking fields from the subscription
 * info and from a TelephonyManager scoped to that subscription. If anything in the loop throws
 * SecurityException, the remaining subscriptions are skipped but the records already added are
 * kept. When no record results and the default SIM reports ready, one fallback record is built
 * from the default TelephonyManager. Without a telephony service the result is empty.
 */
package app.ui.labels

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import app.camera.characteristics.DeviceRecord

object SimInfoReader {

    @SuppressLint("MissingPermission")
    fun readSimInfos(context: Context): List<DeviceRecord> {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return emptyList()
        val records = ArrayList<DeviceRecord>()
        try {
            val subscriptions = (context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager)
                ?.activeSubscriptionInfoList.orEmpty()
            for (info in subscriptions) {
                // Each record reads the operator values for its own subscription, not for the
                // default SIM.
                val slotTelephony = telephony.createForSubscriptionId(info.subscriptionId)
                records.add(
                    DeviceRecord(
                        key = info.carrierName?.toString().orEmpty(),
                        name = info.displayName?.toString().orEmpty(),
                        model = info.countryIso.orEmpty(),
                        version = slotTelephony.simOperator.orEmpty(),
                        vendor = slotTelephony.simOperatorName.orEmpty(),
                        serial = info.simSlotIndex.toString(),
                        type = slotTelephony.phoneType.toString(),
                        state = slotTelephony.simState.toString()
                    )
                )
            }
        } catch (ignored: SecurityException) {
        }
        if (records.isEmpty() && telephony.simState == TelephonyManager.SIM_STATE_READY) {
            records.add(
                DeviceRecord(
                    key = telephony.simOperatorName.orEmpty(),
                    name = telephony.networkOperatorName.orEmpty(),
                    model = telephony.simCountryIso.orEmpty(),
                    version = telephony.simOperator.orEmpty(),
                    vendor = telephony.simOperatorName.orEmpty(),
                    serial = "0",
                    type = telephony.phoneType.toString(),
                    state = telephony.simState.toString()
                )
            )
        }
        return records
    }
}
