/*
 * Holds a count, a size, a total size and a list of PageKey items, with equality, hashing and text
 * all built from these four fields.
 */
package app.binding.mapper

import app.crypto.string.core.decoder.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

data class ListState(
    var count: Int,
    var size: Long,
    var totalSize: Long,
    var items: List<PageKey>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListState) return false

        if (count != other.count) return false
        if (size != other.size) return false
        if (totalSize != other.totalSize) return false
        if (items != other.items) return false

        return true
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier; since every field is a
     * var, changing one after the object is stored in a hashed set or used as a map key leaves it
     * in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = count.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + totalSize.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    override fun toString(): String {
        return "${NativeStringDecoder.decodeString(byteArrayOf(), 34)}$count${StringDecoder.decode(byteArrayOf(), 106)}$size${
            NativeStringDecoder.decodeString(
                byteArrayOf(),
                111
            )
        }$totalSize${StringDecoder.decode(byteArrayOf(), 122)}$items)"
    }
}
