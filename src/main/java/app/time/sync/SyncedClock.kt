/*
 * Holds the snapshot of one sync: the server time, plus the wall-clock and elapsed-realtime
 * readings taken at that moment. All three start at zero until their setters run, and
 * NetworkTimeFetcher.syncTime sets each of them. currentTime and isTimeValid measure progress
 * since the snapshot against these stored bases.
 */
package app.time.sync

import app.logging.info
import android.os.SystemClock
import app.device2.ProcessNameStore
import app.util.strings.codec.core.StringDecoder
import app.util.text.codec.core.StringConcat
import com.Oo.oo.OOoO.NativeStringDecoder
import kotlin.math.abs

class SyncedClock {

    private var syncedTime: Long = 0
    private var wallClockAt: Long = 0
    private var elapsedBase: Long = 0

    fun setSyncedTime(value: Long) {
        syncedTime = value
    }

    fun setElapsedBase(value: Long) {
        elapsedBase = value
    }

    /**
     * When UsageTimer's total exceeds syncedTime, the result is their difference, for example 5000
     * and 2000 give 3000. Otherwise, if isTimeValid holds, the result is the wall-clock
     * milliseconds since wallClockAt, and if it does not, the result is 0.
     */
    fun currentTime(): Long {
        val elapsed = UsageTimer.getInstance().getElapsedTotal()
        return if (elapsed > syncedTime) {
            elapsed - syncedTime
        } else if (isTimeValid()) {
            System.currentTimeMillis() - wallClockAt
        } else {
            0L
        }
    }

    fun getSyncedTime(): Long = syncedTime

    fun getElapsedBase(): Long = elapsedBase

    // Without a synced time, the wall clock is trusted only while it stays within a second of the monotonic clock.
    fun isTimeValid(): Boolean {
        // Any positive syncedTime skips the drift check entirely, so the wall-clock branch in
        // currentTime then applies unchecked.
        if (syncedTime > 0L) return true

        val wallElapsed = System.currentTimeMillis() - wallClockAt
        val monoElapsed = SystemClock.elapsedRealtime() - elapsedBase
        // One builder is shared by both StringConcat calls, so the logged message carries both
        // elapsed values.
        val builder = StringBuilder()
        StringConcat.appendDecodedLong(byteArrayOf(), 238, builder, wallElapsed)
        ProcessNameStore.info(
            tag = NativeStringDecoder.decode(byteArrayOf(), 191),
            message = StringConcat.buildWithDecodedLong(byteArrayOf(), 47, builder, monoElapsed)
        )

        // For example, 10500 ms of wall time against 10000 ms of monotonic time gives 500 and
        // passes. A wall-clock jump that makes the difference 1000 or more fails, because the
        // comparison is strict.
        val diff = abs(wallElapsed - monoElapsed)
        return diff < 1000
    }

    fun setWallClockAt(value: Long) {
        wallClockAt = value
    }

    fun getWallClockAt(): Long = wallClockAt

    override fun toString(): String = StringConcat.buildWithLongAndChar(
        StringBuilder()
            .append(NativeStringDecoder.decode(byteArrayOf(), 56)).append(syncedTime)
            .append(StringDecoder.decode(byteArrayOf(), 67)).append(wallClockAt)
            .append(StringDecoder.decode(byteArrayOf(), 250)),
        elapsedBase,
        ')'
    )

    companion object {
        @JvmField
        val STORAGE_KEY: String = StringDecoder.decode(byteArrayOf(), 255)
    }
}
