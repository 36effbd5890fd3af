/*
 * A retry policy that refreshes the account, with its delay taken from a persisted SyncState and a
 * configurable maximum age. The state, its keys and the retry counter live in the companion
 * object, so every instance shares them. performTask reads the counter to choose the retry path,
 * and onPerformFinished updates it after each run.
 */
package app.session.check

import app.auth.session.state.AuthRepository
import app.binding4.AppStore
import app.binding4.holder.ResultHolder
import app.prefs.SharedPrefs
import app.report.config.SettingsReader
import app.sampling.shell.DigestAlgorithm
import app.sync.retry.BaseRetryPolicy
import app.text.concat.StringConcat
import app.text.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Retry policy that refreshes the account. On a retry it first asks the
 * result holder, if one is open, to go back to the main settings.
 */
internal class SyncRetryThrottle : BaseRetryPolicy() {

    companion object {
        private const val RETRY_DELAY_MS = 5 * 60 * 1000L
        const val MAX_AGE_MS     = 6L * 60 * 60 * 1000L

        /**
         * This is read from preferences once, when the companion first loads, and defaults to
         * SyncState(0L, true) if nothing is stored. The setter is private, so updateState is the
         * way to change it, and that call also persists it.
         */
        var state: SyncState = SharedPrefs.getSerializable(
            NativeStringDecoder.decodeString(byteArrayOf(), 43),
            SyncState::class.java
        ) ?: SyncState(0L, true)
            private set
        @JvmField
        val stateKey = StringDecoder.decode(byteArrayOf(), 130)
        @JvmField
        val timeKey = StringDecoder.decode(byteArrayOf(), 198)
        /**
         * The counter resets to 0 after a success and grows by one after each failure. A value
         * above 0 marks the next run as a retry.
         */
        var retryCount = 0

        fun updateState(newState: SyncState) {
            state = newState
            SharedPrefs.putSerializable(
                StringDecoder.decode(byteArrayOf(), 78),
                newState
            )
        }
    }

    /**
     * The setting is in seconds, and its fallback is MAX_AGE_MS / 1000 = 21,600 s. That gives
     * 21,600,000 ms, or six hours.
     */
    private fun getMaxAgeMillis(): Long {
        val ageSeconds =
            SettingsReader.instance.getLongFallback(MAX_AGE_MS / 1000)
        return ageSeconds * 1000L
    }

    override val tag: String get() = NativeStringDecoder.decodeString(byteArrayOf(), 196)

    /**
     * Example with a six-hour maximum: an enabled state with 1 h elapsed waits 5 h (18,000,000
     * ms). A state with 7 h elapsed, or a disabled one, waits 300,000 ms.
     */
    override fun getDelayMs(retryCount: Int): Long {
        val maxAgeMs = getMaxAgeMillis()
        val elapsedMs = state.elapsedMillis
        val enabled = state.enabled
        val logger = DigestAlgorithm
        val logTag = NativeStringDecoder.decodeString(byteArrayOf(),
            238)
        val builder = StringBuilder()
        StringConcat.appendBoolean(byteArrayOf(), 94, builder, enabled)
        StringConcat.appendLongEntry(byteArrayOf(), 159, builder, elapsedMs)
        logger.info(logTag, StringConcat.appendLongAndBuild(byteArrayOf(), 37, builder, maxAgeMs))
        // Wait out the rest of the max age; otherwise fall back to the retry delay.
        return if (enabled && elapsedMs <= maxAgeMs) maxAgeMs - elapsedMs else RETRY_DELAY_MS
    }

    override suspend fun performTask(): Boolean {
        DigestAlgorithm.info(
            StringDecoder.decode(byteArrayOf(), 5),
            StringDecoder.decode(byteArrayOf(), 241) + retryCount
        )
        // The holder step runs only on a retry. If navigate returns null, the safe call skips it.
        if (retryCount > 0) {
            val loadingHolder = AppStore.instance.navigate(
                NativeStringDecoder.decodeString(byteArrayOf(), 199)
            ) as ResultHolder?
            loadingHolder?.pageBackAndOpenMainSettings()
        }
        return AuthRepository.instance
            .refreshAccount(isRetry = retryCount > 0)
    }

    /**
     * Success resets the shared counter to 0, and failure increments it.
     */
    override fun onPerformFinished(success: Boolean) {
        retryCount = if (success) 0 else retryCount + 1
    }
}
