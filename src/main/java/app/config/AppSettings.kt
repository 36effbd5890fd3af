/*
 * prefix and suffix return the same random UUID string. It is created on first use and stays fixed
 * for the life of the process.
 */
package app.config

import java.util.UUID

object AppSettings {

    private val secret: String by lazy { UUID.randomUUID().toString() }

    fun prefix(): String = secret

    fun suffix(): String = secret
}
