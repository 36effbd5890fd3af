/*
 * Readings for one CPU core, all stored as display strings.
 */
package app.camera.characteristics

data class CpuCore(
    var index: String = "",
    var currentFrequency: String = "",
    var maxFrequency: String = "",
    var minFrequency: String = "",
    var usagePercent: String = ""
)
