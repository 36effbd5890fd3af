/*
 * Holds one Wi-Fi scan result whose fields Gson maps to JSON keys, and derives labels from it:
 * level feeds getSignalBucket and then describeSignal, while capabilities feeds getSecurityType,
 * isSecured and describeCapabilities.
 */
package app.wifi.model

import com.Oo.oo.OOoO.O
import com.google.gson.annotations.SerializedName
import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO

/**
 * 业务模型：Wi-Fi 扫描结果实体
 */
data class WifiScanResult(
    @field:SerializedName("ssid") private val ssid: String,
    @field:SerializedName("bssid") private val bssid: String,
    @field:SerializedName("level") private val level: Int,
    @field:SerializedName("isConnect") private var isConnected: Boolean = false,
    @field:SerializedName("isExists") private var isExist: Boolean = false,
    @field:SerializedName("capabilities") private val capabilities: String,
    @field:SerializedName("frequency") private val frequency: Int
) {

    /**
     * Codes rise as the signal weakens, so 1 is the strongest bucket.
     */
    companion object {
        const val SIGNAL_EXCELLENT = 1
        const val SIGNAL_GOOD = 2
        const val SIGNAL_FAIR = 3
        const val SIGNAL_WEAK = 4
        const val SIGNAL_POOR = 5
    }

    /**
     * 获取信号强度等级 (1-5)
     */
    fun getSignalBucket(): Int {
        // Branches are tried top-down with strict bounds: -75 fails > -70 but passes > -80, giving
        // SIGNAL_GOOD; exactly -100 falls through to SIGNAL_POOR.
        return when {
            level > -70 -> SIGNAL_EXCELLENT
            level > -80 -> SIGNAL_GOOD
            level > -90 -> SIGNAL_FAIR
            level > -100 -> SIGNAL_WEAK
            else -> SIGNAL_POOR
        }
    }

    /**
     * 安全类型 (1-4)，1 表示未加密
     */
    fun getSecurityType(): Int {
        // The first matching branch wins; when neither of the first two substrings matches, the
        // third one's absence gives 1 and its presence gives 3.
        return when {
            capabilities.contains(O.o0oooO(byteArrayOf(), 24)) -> 2
            capabilities.contains(o0oooO.o0oooO(byteArrayOf(), 168)) -> 4
            !capabilities.contains(O.o0oooO(byteArrayOf(), 81)) -> 1
            else -> 3
        }
    }

    /**
     * True for codes 2, 3 and 4.
     */
    fun isSecured(): Boolean = getSecurityType() != 1

    /**
     * 获取安全描述
     */
    fun describeCapabilities(): String {
        // A separator goes in only when the builder already holds text, so there is never a
        // leading separator; with no match the result is empty.
        val builder = StringBuilder()
        if (capabilities.contains(O.o0oooO(byteArrayOf(), 219))) builder.append(O.o0oooO(byteArrayOf(), 207))
        if (capabilities.contains(O.o0oooO(byteArrayOf(), 148))) {
            if (builder.isNotEmpty()) builder.append(o0oooO.o0oooO(byteArrayOf(), 33))
            builder.append(O.o0oooO(byteArrayOf(), 227))
        }
        if (capabilities.contains(o0oooO.o0oooO(byteArrayOf(), 79))) {
            if (builder.isNotEmpty()) builder.append(O.o0oooO(byteArrayOf(), 216))
            builder.append(O.o0oooO(byteArrayOf(), 61))
        }
        return builder.toString()
    }

    /**
     * 信号强度描述
     */
    fun describeSignal(): String {
        // The else branch covers SIGNAL_POOR, the only other code getSignalBucket returns.
        return when (getSignalBucket()) {
            SIGNAL_EXCELLENT -> o0oooO.o0oooO(byteArrayOf(), 223)
            SIGNAL_GOOD -> o0oooO.o0oooO(byteArrayOf(), 151)
            SIGNAL_FAIR -> o0oooO.o0oooO(byteArrayOf(), 0)
            SIGNAL_WEAK -> o0oooO.o0oooO(byteArrayOf(), 229)
            else -> O.o0oooO(byteArrayOf(), 144)
        }
    }


    fun getSsidName(): String = ssid
    fun getBssid(): String = bssid
    fun isConnectedValue(): Boolean = isConnected

    fun getCapabilitiesValue(): String = capabilities
    fun getLevel(): Int = level
    fun getFrequency(): Int = frequency
    fun isExists(): Boolean = isExist

    /**
     * These flags are constructor properties, so changing them also changes the generated equals
     * and hashCode.
     */
    fun setConnected(connected: Boolean) {
        isConnected = connected
    }

    fun setExists(exists: Boolean) {
        isExist = exists
    }
}
