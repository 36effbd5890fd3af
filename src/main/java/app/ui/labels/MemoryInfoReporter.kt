/*
 * Reads system memory figures from ActivityManager and writes them as formatted strings into a
 * caller-supplied MemoryStats. reportMemory formats the total, used and free sizes, computes a
 * whole-number used percentage, logs the total in gigabytes, and stores a rounded-up gigabyte
 * label together with the raw MemoryInfo. Any exception is printed and swallowed, so fields
 * assigned before the failure keep their new values and later ones keep their old ones.
 */
package app.ui.labels

import android.app.ActivityManager
import android.content.Context
import android.text.format.Formatter
import app.logging.AdLogger
import app.camera.characteristics.MemoryStats
import app.strings.crypto.codec.decode.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder
import java.math.BigDecimal

object   MemoryInfoReporter {
    init {
        // 类加载时触发一次字符串解码
        StringDecoder.decodeString(
            byteArrayOf(),
            27
        );
    }
    @JvmStatic
    fun reportMemory(context: Context,memoryStats: MemoryStats) {
        try {
            // 获取ActivityManager
            val activityManagerObj = context.getSystemService(StringDecoder.decodeString(byteArrayOf(),90))
            // Throwing here sends control to the catch block below, which leaves every memoryStats
            // field unchanged.
            if (activityManagerObj == null) {
                throw NullPointerException(StringDecoder.decodeString(
                    byteArrayOf(),
                    180
                ));
            }
            val activityManager = activityManagerObj as ActivityManager;
            // 获取内存信息
            val memoryInfo = ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // 获取总内存
            val totalMemory = memoryInfo.totalMem;
            // 获取可用内存
            val freeMemory = memoryInfo.availMem;
            // 获取已用内存
            val usedMemory = totalMemory - freeMemory;
            val totalMemoryString = Formatter.formatFileSize(context,totalMemory)
            val usedMemoryString = Formatter.formatFileSize(context,usedMemory)
            val freeMemoryString = Formatter.formatFileSize(context,freeMemory)
            memoryStats.totalMemory = totalMemoryString
            memoryStats.freeMemory = freeMemoryString
            memoryStats.usedMemory = usedMemoryString
            // Example: total 8,000,000,000 and free 2,000,000,000 give used 6,000,000,000 and
            // ratio 75.0, stored as "75"; toInt truncates, so 75.9 also becomes 75.
            val ratio = (usedMemory.toDouble() / totalMemory.toDouble()) * 100;
            val intRatio = ratio.toInt();
            memoryStats.ratioMemory = intRatio.toString()

            // Integer division drops the remainder at the kilobyte and megabyte steps, and only
            // the final division by 1024.0 yields fractional gigabytes.
            val totalMemory_k = totalMemory / 1024;
            val totalMemory_M = totalMemory_k / 1024;
            val totalMemory_G = totalMemory_M / 1024.0

            AdLogger.log(NativeStringDecoder.decode(byteArrayOf(),94),StringDecoder.decodeString(byteArrayOf(),186)+totalMemory_G)
            val bigDecimal = BigDecimal(totalMemory_G);
            // ROUND_UP with scale 0 raises any fractional part to the next whole number, so 5.6
            // becomes 6 while 6.0 stays 6.
            val scaledBigDecimal = bigDecimal.setScale(0,BigDecimal.ROUND_UP);
            memoryStats.memInfo = scaledBigDecimal.toInt().toString() + NativeStringDecoder.decode(byteArrayOf(),101);
            memoryStats.memAllInfo = memoryInfo;

        } catch (e: Exception) {
            e.printStackTrace();
        }
    }
}
