/*
 * Runs ConfigSync.sync() or AuthRepository's load() only when userRefused is false; passing true
 * makes either call do nothing.
 */
package app.resource.helper

import app.auth.session.state.AuthRepository
import app.config.sync.ConfigSync

object SyncController {

    fun startSync(userRefused: Boolean) {
        if (!userRefused) ConfigSync.sync()
    }

    fun reload(userRefused: Boolean) {
        if (!userRefused) AuthRepository.getInstance().load()
    }
}
