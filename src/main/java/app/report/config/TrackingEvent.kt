/*
 * Holds one tracking record whose properties Gson binds through the serialized-name keys. Defaults
 * apply when the constructor runs, and several of them are decoded strings. The two default checks
 * compare a counter with a freshly decoded string by value.
 */
package app.report.config

import app.common.text.codec.strings.StringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey
import com.Oo.oo.OOoO.NativeStringDecoder

data class TrackingEvent(
    @RemoteKey("atCtr")
    var atCounter: String? = null,

    @RemoteKey("atTime")
    var atTime: Long = 0,

    @RemoteKey("reportCtr")
    var reportCounter: String? = StringDecoder.decode(byteArrayOf(), 47),

    @RemoteKey("actType")
    var actionType: String = StringDecoder.decode(byteArrayOf(), 196),

    @RemoteKey("sfCtr")
    var sfCounter: String? = StringDecoder.decode(byteArrayOf(), 167),

    @RemoteKey("scit")
    var scit: String? = NativeStringDecoder.decode(byteArrayOf(), 173)

) {
    fun isAtCounterDefault(): Boolean {
        return atCounter == StringDecoder.decode(byteArrayOf(), 225)
    }

    fun isReportCounterDefault(): Boolean {
        return reportCounter == StringDecoder.decode(byteArrayOf(), 71)
    }

    /**
     * Any parse failure, such as "abc" or an empty string, returns 0, so a failure can't be told
     * apart from an explicit "0".
     */
    fun parseActionType(): Int {
        return try {
            actionType.toInt()
        } catch (e: Exception) {
            0  // 기본값
        }
    }
}
