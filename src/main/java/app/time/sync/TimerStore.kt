/*
 * Persists a SyncedClock in SharedPrefs under a caller-given key as one pipe-joined string of
 * synced time, wall-clock time and elapsed base, and rebuilds it on load. The order saveTimer
 * writes the fields in must match the indices loadTimer reads, since the format is all the two
 * share. Both log their steps through TaggedLogger.
 */
package app.time.sync

import app.logging.TaggedLogger
import app.prefs.SharedPrefs
import app.strings.concat.support.StringAppender
import app.strings.crypt.codec.impl.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

object TimerStore {
    private val logTag = StringDecoder.decode(byteArrayOf(), 6)
    @JvmField
    val prefsKey = StringDecoder.decode(byteArrayOf(), 248)
    @JvmField
    val storageKey = NativeStringDecoder.decodeString(byteArrayOf(), 227)
    @JvmField
    val dataKey = NativeStringDecoder.decodeString(byteArrayOf(), 140)

    /**
     * Returns true on every call, so the result does not report whether the write took effect.
     */
    fun saveTimer(key: String, timer: SyncedClock): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 34)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 203, builder, key)
        TaggedLogger.info(tag, builder.append(StringDecoder.decode(byteArrayOf(), 194)).append(timer).toString())
        // Serialização mínima: três longs separados por |
        val serialized = "${timer.getSyncedTime()}|${timer.getWallClockAt()}|${timer.getElapsedBase()}"
        SharedPrefs.putString(key, serialized)
        return true
    }

    fun loadTimer(key: String): SyncedClock? {
        val loadTag = NativeStringDecoder.decodeString(byteArrayOf(), 218)
        TaggedLogger.info(loadTag, StringAppender.concatDecoded(byteArrayOf(), 44, StringBuilder(), key))

        // A missing key reads as empty here, so absent and blank entries both end in null below.
        val data = SharedPrefs.getString(key, "")
        val dataTag = StringDecoder.decode(byteArrayOf(), 48)
        TaggedLogger.info(dataTag, StringAppender.joinDecoded(byteArrayOf(), 75, StringBuilder(), data))

        if (data.isEmpty()) {
            TaggedLogger.info(StringDecoder.decode(byteArrayOf(), 56), NativeStringDecoder.decodeString(byteArrayOf(), 196))
            return null
        }

        // Failsafe
        val parts = data.split("|")
        // An entry with any other number of fields, including one with an extra field, is rejected
        // rather than partly parsed.
        if (parts.size != 3) {
            val formatTag = StringDecoder.decode(byteArrayOf(), 252)
            val sizeBuilder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 23)).append(parts.size)
            TaggedLogger.info(formatTag, StringAppender.finishDecoded(byteArrayOf(), 242, sizeBuilder))
            return null
        }

        val syncedTime = parts[0].toLongOrNull()
        val wallClockAt = parts[1].toLongOrNull()
        val elapsedBase = parts[2].toLongOrNull()

        // A single non-numeric field makes the whole entry null; no field is defaulted.
        if (syncedTime == null || wallClockAt == null || elapsedBase == null) {
            TaggedLogger.info(NativeStringDecoder.decodeString(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 29))
            return null
        }

        return SyncedClock().apply {
            setSyncedTime(syncedTime)
            setWallClockAt(wallClockAt)
            setElapsedBase(elapsedBase)
            TaggedLogger.info(StringDecoder.decode(byteArrayOf(), 36), StringDecoder.decode(byteArrayOf(), 106) + this)
        }
    }
}
