/*
 * Collects storage figures into a MemoryStats object. loadExternalStorage reads the external
 * storage directory's total and free space, derives the used space and a percentage, and stores
 * them as formatted strings. It then asks getVolumesTotalSize for a summed size across storage
 * volumes, which StorageManager exposes only through reflection, and that total is formatted by
 * formatBytes. getTotalBytesForUuid supplies per-volume totals on newer API levels, and the object
 * keeps no state besides the unit-name table that formatBytes indexes.
 */
package app.ui.labels

import android.annotation.SuppressLint
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.text.format.Formatter
import app.logging.AdLogger.Logger2
import app.camera.characteristics.MemoryStats
import app.security.strings.codec.runtime.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID

object StorageStats {

    /**
     * Unit names indexed by how many times formatBytes divided the value; its five entries cap
     * that at four divisions.
     */
    @JvmField
    val UNIT_NAMES = arrayOf(NativeStringDecoder.decodeString(byteArrayOf(), 31), NativeStringDecoder.decodeString(byteArrayOf(), 211), NativeStringDecoder.decodeString(byteArrayOf(), 81), StringDecoder.decode(byteArrayOf(), 101), NativeStringDecoder.decodeString(byteArrayOf(), 11))

    fun loadExternalStorage(context: Context, memoryStats: MemoryStats) {
        val file = Environment.getExternalStorageDirectory()

        val absolutePath = file.absolutePath
        memoryStats.storePath = (absolutePath)

        val totalSpace = file.totalSpace
        val freeSpace = file.freeSpace
        val usedSpace = totalSpace - freeSpace

        val totalString = Formatter.formatFileSize(context, totalSpace)
        val usedString = Formatter.formatFileSize(context, usedSpace)
        val freeString = Formatter.formatFileSize(context, freeSpace)

        memoryStats.totalStore = (totalString)
        memoryStats.freeStore = (freeString)
        memoryStats.usedStore = (usedString)

        // Truncates to a whole percentage, e.g. 30 used of 120 total gives 25. A zero total makes
        // the quotient NaN, which toInt turns into 0.
        val ratio = ((usedSpace.toDouble() / totalSpace.toDouble()) * 100.0).toInt()
        memoryStats.ratioStore = (ratio.toString())

        val romTotal = getVolumesTotalSize(context)
        // A null result from a failed volume lookup is stored as an empty string rather than left
        // unset.
        memoryStats.romSize = (romTotal ?: "")
    }

    // Divides by the given base until the value fits the largest possible unit
    fun formatBytes(bytes: Float, divisor: Float): String {
        var remaining = bytes
        var index = 0

        // Strict comparison means a value equal to the divisor is not divided: with divisor 1000,
        // 5,000,000 becomes 5000 at index 1 and then 5 at index 2, while 1000 stays at index 0.
        while (remaining > divisor && index < UNIT_NAMES.size - 1) {
            remaining /= divisor
            index++
        }

        return String.format(Locale.getDefault(), NativeStringDecoder.decodeString(byteArrayOf(), 12), remaining, UNIT_NAMES[index])
    }

    // Sums the sizes of the storage volumes reported by StorageManager, read through reflection
    @SuppressLint("DiscouragedPrivateApi", "SoonBlockedPrivateApi")
    fun getVolumesTotalSize(context: Context): String? {
        return try {
            val systemService = context.getSystemService(StringDecoder.decode(byteArrayOf(), 9))
            val storageManager = systemService as StorageManager

            // Base passed to formatBytes for the final total: 1000 on API 26 and above, 1024
            // below.
            val threshold = if (Build.VERSION.SDK_INT >= 26) 1000.0f else 1024.0f

            val volumes = StorageManager::class.java
                .getDeclaredMethod(NativeStringDecoder.decodeString(byteArrayOf(), 161))
                .invoke(storageManager)

            var totalBytes = 0L

            // Each volume's integer state field picks its branch; states other than 0 and 1 are
            // skipped entirely.
            for (volumeItem in volumes as List<*>) {
                val volumeClass = volumeItem!!.javaClass
                val state = volumeClass.getField(NativeStringDecoder.decodeString(byteArrayOf(), 185)).getInt(volumeItem)

                // For state 0 the volume's directory size is added only when the boolean method
                // returns true, and the size lookup below is never reached for it.
                if (state == 0) {
                    val countVolume = volumeClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(79, 85, 111, 70, 90, 120, 112, 75, 76, 79, 75, 109, 109, 77, 56, 51, 71, 122, 65, 119, 121, 121, 52, 61, 10), 122))
                        .invoke(volumeItem) as Boolean
                    if (countVolume) {
                        val volumeDirectory = volumeClass.getDeclaredMethod(NativeStringDecoder.decodeString(byteArrayOf(), 128))
                            .invoke(volumeItem) as File
                        totalBytes += volumeDirectory.totalSpace
                    }
                    continue
                }

                if (state != 1) continue

                // On API 26 and above the size comes from StorageStatsManager by the volume's
                // UUID, on API 25 from a Long returned by a StorageManager method, and otherwise
                // it is 0 so the directory fallback applies.
                val volumeSize: Long = if (Build.VERSION.SDK_INT >= 26) {
                    val uuidMethod = volumeClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(86, 84, 66, 71, 68, 88, 89, 100, 101, 114, 106, 56, 10), 73))
                    val uuid = uuidMethod.invoke(volumeItem) as? String
                    getTotalBytesForUuid(context, uuid)
                } else if (Build.VERSION.SDK_INT >= 25) {
                    val uuidField = StorageManager::class.java.getMethod(NativeStringDecoder.decodeString(byteArrayOf(), 206))
                        .invoke(storageManager)

                    uuidField as Long
                } else {
                    0L
                }

                val isPrimaryMethod = volumeClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), 41))
                val isPrimary = isPrimaryMethod.invoke(volumeItem) as Boolean

                // In the state 1 path only volumes whose isPrimary call returns true add to the
                // total.
                if (isPrimary) {
                    val directoryMethod = volumeClass.getDeclaredMethod(StringDecoder.decode(byteArrayOf(49, 55, 76, 69, 109, 102, 67, 54, 119, 65, 61, 61, 10), 102))
                    val directory = directoryMethod.invoke(volumeItem) as File

                    // Falls back to the directory size when no size was found for the volume
                    val directorySize = when {
                        volumeSize == 0L -> directory.totalSpace
                        else -> volumeSize
                    }

                    totalBytes += directorySize
                }
            }

            formatBytes(totalBytes.toFloat(), threshold)
        } catch (error: Exception) {
            // Any reflection or cast failure ends the whole sum: the error is logged and null is
            // returned, so no partial total is reported.
            Logger2.logError(
                StringDecoder.decode(byteArrayOf(), 255),
                error.toString()
            )
            null
        }
    }

    @SuppressLint("NewApi")
    fun getTotalBytesForUuid(context: Context, uuid: String?): Long {
        return try {
            // A null UUID maps to the default volume; a malformed string makes UUID.fromString
            // throw IllegalArgumentException, which these catches don't handle and which reaches
            // the caller's catch.
            val targetUUID: UUID = if (uuid == null) StorageManager.UUID_DEFAULT
            else UUID.fromString(uuid)

            context.getSystemService(StorageStatsManager::class.java)!!.getTotalBytes(targetUUID)
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
            -1L
        } catch (e: NoClassDefFoundError) {
            e.printStackTrace()
            -1L
        } catch (e: NullPointerException) {
            e.printStackTrace()
            -1L
        } catch (e: IOException) {
            e.printStackTrace()
            -1L
        }
    }
}
