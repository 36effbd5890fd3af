/*
 * Holds three process-wide flags read and written from any thread: prompt enabled, compact style
 * and ready. They start as true, false and true.
 */
package app.core.state

object AppState {
    /**
     * Volatile makes each write visible to other threads at once; each setter is a single write,
     * so no locking is needed.
     */
    @Volatile
    private var promptEnabled = true

    @Volatile
    private var compactStyle = false

    @Volatile
    private var ready = true

    fun isPromptEnabled(): Boolean = promptEnabled

    fun setPromptEnabled(enabled: Boolean) {
        promptEnabled = enabled
    }

    fun isCompactStyle(): Boolean = compactStyle

    fun setCompactStyle(compact: Boolean) {
        compactStyle = compact
    }

    fun isReady(): Boolean = ready

    /**
     * pause and resume only flip ready; repeated calls leave it at the same value.
     */
    fun pause() {
        ready = false
    }

    fun resume() {
        ready = true
    }
}
