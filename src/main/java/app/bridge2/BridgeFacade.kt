/*
 * Holds at most one LockConfig and a pause flag. isEnabled is true only while a config is
 * attached, not paused, and reports itself enabled. attach, which RequestBuilder.withProvider
 * calls, clears the pause; reset clears the config's state and the pause; release detaches the
 * config.
 */
package app.bridge2

object BridgeFacade {

    private var config: LockConfig? = null

    private var paused = false

    val version: String
        get() = BridgeFacade::class.java.`package`?.implementationVersion ?: ""

    internal fun attach(lockConfig: LockConfig) {
        config = lockConfig
        paused = false
    }

    fun isEnabled(): Boolean = !paused && config?.getEnabled() == true

    fun pause() {
        paused = true
    }

    fun reset() {
        config?.clearState()
        paused = false
    }

    fun release() {
        config = null
        paused = false
    }
}
