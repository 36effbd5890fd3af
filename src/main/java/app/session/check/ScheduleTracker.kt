/*
 * A retry policy whose task calls onResume and then destroy on the shared AdManager, writes a log
 * entry, stores the current time as the last run and always reports success. The wait before the
 * next run depends on the ad filter registry's current result. It is one hour when that result
 * succeeded and five minutes otherwise.
 */
package app.session.check

import app.ads.AdFilterRegistry
import app.ads.AdManager
import app.prefs.SharedPrefs
import app.sync.retry.BaseRetryPolicy
import app.text.decode.StringDecoder
import app.logging2.Logger2
import com.Oo.oo.OOoO.NativeStringDecoder

internal class ScheduleTracker : BaseRetryPolicy() {

    companion object {
        private const val HOUR_MS        = 60L * 60 * 1000
        private const val FIVE_MINUTES_MS = 5L * 60 * 1000

        @JvmField
        val PREF_KEY = NativeStringDecoder.decodeString(byteArrayOf(), 0x6e)
        @JvmField
        val NAME_KEY = NativeStringDecoder.decodeString(byteArrayOf(), 0x1b)
    }

    private fun readLastRun() =
        SharedPrefs.getLong(StringDecoder.decode(byteArrayOf(), 104), 0L)

    private var lastRunMillis = 0L

    private fun writeLastRun(v: Long) {
        lastRunMillis = v; SharedPrefs.putLong(
            NativeStringDecoder.decodeString(byteArrayOf(), 0xde), v)
    }

    override val tag: String get() = StringDecoder.decode(byteArrayOf(), 13)

    /**
     * The retry count is ignored. A successful filter result gives 3,600,000 ms, and a null or
     * failed one gives 300,000 ms.
     */
    override fun getDelayMs(retryCount: Int): Long {
        val rp = AdFilterRegistry.instance.filterResult().value
        return if (rp?.isSuccess == true) HOUR_MS else FIVE_MINUTES_MS
    }

    override suspend fun performTask(): Boolean {
        AdManager.getInstance().onResume()
        AdManager.getInstance().destroy()
        Logger2.log(
            StringDecoder.decode(byteArrayOf(), 116),
            NativeStringDecoder.decodeString(byteArrayOf(), 0xe3)
        )
        // This updates the in-memory field and the stored preference together.
        writeLastRun(System.currentTimeMillis())
        return true
    }
}
