/*
 * Holds the remote ad configuration for up to four slots, which Gson fills through the
 * SerializedName keys, leaving a slot null when its key is absent. Each slot is a TabInfo whose
 * five string fields start empty until deserialization overwrites them. TabInfo defines value
 * equality and hashing over four of those fields, while its toString also prints the fifth. The
 * companion object exposes constant strings that are computed once, when the class is first
 * initialized.
 */
package ad.config

import com.google.gson.annotations.SerializedName as RemoteKey
import app.util.lang.helpers.StringBuilderHelper
import app.util.text.codec.bytes.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * 模块：广告（ad）
 * 功能：定义 AdConfig 数据结构。
 * 主要类/方法：AdConfig；字段：tab1-tab4。
 */
class AdConfig {

    /**
     * Null means the slot was missing from the parsed JSON, so readers must null-check before use.
     */
    @RemoteKey("tab1")
    var tab1: TabInfo? = null

    @RemoteKey("tab2")
    var tab2: TabInfo? = null

    @RemoteKey("tab3")
    var tab3: TabInfo? = null

    @RemoteKey("tab4")
    var tab4: TabInfo? = null

    /**
     * 广告位详细信息
     */
    class TabInfo {
        @RemoteKey("type")
        var type: String = ""

        @RemoteKey("sdkType")
        var sdkType: String = ""

        @RemoteKey("sdkAppid")
        var sdkAppid: String = ""

        @RemoteKey("sdkCode")
        var sdkCode: String = ""

        @RemoteKey("promoteld")
        var promoteld: String = ""

        // promoteld 不参与比较与哈希
        override fun equals(other: Any?): Boolean {
            if (other is TabInfo) {
                // All compared fields are non-null Strings, so == here is a plain content
                // comparison.
                return type == other.type &&
                        sdkType == other.sdkType &&
                        sdkAppid == other.sdkAppid &&
                        sdkCode == other.sdkCode
            }
            // Any other type falls back to identity equality, which is always false here because
            // other cannot be this TabInfo.
            return super.equals(other)
        }

        /**
         * Hashes exactly the fields that equals compares, so equal TabInfo objects always share a
         * hash code, and Int overflow simply wraps.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        override fun toString(): String {
            // Alternates a decoded label with each field value in a fixed order.
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 136)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 184)).append(sdkType)
                .append(NativeStringDecoder.decodeString(byteArrayOf(), 34)).append(sdkAppid)
                .append(StringDecoder.decode(byteArrayOf(), 139)).append(sdkCode)
                .append(StringDecoder.decode(byteArrayOf(), 239)).append(promoteld)
            return StringBuilderHelper.appendDecodedToString(byteArrayOf(), 125, builder)
        }


    }

    /**
     * JvmField exposes each value as a static field to Java callers, and every value is decoded
     * once during class initialization.
     */
    companion object {
        @JvmField
        val CONFIG_NAME: String = NativeStringDecoder.decodeString(
            byteArrayOf(),
            235
        )
        @JvmField
        val CONFIG_GROUP: String = NativeStringDecoder.decodeString(
            byteArrayOf(),
            62
        )
        @JvmField
        val CONFIG_SCOPE: String = StringDecoder.decode(
            byteArrayOf(),
            36
        )
        @JvmField
        val CONFIG_SOURCE: String = NativeStringDecoder.decodeString(
            byteArrayOf(),
            245
        )
        @JvmField
        val CONFIG_CHANNEL: String = StringDecoder.decode(
            byteArrayOf(),
            197
        )
        @JvmField
        val CONFIG_VERSION: String = StringDecoder.decode(
            byteArrayOf(),
            69
        )
    }
}
