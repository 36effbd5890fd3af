/*
 * Collects processor details from files, a reflected property and a command's output, and stores
 * them as text on report objects. reportFrequencies counts entries matched by CpuFileFilter, then
 * reads three values per core from paths formatted with each core index, and fills CpuInfo with a
 * min-to-max range, grouped maximum frequencies and a per-core list. buildCpuReport instead takes
 * the core count from availableProcessors and reads current, maximum and minimum values through
 * readIntFromFile. It then turns them into per-core and average usage on a CpuInfo2. The other
 * methods each return one string and fall back to empty or default text on failure.
 */
package app.ui.labels

import android.annotation.SuppressLint
import app.camera.characteristics.CpuCore
import app.camera.characteristics.CpuInfo
import app.camera.characteristics.CpuInfo2
import app.camera.characteristics.CpuCoreInfo as CpuInfo3
import app.logging.AdLogger
import app.util.crypt.strings.decoder.StringDecoder
import app.util.text.builder.StringBuilderHelper
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.InputStreamReader
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects
import java.util.Scanner

object CpuFreqReader {

    /**
     * Any exception stops the method and is only printed, so fields already assigned stay set. For
     * example, coreCount is written before any frequency file is read.
     */
    @SuppressLint("DefaultLocale")
    fun reportFrequencies(
        cpuInfo: CpuInfo
    ) {
        try {
            val dir = File(StringDecoder.decodeString(byteArrayOf(), 80))
            val files =
                dir.listFiles(CpuFileFilter)
            // Throws when listFiles returns null, for instance when the directory cannot be
            // listed. The outer catch then leaves cpuInfo unchanged.
            Objects.requireNonNull(files)
            val cCount = files.size
            cpuInfo.coreCount = cCount.toString()
            if (cCount > 0) {
                val minList = ArrayList<Int>()
                val maxList = ArrayList<Int>()
                val cpuCoreDefList = ArrayList<CpuInfo3>()
                // Core files are read for indexes 0 to cCount-1. If any one of them is missing or
                // does not hold an integer, the whole loop is abandoned and cpuCoresInfo is never
                // assigned.
                for (c in 0 until cCount) {
                    var value =
                        FileUtils.readFileText(
                            String.format(
                                NativeStringDecoder.decodeString(byteArrayOf(), 104),
                                c
                            )
                        ).toInt()
                    // Integer division drops the remainder, so 1804800 becomes 1804 before the
                    // suffix is added. Core numbers in the list start at 1.
                    cpuCoreDefList.add(CpuInfo3((value / 1000).toString() + StringDecoder.decodeString(byteArrayOf(), 229), c + 1))

                    // Find min.
                    value =
                        FileUtils.readFileText(
                            String.format(
                                NativeStringDecoder.decodeString(byteArrayOf(), 30),
                                c
                            )
                        ).toInt()
                    minList.add(value)

                    // Find max.
                    value =
                        FileUtils.readFileText(
                            String.format(
                                StringDecoder.decodeString(byteArrayOf(), 39),
                                c
                            )
                        ).toInt()
                    maxList.add(value)
                }

                // After sorting, minList[0] is the lowest minimum and the last entry of maxList is
                // the highest maximum, whatever the core order.
                minList.sort()
                maxList.sort()

                // Find a range.
                if (maxList.size > 0) {
                    // Built from the lowest minimum and the highest maximum, each divided by 1000
                    // with integer division. For example, 300000 and 2841600 give 300 and 2841,
                    // joined by the decoded separator and followed by the decoded suffix.
                    cpuInfo.clockSpeed = (
                        (minList[0] / 1000).toString() + StringDecoder.decodeString(
                            byteArrayOf(),
                            184
                        ) + (maxList[maxList.size - 1] / 1000).toString() + StringDecoder.decodeString(
                            byteArrayOf(),
                            151
                        )
                    )

                    // Group identical frequencies.
                    val freqs = HashMap<Int, Int>()
                    // Counts how many cores share each maximum. Two cores at 1804800 and one at
                    // 2841600 give {1804800=2, 2841600=1}. HashMap iteration order is not defined,
                    // so the order of the output lines is not fixed.
                    for (max in maxList) {
                        val count = freqs[max]
                        freqs[max] = if (count == null) 1 else count + 1
                    }
                    val stringBuilder: StringBuffer = StringBuffer()
                    for ((key, value) in freqs) {
                        stringBuilder.append(value)
                        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 94))
                        // Converts the key into a double scaled down by a million, for example
                        // 2841600 becomes 2.8416.
                        val freq = key / 1000.0 / 1000.0
                        var rounded = -1.0
                        if (!freq.isNaN() && !freq.isInfinite()) {
                            try {
                                // The result is divided by a decoded decimal and rounded half-up
                                // to two places. A zero divisor or non-numeric text throws here,
                                // and -1.0 is kept instead.
                                rounded = BigDecimal(freq.toString()).divide(
                                    BigDecimal(StringDecoder.decodeString(byteArrayOf(), 30)), 2, RoundingMode.HALF_UP
                                ).toDouble()
                            } catch (ignored: Exception) {
                                // Keeps -1.0 when rounding fails.
                            }
                        }
                        stringBuilder.append(rounded)
                        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 124))
                        stringBuilder.append('\n')
                    }
                    // Removes the final newline. freqs always has at least one group here because
                    // maxList is non-empty, so the buffer is never empty.
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    cpuInfo.clusterCount = stringBuilder.toString()
                }
                cpuInfo.cpuCoresInfo = cpuCoreDefList
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the first line of a file at a decoded path, or "" on any error. An empty file also
     * yields "", because the null from readLine fails the non-null assignment inside the try.
     */
    fun readFirstLine(): String {
        var line = ""
        var reader: BufferedReader? = null
        try {
            val file = File(NativeStringDecoder.decodeString(byteArrayOf(), 117))
            reader = BufferedReader(FileReader(file))
            line = reader.readLine()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ""
        }
        try {
            // A failed close is only printed, and the line already read is still returned.
            reader.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return line
    }


    /**
     * Works the same way as readFirstLine, using a different decoded path.
     */
    fun readSysFile(): String {
        var line = ""
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader(StringDecoder.decodeString(
                byteArrayOf(),
                87
            )))
            line = reader.readLine()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return ""
        }
        try {
            reader.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return line
    }

    /**
     * Looks up a class by name and calls its static two-String method with the property name and
     * an empty default. Reflection or cast failures leave propVal at its decoded initial value,
     * and that value is still logged and tested.
     */
    fun checkSystemProperty(): String {
        var propVal =
            StringDecoder.decodeString(
                byteArrayOf(),
                81
            )
        val propName = NativeStringDecoder.decodeString(byteArrayOf(), 189)
        try {
            val classType =
                Class.forName(StringDecoder.decodeString(
                    byteArrayOf(), 49))
            val getMethod = classType.getMethod(StringDecoder.decodeString(byteArrayOf(), 105), String::class.java,
                String::class.java
            )
            // The method is static, so the receiver argument passed to invoke is ignored.
            propVal = getMethod.invoke(classType, propName, "") as String
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        AdLogger.Logger2.logError(
            StringDecoder.decodeString(byteArrayOf(), 134),
            StringBuilderHelper.createBuilder(
                propName
            ).append(NativeStringDecoder.decodeString(byteArrayOf(), 124))
                .append(propVal).toString()
        )
        // Returns one of two decoded strings, depending only on whether the property value
        // contains a decoded substring.
        return if (propVal.contains(
                StringDecoder.decodeString(
                    byteArrayOf(), 221)
            )
        ) StringDecoder.decodeString(
            byteArrayOf(),
            247
        ) else NativeStringDecoder.decodeString(byteArrayOf(), 139)
    }

    /**
     * Runs a decoded command and returns part of the first output line that contains two decoded
     * markers. If nothing matches, it returns "".
     */
    fun findCpuInfoValue(): String {
        var value = ""
        val command = StringDecoder.decodeString(byteArrayOf(), 67)
        val output: String = try {
            val inputStream = Runtime.getRuntime().exec(command).inputStream
            // Only the first token up to the delimiter is kept. If the command fails or produces
            // no token, the exception is caught and output becomes "".
            Scanner(inputStream)
                .useDelimiter(
                    NativeStringDecoder.decodeString(byteArrayOf(), 24)
                ).next()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
        val lines: Array<String> =
            output.split(NativeStringDecoder.decodeString(byteArrayOf(), 185))
                .toTypedArray()
        for (i in lines.indices) {
            if (lines[i].indexOf(NativeStringDecoder.decodeString(byteArrayOf(), 42)) != -1 && lines[i].indexOf(
                    NativeStringDecoder.decodeString(byteArrayOf(), 155)
                ) != -1
            ) {

                // found line.
                val parts =
                    lines[i].split(NativeStringDecoder.decodeString(byteArrayOf(), 250))
                // A matching line that does not split into exactly two parts is skipped, and the
                // search continues with the next line. The second part is returned untrimmed.
                if (parts != null && parts.size == 2) {
                    value = parts[1]
                    break
                }
            }
        }
        return value
    }



    /**
     * Int.MIN_VALUE serves as the failure sentinel for an unreadable file, an empty file or a
     * non-integer line. Callers compare results against it.
     */
    fun readIntFromFile(path: String): Int {
        var value = Int.MIN_VALUE
        try {
            val file = File(path)
            if (!file.canRead()) {
                return Int.MIN_VALUE
            }
            // use closes the reader even when parsing throws, and the exception then reaches the
            // catch below.
            BufferedReader(InputStreamReader(FileInputStream(file), kotlin.text.Charsets.UTF_8), 8192).use { bufferedReader ->
                val readLine: String? = bufferedReader.readLine()
                if (readLine != null) {
                    // Strips spaces and control characters from both ends.
                    var startFound = false
                    var end = readLine.length - 1
                    var start = 0
                    while (start <= end) {
                        // Any character at or below the space character counts as blank. For "
                        // 1804800\t", start stops at 1 and end at 7, which leaves "1804800". An
                        // all-blank line pushes start past end, so the empty text fails toInt and
                        // the sentinel is kept.
                        val isBlank = readLine[if (!startFound) start else end] <= ' '
                        if (!startFound) {
                            if (!isBlank) {
                                startFound = true
                            } else {
                                start++
                            }
                        } else if (!isBlank) {
                            break
                        } else {
                            end--
                        }
                    }
                    value = readLine.subSequence(start, end + 1).toString().toInt()
                }
            }


        } catch (e: Exception) {
            // Logs the exception message under a decoded tag, so callers only see the sentinel.
            AdLogger.Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 186), NativeStringDecoder.decodeString(byteArrayOf(), 35) + e.localizedMessage)
            e.printStackTrace()
        }
        return value
    }


    fun buildCpuReport(): CpuInfo2 {
        val handleSysReportGuide = CpuInfo2()

        // Core paths are indexed 0 to count-1, based on the processors available to the runtime.
        val count: Int = Runtime.getRuntime().availableProcessors()
        var cores: ArrayList<Triple<Int, Int, Int>>? = null

        if (count > 0) {
            cores = ArrayList(count)
            for (i in 0 until count) {
                val curPath = String.format(StringDecoder.decodeString(byteArrayOf(), 192), i)
                val minPath = String.format(StringDecoder.decodeString(byteArrayOf(), 62), i)
                val maxPath = String.format(NativeStringDecoder.decodeString(byteArrayOf(), 129), i)

                // Each value is read twice before falling back to 0.
                var curValue = readIntFromFile(curPath)
                if (curValue == Int.MIN_VALUE) {
                    curValue = readIntFromFile(curPath)
                    if (curValue == Int.MIN_VALUE) {
                        curValue = 0
                    }
                }
                var maxValue = readIntFromFile(maxPath)
                if (maxValue == Int.MIN_VALUE) {
                    maxValue = readIntFromFile(maxPath)
                    if (maxValue == Int.MIN_VALUE) {
                        maxValue = 0
                    }
                }
                var minValue = readIntFromFile(minPath)
                if (minValue == Int.MIN_VALUE) {
                    minValue = readIntFromFile(minPath)
                    if (minValue == Int.MIN_VALUE) {
                        minValue = 0
                    }
                }
                // Each Triple holds current, maximum and minimum values, in that order. The usage
                // step below relies on this order.
                cores.add(
                    Triple(
                        curValue,
                        maxValue,
                        minValue
                    )
                )
            }
        }

        if (cores != null) {

            var totalUsage = 0.0f

            for (i in cores.withIndex()) {
                val first: Int = i.value.first
                val second: Int = i.value.second
                val third: Int = i.value.third

                // Usage is (cur-min)/(max-min) computed in floating point. For example, 1200000,
                // 2400000 and 300000 give 900000/2100000 ≈ 0.4286, stored as about 42.86. When max
                // equals min the result is NaN or infinite, and it carries into totalUsage.
                val pro = ((first - third) / 1.0f / (second - third))
                totalUsage += pro

                handleSysReportGuide.coreRealTimeList.add(CpuCore(
                    (i.index + 1).toString(),
                    first.toString(),
                    second.toString(),
                    third.toString(),
                    (pro * 100).toString()
                ))
            }

            // Averages over count and scales to a percentage, so 0.5 and 0.3 on two cores give 40.
            // A zero, negative or NaN total fails the comparison and is left unscaled.
            if (totalUsage > 0.0f) totalUsage = totalUsage / count * 100

            val valueFloat = totalUsage.toDouble()
            var perValue: Double = (-1).toDouble()
            // A NaN or infinite total skips the rounding and leaves -1.0. Otherwise the value is
            // rounded as in reportFrequencies.
            if (!valueFloat.isNaN() && !valueFloat.isInfinite()) {
                try {
                    perValue = BigDecimal(valueFloat.toString()).divide(
                        BigDecimal(StringDecoder.decodeString(byteArrayOf(), 30)), 2, RoundingMode.HALF_UP
                    ).toDouble()
                } catch (ignored: Exception) {
                    // Keeps -1.0 when rounding fails.
                }
            }

            // Only assigned when count is positive. Otherwise the returned report keeps its
            // default cpuPercent and an empty coreRealTimeList.
            handleSysReportGuide.cpuPercent = perValue.toString()

        }


        return handleSysReportGuide
    }


}
