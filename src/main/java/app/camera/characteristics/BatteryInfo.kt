/*
 * Mutable battery readings: most fields are display strings defaulting to "", and levelValue,
 * healthStatus and chargeStatus are ints defaulting to -1.
 */
package app.camera.characteristics

data class BatteryInfo(
    var level: String = "",
    var levelValue: Int = -1,
    var health: String = "",
    var healthStatus: Int = -1,
    var status: String = "",
    var chargeStatus: Int = -1,
    var source: String = "",
    var technology: String = "",
    var present: String = "",
    var temperature: String = "",
    var voltage: String = "",
    var averageCurrent: String = "",
    var capacity: String = ""
)
