/*
 * Sends every log call to LoggerImpl2.instance().println with an android.util.Log priority, this
 * instance's tag, and the name and message joined by a comma. The map, list and formatted helpers
 * write multi-line output as a run of separate info entries, placed between the blockStart and
 * blockEnd values. logObject converts its value with JsonHelper and passes the result to
 * logFormatted. The companion object extends the class, so calls made on TaggedLogger itself use
 * one shared instance with the default tag.
 */
package app.logging

import android.util.Log
import app.log.LogSource
import app.device2.JsonHelper
import com.Oo.oo.OOoO.NativeStringDecoder
import base.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class TaggedLogger {

    /**
     * The tag is read on every call, so changing it affects later entries only.
     */
    open var tag: String = NativeStringDecoder.decodeString(byteArrayOf(), 32)
    private val blockStart = StringDecoder.decode(byteArrayOf(), 83)
    private val blockEnd = StringDecoder.decode(byteArrayOf(), 43)
    private val indent = NativeStringDecoder.decodeString(byteArrayOf(), 8)
    /**
     * Falls back to the second decoded value when the system property is absent.
     */
    private val lineSeparator = System.getProperty(StringDecoder.decode(byteArrayOf(), 68)) ?: NativeStringDecoder.decodeString(byteArrayOf(), 109)


    /**
     * The entry text is "name,message", so the name "Net" and the message "ok" give "Net,ok".
     */
    fun verbose(name: String, message: String, throwable: Throwable? = null) {
        LoggerImpl2.instance().println(Log.VERBOSE, tag, "$name,$message", throwable)
    }

    fun logObject(key: String, any: Any?) {
        // A null value becomes an empty string, which logFormatted logs as one empty line.
        logFormatted(key, any?.let { JsonHelper.toJson(it) } ?: "")
    }

    fun warn(name: String, message: String, throwable: Throwable? = null) {
        LoggerImpl2.instance().println(Log.WARN, tag, "$name,$message", throwable)
    }

    fun logMap(name: String, value: Map<*, *>?) {
        info(name, blockStart)
        // A null map is printed with the size text "null", and the loop below then iterates
        // nothing.
        info(name, indent + StringDecoder.decode(byteArrayOf(), 181) + value?.size)
        for (entry in value?.entries ?: emptySet<Map.Entry<*, *>>()) {
            info(name, indent + StringDecoder.decode(byteArrayOf(), 243) + entry.key + StringDecoder.decode(byteArrayOf(), 59) + entry.value)
        }
        info(name, blockEnd)
    }

    fun logList(name: String, value: List<*>?) {
        info(name, blockStart)
        info(name, indent + NativeStringDecoder.decodeString(byteArrayOf(), 191) + value?.size)
        for (entry in value ?: emptyList<Any>()) {
            info(name, "$indent $entry")
        }
        info(name, blockEnd)
    }

    fun debug(name: String, message: String, throwable: Throwable? = null) {
        LoggerImpl2.instance().println(Log.DEBUG, tag, "$name,$message", throwable)
    }

    fun info(name: String, message: String, throwable: Throwable? = null) {
        LoggerImpl2.instance().println(Log.INFO, tag, "$name,$message", throwable)
    }

    fun logFormatted(name: String, value: String) {
        var message = value
        try {
            // If parsing fails, the catch keeps message as the raw value.
            message = if (value.startsWith(NativeStringDecoder.decodeString(byteArrayOf(), 78))) {
                JSONObject(value).toString(4)
            } else if (value.startsWith(NativeStringDecoder.decodeString(byteArrayOf(), 146))) {
                JSONArray(value).toString(4)
            } else {
                message
            }
        } catch (_: JSONException) {
            // Fehler ignorieren, Rohdaten bleiben erhalten
        }
        val messageLines = message.split(lineSeparator)
        info(name, blockStart)
        // The length is taken from the raw input, while the line count comes from the possibly
        // re-indented text.
        info(name, indent + NativeStringDecoder.decodeString(byteArrayOf(), 155) + value.length + NativeStringDecoder.decodeString(byteArrayOf(), 207) + messageLines.size)
        for (line in messageLines) {
            info(name, "$indent $line")
        }
        info(name, blockEnd)
    }

    fun logError(name: String, message: String) = error(name, message)

    /**
     * The source argument is ignored.
     */
    fun info(source: LogSource, name: String, message: String) = info(name, message, null)

    fun error(name: String, message: String, throwable: Throwable? = null) {
        LoggerImpl2.instance().println(Log.ERROR, tag, "$name,$message", throwable)
    }

    companion object : TaggedLogger()
}
