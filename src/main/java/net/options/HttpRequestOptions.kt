package net.options

data class HttpRequestOptions(
    val timeoutSeconds: Int = 0,
    val threadCount: Int = 0,
    val cookieValue: String = ""
)
