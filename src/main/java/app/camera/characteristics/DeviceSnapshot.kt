/*
 * Gathers battery, camera, CPU, memory, sensor, system, codec and app data into one object, with
 * JSON names taken from the renamed SerializedName annotation.
 */
package app.camera.characteristics

import com.google.gson.annotations.SerializedName as RemoteKey

data class DeviceSnapshot(
    @field:RemoteKey("battery_data")
    var battery: BatteryInfo? = null,

    @field:RemoteKey("camera_data")
    var cameras: List<CameraCharacteristics2>? = null,

    @field:RemoteKey("cpu_data")
    var cpu: CpuInfo? = null,

    @field:RemoteKey("memory_data")
    var memory: MemoryStats? = null,

    @field:RemoteKey("sensor_data")
    var sensors: List<DeviceInfo>? = null,

    @field:RemoteKey("system_data")
    var system: DeviceInfo2? = null,

    @field:RemoteKey("media_code_data")
    var mediaCodes: List<CodecConfig>? = null,

    @field:RemoteKey("apps")
    var apps: List<Any?>? = null,
)
