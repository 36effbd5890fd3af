/*
 * Stores a time and a flag; timestamp() returns the milliseconds elapsed since that time.
 */
package app.sync.retry

import java.io.Serializable

data class WorkRecord(private val time: Long, private val running: Boolean) : Serializable {

    fun timestamp(): Long = System.currentTimeMillis() - time

    fun hasDeadline(): Boolean = running
}
