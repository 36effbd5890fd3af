/*
 * Exposes named byte arrays to Java as plain static fields through @JvmField, with no getters.
 * Each array is created once when the object initializes. Arrays are mutable, so a write into one
 * is seen by every reader.
 */
package app.scan.progress

object ScanProgressViewModelState {
    @JvmField val BYTE_ARRAY_0 = byteArrayOf()
    @JvmField val BYTE_ARRAY_1 = byteArrayOf()
    @JvmField val BYTE_ARRAY_2 = byteArrayOf()
    @JvmField val BYTE_ARRAY_3 = byteArrayOf()
    @JvmField val BYTE_ARRAY_4 = byteArrayOf()
    @JvmField val BYTE_ARRAY_5 = byteArrayOf()
    @JvmField val BYTE_ARRAY_6 = byteArrayOf()
    @JvmField val BYTE_ARRAY_7 = byteArrayOf()
    @JvmField val BYTE_ARRAY_8 = byteArrayOf()
    @JvmField val BYTE_ARRAY_9 = byteArrayOf()
    @JvmField val BYTE_ARRAY_10 = byteArrayOf()
    @JvmField val BYTE_ARRAY_11 = byteArrayOf()
    @JvmField val STR_5 = byteArrayOf()
    @JvmField val STR_6 = byteArrayOf()
    @JvmField val STR_8 = byteArrayOf()
    @JvmField val STR_11 = byteArrayOf()
    @JvmField val STR_12 = byteArrayOf()
}
