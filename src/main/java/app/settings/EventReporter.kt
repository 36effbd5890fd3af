/*
 * Sends analytics events through Analytics.sendMessage, each with a decoded event name and, for
 * some, a small ArrayMap of decoded keys to fixed or caller-given values. The three pair reporters
 * first pass their event name through trackCounted, which reads today's count for that name from
 * LogCounter, logs it, and allows the send and increments the count only while the count is below
 * LogCounter.LIMIT. Every other reporter sends unconditionally. Because counts are keyed by event
 * name, each counted event has its own daily limit.
 */
package app.settings

import android.content.Context
import androidx.collection.ArrayMap
import app.base2.AppContext
import app.logging.LogChannel
import app.recents.Analytics
import app.text.builder.BuilderFactory
import app.text.decoder.core.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

object EventReporter {
    /**
     * Decoded with the same call and index as the event name in reportPairB, so outside code can
     * refer to that event's name.
     */
    @JvmField
    val PAIR_B_EVENT = NativeStringDecoder.decodeString(byteArrayOf(), 146)

    private val context: Context
        get() = AppContext.getApplication()

    fun reportEventA() {
        Analytics.sendMessage(StringDecoder.decodeString(byteArrayOf(), 122))
    }

    fun reportEventB() {
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 141))
    }

    fun reportEventC() {
        Analytics.sendMessage(StringDecoder.decodeString(byteArrayOf(), 116))
    }

    fun reportEventD() {
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 39))
    }

    /**
     * Sends one event with a single decoded key mapped to a decoded constant value, with no daily
     * limit.
     */
    fun reportFixedParamEvent() {
        val map = ArrayMap<String, String>()
        map[NativeStringDecoder.decodeString(byteArrayOf(), 6)] =
            StringDecoder.decodeString(byteArrayOf(), 205)
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 151), map)
    }


    fun reportPairA(screenName: String, path: String) {
        val eventName = NativeStringDecoder.decodeString(byteArrayOf(), 3)
        // Returns without sending once today's count for this event has reached the limit. The
        // check itself increments the count, so each allowed call is counted.
        if (!trackCounted(eventName)) return

        val map = ArrayMap<String, String>()
        map[NativeStringDecoder.decodeString(byteArrayOf(), 122)] = screenName
        map[StringDecoder.decodeString(byteArrayOf(), 36)] = path
        Analytics.sendMessage(eventName, map)
    }

    fun reportEventE() {
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 238))
    }

    fun reportEventF() {
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 205))
    }

    fun reportBasicEvent() {
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 242))
    }

    fun reportEventG() {
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 208))
    }


    fun reportEventH() {
        Analytics.sendMessage(StringDecoder.decodeString(byteArrayOf(), 150))
    }

    fun reportEventI() {
        val map = ArrayMap<String, String>()
        map[NativeStringDecoder.decodeString(byteArrayOf(), 183)] =
            StringDecoder.decodeString(byteArrayOf(), 184)
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 222), map)
    }

    // Logs and increments today's count for the event; false once the daily limit is reached.
    fun trackCounted(eventName: String): Boolean {
        val count = LogCounter.readCount(eventName)
        // The count is logged before the limit check, so rejected calls are logged too.
        LogChannel.ANALYTICS.info(
            NativeStringDecoder.decodeString(byteArrayOf(), 130),
            BuilderFactory.StringBuilderHelper.buildDecoded(byteArrayOf(), 16,
                StringBuilder().apply { BuilderFactory.StringBuilderHelper.appendDecoded(byteArrayOf(), 181, this, eventName) },
                count,
            ),
        )
        // With LIMIT 10, counts 0 through 9 pass, so at most ten sends happen per day. The
        // eleventh call reads 10 and returns false without writing.
        if (!LogCounter.isBelowLimit(count)) return false
        // Saving stamps today's date with the count, so the next day readCount sees an older date
        // and starts again from 0.
        LogCounter.saveCount(eventName, count + 1)
        return true
    }

    fun reportPairB(action: String, url: String) {
        val eventName = NativeStringDecoder.decodeString(byteArrayOf(), 146)
        if (!trackCounted(eventName)) return

        val map = ArrayMap<String, String>()
        map[NativeStringDecoder.decodeString(byteArrayOf(), 22)] = action
        map[StringDecoder.decodeString(byteArrayOf(), 169)] = url
        Analytics.sendMessage(eventName, map)
    }

    fun reportEventJ() {
        Analytics.sendMessage(StringDecoder.decodeString(byteArrayOf(), 142))
    }

    fun reportSingle(name: String) {
        val map = ArrayMap<String, String>()
        map[NativeStringDecoder.decodeString(byteArrayOf(), 57)] = name
        // Sent without trackCounted, so this event is not subject to the daily limit.
        Analytics.sendMessage(StringDecoder.decodeString(byteArrayOf(), 222), map)
        map.clear()
    }

    fun reportEventK() {
        Analytics.sendMessage(NativeStringDecoder.decodeString(byteArrayOf(), 90))
    }

    fun reportPairC(what: String, state: String) {
        val eventName = NativeStringDecoder.decodeString(byteArrayOf(), 13)
        // Counted separately from reportPairA and reportPairB, since each uses its own event name
        // as the counter key.
        if (!trackCounted(eventName)) return

        val map = ArrayMap<String, String>()
        map[NativeStringDecoder.decodeString(byteArrayOf(), 80)] = what
        map[NativeStringDecoder.decodeString(byteArrayOf(), 150)] = state
        Analytics.sendMessage(eventName, map)

    }

    fun reportEventL() {
        Analytics.sendMessage(StringDecoder.decodeString(byteArrayOf(), 215))
    }

    fun reportEventM() {
        val map = ArrayMap<String, String>()
        map[StringDecoder.decodeString(byteArrayOf(), 240)] =
            NativeStringDecoder.decodeString(byteArrayOf(), 10)
        Analytics.sendMessage(StringDecoder.decodeString(byteArrayOf(), 207), map)
    }
}
