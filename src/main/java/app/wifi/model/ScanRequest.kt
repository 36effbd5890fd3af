/*
 * Holds a scan request: its source, an enabled flag, and optional timeout and filter defaults.
 */
package app.wifi.model

data class ScanRequest(
    val source: NetworkRequest2,
    val enabled: Boolean,
    val timeout: Int = 0,
    val filter: String = "",
)
