/*
 * Serializable pair of a start timestamp and an enabled flag. elapsedMillis is recomputed from the
 * clock on each read, so time 1000 read at 4000 gives 3000.
 */
package app.session.check

import java.io.Serializable

data class SyncState(private val time: Long, val enabled: Boolean) : Serializable {
    val elapsedMillis: Long
        get() = System.currentTimeMillis() - time
}
