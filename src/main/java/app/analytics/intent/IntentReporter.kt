/*
 * Turns launch-intent extras and caller-supplied values into analytics events. buildExtras reads
 * five string extras from an Intent into a map, choosing one of two key sets, and adds an entry
 * whose value depends on whether the current activity class matches the one cached in StateHelper.
 * The intent-based senders drop null values and log the rest through Analytics.logEvent, while
 * trackCommonExtras hands the full map, nulls included, to AnalyticsManager as common parameters.
 * The remaining methods build fixed-shape maps from their arguments. The object holds no mutable
 * state, so its methods can be called in any order.
 */
package app.analytics.intent

import android.content.Intent
import app.activity.tracker.ActivityTracker
import app.recents.Analytics
import app.result.model.applyIf
import app.security.crypto.AESDecryption
import app.service.state.StateHelper
import analytics.api.AnalyticsManager
import com.Oo.oo.OOoO.NativeStringDecoder

object IntentReporter {

    private val tag: String = NativeStringDecoder.decodeString(byteArrayOf(), 200)

    // With skipPut set, each extra is stored under its alternate key instead of the default one.
    private fun buildExtras(
        intent: Intent,
        skipPut: Boolean = false
    ): MutableMap<String, String?> {
        // The map allows null values because every extra except the path is read without a
        // default, and each caller decides whether to drop the nulls.
        val map = mutableMapOf<String, String?>()

        val term = intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 204))
        val clickId = intent.getStringExtra(AESDecryption.decrypt(byteArrayOf(), 46))
        val subId = intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 218))
        val subId2 = intent.getStringExtra(NativeStringDecoder.decodeString(byteArrayOf(), 153))
        // Only the path extra falls back to an empty string, so its entry is never null even when
        // the intent lacks it.
        val pathInfo = intent.getStringExtra(AESDecryption.decrypt(byteArrayOf(), 212)) ?: ""

        if (!skipPut) map[NativeStringDecoder.decodeString(byteArrayOf(), 59)] = pathInfo
        else map[AESDecryption.decrypt(byteArrayOf(), 157)] = pathInfo

        if (!skipPut) map[NativeStringDecoder.decodeString(byteArrayOf(), 69)] = term
        else map[NativeStringDecoder.decodeString(byteArrayOf(), 110)] = term

        if (!skipPut) map[NativeStringDecoder.decodeString(byteArrayOf(), 57)] = clickId
        else map[AESDecryption.decrypt(byteArrayOf(), 53)] = clickId

        if (!skipPut) map[AESDecryption.decrypt(byteArrayOf(), 176)] = subId
        else map[NativeStringDecoder.decodeString(byteArrayOf(), 86)] = subId

        if (!skipPut) map[NativeStringDecoder.decodeString(byteArrayOf(), 140)] = subId2
        else map[NativeStringDecoder.decodeString(byteArrayOf(), 40)] = subId2

        // The current activity class is checked on every build, so the same intent can yield a
        // different state value depending on which activity is tracked at that moment.
        if (StateHelper.matchesCachedActivity(ActivityTracker.currentActivityClass())) {
            map[NativeStringDecoder.decodeString(byteArrayOf(), 79)] = NativeStringDecoder.decodeString(byteArrayOf(), 61)
        } else {
            map[NativeStringDecoder.decodeString(byteArrayOf(), 94)] = AESDecryption.decrypt(byteArrayOf(), 240)
        }

        return map
    }

    /**
     * Logs category, action and label together with the same activity-state check buildExtras
     * uses, evaluated at the moment of the call.
     */
    fun trackEvent(category: String, action: String, label: String) {
        Analytics.logEvent(AESDecryption.decrypt(byteArrayOf(), 65), mapOf(
            NativeStringDecoder.decodeString(byteArrayOf(), 72) to category,
            AESDecryption.decrypt(byteArrayOf(), 250) to action,
            NativeStringDecoder.decodeString(byteArrayOf(), 55) to label,
            AESDecryption.decrypt(byteArrayOf(), 34) to if (StateHelper.matchesCachedActivity(ActivityTracker.currentActivityClass())) NativeStringDecoder.decodeString(byteArrayOf(), 53) else AESDecryption.decrypt(byteArrayOf(), 99)
        ))
    }

    fun sendIntentExtras(intent: Intent) {
        val extras = buildExtras(intent)
        // Null extras are filtered out before the non-null assertion, so the !! cannot throw; an
        // intent with no extras still logs the empty path entry and the state entry.
        if (extras.isNotEmpty()) Analytics.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 239), extras.filterValues { it != null }.mapValues { it.value!! })
    }

    fun sendParams(params: Map<String, String>) {
        Analytics.logEvent(AESDecryption.decrypt(byteArrayOf(), 124), params)
    }

    fun trackCommonExtras(intent: Intent) {
        val extras = buildExtras(intent, skipPut = true)
        // Unlike the event senders, this passes the alternate-key map unfiltered, so missing
        // extras reach trackCommonParameter as null values.
        if (extras.isNotEmpty()) AnalyticsManager.getInstance().trackCommonParameter(extras.toMap())
    }

    fun sendReferrerExtras(intent: Intent) {
        val extras = buildExtras(intent)
        // Uses the same map and null filtering as sendIntentExtras; only the event name differs.
        if (extras.isNotEmpty()) Analytics.logEvent(AESDecryption.decrypt(byteArrayOf(), 39), extras.filterValues { it != null }.mapValues { it.value!! })
    }

    fun trackTimedEvent(category: String, action: String, timestamp: Long) {
        // The timestamp is sent as its decimal string, so 1500L becomes "1500", and the action is
        // recorded under two separate keys.
        Analytics.logEvent(AESDecryption.decrypt(byteArrayOf(), 164), mapOf(
            NativeStringDecoder.decodeString(byteArrayOf(), 139) to category,
            NativeStringDecoder.decodeString(byteArrayOf(), 186) to action,
            NativeStringDecoder.decodeString(byteArrayOf(), 66) to timestamp.toString(),
            AESDecryption.decrypt(byteArrayOf(), 51) to action
        ))
    }

    fun trackSimpleEvent(eventName: String) {
        // An empty suffix makes trackWithSource skip its suffix entry.
        trackWithSource(eventName, "")
    }

    fun trackWithSource(eventName: String, suffix: String) {
        val extras = mutableMapOf<String, String>(
            AESDecryption.decrypt(byteArrayOf(), 104) to eventName,
            AESDecryption.decrypt(byteArrayOf(), 230) to if (StateHelper.matchesCachedActivity(ActivityTracker.currentActivityClass())) AESDecryption.decrypt(byteArrayOf(), 18) else NativeStringDecoder.decodeString(byteArrayOf(), 11)
        )
        // The suffix key is added through applyIf with a non-empty check, so a caller passing ""
        // logs just the event name and state entries.
        suffix.applyIf({ it.isNotEmpty() }) { extras[AESDecryption.decrypt(byteArrayOf(), 49)] = it }
        Analytics.logEvent(AESDecryption.decrypt(byteArrayOf(), 226), extras)
    }

    fun trackIntentSource(intent: Intent, suffix: String) {
        // Returns without logging when this extra is present and non-empty; a missing or empty
        // value lets reporting go ahead.
        if (!intent.getStringExtra(AESDecryption.decrypt(byteArrayOf(), 113)).isNullOrEmpty()) return

        val extras = buildExtras(intent)
        if (!extras.isNullOrEmpty()) {
            suffix.applyIf( { it.isNotEmpty() }) {
                // Stores the suffix only when it is non-empty; the null filter below then removes
                // absent extras before logging.
                extras[NativeStringDecoder.decodeString(byteArrayOf(), 178)] = suffix
            }
            Analytics.logEvent(AESDecryption.decrypt(byteArrayOf(), 192), extras.filterValues { it != null }.mapValues { it.value!! })
        }
    }

    fun trackPair(key: String, value: String) {
        // The middle entry is a constant, so only the key and value vary between calls.
        Analytics.logEvent(AESDecryption.decrypt(byteArrayOf(), 119), mapOf(
            NativeStringDecoder.decodeString(byteArrayOf(), 71) to key,
            NativeStringDecoder.decodeString(byteArrayOf(), 196) to NativeStringDecoder.decodeString(byteArrayOf(), 236),
            AESDecryption.decrypt(byteArrayOf(), 133) to value))
    }

    fun trackKeyValue(key: String, value: String) {
        Analytics.logEvent(NativeStringDecoder.decodeString(byteArrayOf(), 183), mapOf(
            NativeStringDecoder.decodeString(byteArrayOf(), 123) to key,
            NativeStringDecoder.decodeString(byteArrayOf(), 10) to value))
    }

    fun sendIntentDefaults(intent: Intent) {
        // Passing "" means no suffix entry is added, but the early return on the checked extra in
        // trackIntentSource still applies.
        trackIntentSource(intent, "")
    }

    fun trackWithFlag(eventName: String, flag: String) {
        // Combines the event name and flag with a constant entry and the activity-state value read
        // at call time.
        Analytics.logEvent(AESDecryption.decrypt(byteArrayOf(), 66), mapOf(
            NativeStringDecoder.decodeString(byteArrayOf(), 140) to eventName,
            AESDecryption.decrypt(byteArrayOf(), 185) to AESDecryption.decrypt(byteArrayOf(), 91),
            AESDecryption.decrypt(byteArrayOf(), 149) to flag,
            AESDecryption.decrypt(byteArrayOf(), 22) to if (StateHelper.matchesCachedActivity(ActivityTracker.currentActivityClass())) NativeStringDecoder.decodeString(byteArrayOf(), 25) else NativeStringDecoder.decodeString(byteArrayOf(), 51)))
    }
}
