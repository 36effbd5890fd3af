/*
 * Keeps the most recently registered AppEvent in a volatile field; each register call replaces the
 * previous one.
 */
package app.sdk.core.config

import app.downloader.holder.AppEvent

object ConfigRegistry {
    @Volatile
    private var config: AppEvent? = null

    fun register(config: AppEvent) {
        this.config = config
    }
}
