/*
 * Pairs a core index with its frequency text.
 */
package app.camera.characteristics

data class CpuCoreInfo(
    var frequency: String = "",
    var index: Int = 0
)
