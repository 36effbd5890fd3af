/*
 * Immutable set of string settings where each field has a default, with the data-class equality
 * and copy.
 */
package net.options

data class NetworkOptions(
    val refererUrl: String = "",
    val proxyHost: String = "",
    val userAgent: String = "",
    val cookieValue: String = "",
    val sessionId: String = "",
    val hostName: String = "",
    val contentType: String = ""
)
