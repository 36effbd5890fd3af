/*
 * bind stores the AppEvent in ServiceHolder only if none is set yet. start calls initSdk once, and
 * a volatile flag makes later calls return at once.
 */
package app.sdk.core.recents.bootstrap

import app.downloader.holder.AppEvent
import app.downloader.holder.ServiceHolder

object SdkBootstrap {
    @Volatile
    private var started = false

    fun bind(config: AppEvent) {
        ServiceHolder.setIfAbsent(config)
    }

    fun start() {
        if (started) return
        started = true
        ServiceHolder.get().initSdk()
    }
}
