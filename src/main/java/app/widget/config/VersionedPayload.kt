/*
 * Holds a remote config entry that Gson maps from the JSON keys "ver" and "content". It pairs a
 * version string with nullable content, and bases equality, hashing and text form on both fields.
 */
package app.widget.config

import app.util.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.gson.annotations.SerializedName

// Remote config entry: a version string plus its optional content.
data class VersionedPayload(
    @field:SerializedName("ver")
    var version: String = StringDecoder.decode(byteArrayOf(), 89),
    @field:SerializedName("content")
    val content: AdError2?
) {
    /**
     * Two entries are equal only when both version and content match, and two null contents count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VersionedPayload) return false

        if (version != other.version) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        // A null content adds 0, so equal entries always hash alike.
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return NativeStringDecoder.decode(byteArrayOf(), 100) + version + StringDecoder.decode(byteArrayOf(), 26) + content + ')'
    }
}
