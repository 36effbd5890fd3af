/*
 * A retry policy that refreshes the signed-in user only while a session exists and is not being
 * intercepted. The delay is derived from a persisted SyncState and a maximum age read from
 * settings. State and the retry counter live in the companion object, so all instances share them.
 * onPerformFinished must run after each task so the next refresh knows whether it is a retry.
 */
package app.session.check

import app.auth.session.state.AuthRepository
import app.prefs.SharedPrefs
import app.report.config.SettingsReader
import app.sampling.shell.DigestAlgorithm
import app.session2.SessionManager
import app.sync.retry.BaseRetryPolicy
import app.text.concat.StringConcat
import app.text.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * Retry policy that refreshes the signed-in user while a session is active.
 * The next run is derived from the persisted [SyncState].
 */
internal class SyncThrottle : BaseRetryPolicy() {

    companion object {
        const val RETRY_DELAY_MS = 5 * 60 * 1000L
        const val MAX_AGE_MS = 6L * 60 * 60 * 1000L

        /**
         * This is private here and is only read and written inside this class.
         */
        private var retryCount = 0

        /**
         * This is loaded from preferences when the companion first loads, and defaults to an
         * enabled state with zero elapsed time. Changes go through updateState, which also
         * persists them.
         */
        var state: SyncState = SharedPrefs.getSerializable(
            StringDecoder.decode(byteArrayOf(), 124),
            SyncState::class.java
        ) ?: SyncState(0L, true)
            private set
        @JvmField
        val stateKey = StringDecoder.decode(byteArrayOf(), 44)
        @JvmField
        val timeKey = StringDecoder.decode(byteArrayOf(), 69)

        fun updateState(newState: SyncState) {
            state = newState
            SharedPrefs.putSerializable(
                StringDecoder.decode(byteArrayOf(), 82),
                newState
            )
        }
    }

    /**
     * The value is in seconds, with a default of 21,600 s, and is converted to milliseconds.
     */
    private fun getMaxAgeMillis(): Long {
        val ageSeconds =
            SettingsReader.instance.getLongAlternate(MAX_AGE_MS / 1000)
        return ageSeconds * 1000L
    }

    override val tag: String get() = NativeStringDecoder.decodeString(byteArrayOf(), 16)

    /**
     * This is true only when a session exists and shouldIntercept returns false.
     */
    override fun shouldRetry(): Boolean {
        val sm = SessionManager.instance
        return sm.getSession() != null && !sm.shouldIntercept()
    }

    /**
     * Example: enabled with 2 h elapsed and a six-hour maximum gives 14,400,000 ms. Elapsed time
     * past the maximum, or a disabled state, gives 300,000 ms.
     */
    override fun getDelayMs(retryCount: Int): Long {
        val maxAgeMs = getMaxAgeMillis()
        val elapsedMs = state.elapsedMillis
        val enabled = state.enabled
        val logger = DigestAlgorithm
        val logTag = StringDecoder.decode(byteArrayOf(), 85)
        val builder = StringBuilder()
        StringConcat.appendBoolean(byteArrayOf(), 123, builder, enabled)
        StringConcat.appendLong(byteArrayOf(), 110, builder, elapsedMs)
        logger.info(logTag, StringConcat.appendLongAndBuild(byteArrayOf(), 81, builder, maxAgeMs))
        // Wait out the rest of the max age; otherwise fall back to the retry delay.
        return if (enabled && elapsedMs <= maxAgeMs) maxAgeMs - elapsedMs else RETRY_DELAY_MS
    }

    override suspend fun performTask(): Boolean {
        DigestAlgorithm.info(
            NativeStringDecoder.decodeString(byteArrayOf(), 70),
            StringDecoder.decode(byteArrayOf(), 21) + retryCount
        )
        return AuthRepository.instance
            .refreshUser(isRetry = retryCount > 0)
    }

    /**
     * This drives the isRetry flag of the next refreshUser call.
     */
    override fun onPerformFinished(success: Boolean) {
        retryCount = if (success) 0 else retryCount + 1
    }
}
