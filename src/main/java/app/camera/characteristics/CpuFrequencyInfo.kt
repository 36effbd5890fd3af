/*
 * Holds a frequency string and a core count, bound to the remote keys "frep" and "coreNum" through
 * Gson's SerializedName, and compares by value over both fields.
 */
package app.camera.characteristics

import com.Oo.oo.OOoO.NativeStringDecoder
import app.util.strings.StringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey

class CpuFrequencyInfo(
    @field:RemoteKey("frep")
    private val frequency: String = "",
    @field:RemoteKey("coreNum")
    private val coreNum: Int = 0,
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 63) + frequency + NativeStringDecoder.decode(byteArrayOf(), 32) + coreNum + ")"
    }

    /**
     * Multiplies the frequency hash by 31 and adds coreNum, so equal objects hash alike; frequency
     * "a" with coreNum 2 gives 97*31+2 = 3009.
     */
    override fun hashCode(): Int = frequency.hashCode() * 31 + coreNum.hashCode()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CpuFrequencyInfo) return false
        if (frequency != other.frequency) return false
        if (coreNum != other.coreNum) return false
        return true
    }
}
