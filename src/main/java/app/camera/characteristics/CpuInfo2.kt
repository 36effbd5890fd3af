/*
 * Groups live per-core readings with an overall CPU usage string.
 */
package app.camera.characteristics

data class CpuInfo2(
    var coreRealTimeList: MutableList<CpuCore> = mutableListOf(),
    var cpuPercent: String = ""
)
