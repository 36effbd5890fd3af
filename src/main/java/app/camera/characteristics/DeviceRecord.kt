/*
 * Holds one device's descriptive strings; only key is a var, so it can be reassigned.
 */
package app.camera.characteristics

data class DeviceRecord(
    var key:     String,
    val name:    String,
    val model:   String,
    val version: String,
    val vendor:  String,
    val serial:  String,
    val type:    String,
    val state:   String,
)
