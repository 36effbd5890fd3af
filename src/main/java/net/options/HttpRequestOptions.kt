/*
 * Immutable set of HTTP request settings where every field has a default, so callers can pass any
 * subset by name.
 */
package net.options

data class HttpRequestOptions(
    val timeoutSeconds: Int = 0,
    val threadCount: Int = 0,
    val cookieValue: String = "",
    val userAgent: String = "",
    val hostName: String = "",
    val refererUrl: String = "",
    val proxyHost: String = ""
)
