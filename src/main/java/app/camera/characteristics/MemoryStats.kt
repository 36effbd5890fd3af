/*
 * Carries storage and memory figures as strings plus an optional ActivityManager.MemoryInfo, each
 * bound to a snake_case remote key through Gson's SerializedName. Every field is a var with a
 * default, so an instance can be built empty and filled in later. equals, hashCode and toString
 * all walk the same twelve fields in the same order.
 */
package app.camera.characteristics

import android.app.ActivityManager
import app.util.strings.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey

class MemoryStats(
    @field:RemoteKey("free_store")
    var freeStore: String = "",
    @field:RemoteKey("used_store")
    var usedStore: String = "",
    @field:RemoteKey("total_store")
    var totalStore: String = "",
    @field:RemoteKey("ratio_store")
    var ratioStore: String = "",
    @field:RemoteKey("store_path")
    var storePath: String = "",
    @field:RemoteKey("free_memory")
    var freeMemory: String = "",
    @field:RemoteKey("used_memory")
    var usedMemory: String = "",
    @field:RemoteKey("total_memory")
    var totalMemory: String = "",
    @field:RemoteKey("ratio_memory")
    var ratioMemory: String = "",
    @field:RemoteKey("mem_info")
    var memInfo: String = "",
    @field:RemoteKey("rom_size")
    var romSize: String = "",
    @field:RemoteKey("mem_all_info")
    var memAllInfo: ActivityManager.MemoryInfo? = null,
) {
    /**
     * Interleaves decoded labels from two decoders with the field values and ends with ")"; a null
     * memAllInfo prints as "null".
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 82) + freeStore + NativeStringDecoder.decode(byteArrayOf(), 199) + usedStore + StringDecoder.decode(byteArrayOf(), 179) + totalStore + NativeStringDecoder.decode(byteArrayOf(), 241) + ratioStore + StringDecoder.decode(byteArrayOf(), 184) + storePath + NativeStringDecoder.decode(byteArrayOf(), 142) + freeMemory + StringDecoder.decode(byteArrayOf(), 220) + usedMemory + StringDecoder.decode(byteArrayOf(), 1) + totalMemory + StringDecoder.decode(byteArrayOf(), 27) + ratioMemory + NativeStringDecoder.decode(byteArrayOf(), 55) + memInfo + NativeStringDecoder.decode(byteArrayOf(), 175) + romSize + NativeStringDecoder.decode(byteArrayOf(), 127) + memAllInfo + ")"

    /**
     * Folds each field as running*31 + field hash, starting from freeStore, and a null memAllInfo
     * adds 0. Using only freeStore "a" and usedStore "b" gives 97*31+98 = 3105 before the next
     * multiply. All fields feed this, so set them before using an instance as a map key or set
     * element.
     */
    override fun hashCode(): Int =
        ((((((((((freeStore.hashCode() * 31 + usedStore.hashCode()) * 31 + totalStore.hashCode()) * 31 + ratioStore.hashCode()) * 31 + storePath.hashCode()) * 31 + freeMemory.hashCode()) * 31 + usedMemory.hashCode()) * 31 + totalMemory.hashCode()) * 31 + ratioMemory.hashCode()) * 31 + memInfo.hashCode()) * 31 + romSize.hashCode()) * 31 + (memAllInfo?.hashCode() ?: 0)

    /**
     * Returns at the first differing field. memAllInfo is compared with Kotlin's null-aware !=, so
     * two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MemoryStats) return false
        if (freeStore != other.freeStore) return false
        if (usedStore != other.usedStore) return false
        if (totalStore != other.totalStore) return false
        if (ratioStore != other.ratioStore) return false
        if (storePath != other.storePath) return false
        if (freeMemory != other.freeMemory) return false
        if (usedMemory != other.usedMemory) return false
        if (totalMemory != other.totalMemory) return false
        if (ratioMemory != other.ratioMemory) return false
        if (memInfo != other.memInfo) return false
        if (romSize != other.romSize) return false
        if (memAllInfo != other.memAllInfo) return false
        return true
    }
}
