/*
 * Singleton that passes its status to the observer right away on each observeStatus call, and that
 * status is always 0.
 */
package lib.status.core.event.source

class StatusMonitor private constructor() {

    private val status: Int = 0

    fun observeStatus(observer: (Int) -> Unit) {
        observer(status)
    }

    companion object {
        private val instance = StatusMonitor()

        @JvmStatic
        fun getInstance(): StatusMonitor = instance
    }
}
