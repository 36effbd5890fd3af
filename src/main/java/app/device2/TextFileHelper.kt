/*
 * Reads text from file paths, from app assets or from any open stream, and writes text to a path.
 * readFileText and readAssetText open a stream, pass it to readStream to collect all of it into a
 * String, and close it themselves. Failures are mostly logged and reported as null or false. The
 * one exception is that writeFileText lets errors from creating a missing file escape to the
 * caller.
 */
package app.device2

import android.content.Context
import app.common.text.crypto.runtime.StringDecoder
import app.core.logging.output.writer.Logger2
import com.Oo.oo.OOoO.NativeStringDecoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * 文本文件读取工具
 */
object TextFileHelper {
    /**
     * Returns the singleton itself, for callers that expect an instance accessor.
     */
    val instance: TextFileHelper get() = this

    /**
     * Decoded once, when the object is first initialised.
     */
    @JvmField
    val fixedText: String = StringDecoder.decodeString(byteArrayOf(), 63)
    fun readFileText(path: String): String? {
        Logger2.debug(
            NativeStringDecoder.decodeString(byteArrayOf(), 57),
            NativeStringDecoder.decodeString(byteArrayOf(), 34) + path
        )
        // An empty path is logged and rejected before any File is built.
        if (path.length == 0) {
            Logger2.logError(
                StringDecoder.decodeString(byteArrayOf(), 217),
                NativeStringDecoder.decodeString(byteArrayOf(), 214)
            )
            return null
        }
        val file: File = File(path)
        // Existence is checked through FileUtils with the app context rather than with
        // File.exists, and a missing file returns null.
        if (!FileUtils.existsIncludingMedia(AppContextHolder.Companion.getContext(), file)) {
            Logger2.logError(
                StringDecoder.decodeString(byteArrayOf(), 206),
                StringDecoder.decodeString(byteArrayOf(), 73)
            )
            return null
        }
        var result: String? = null
        var inStream: FileInputStream? = null
        try {
            inStream = FileInputStream(file)
            // Read failures leave result null. The stream is closed in finally whether or not
            // reading succeeded.
            result = readStream(inStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (inStream != null) {
                try {
                    inStream.close()
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * Missing parent directories and the file are created before the try block, so an IOException
     * from createNewFile reaches the caller. Failures while writing return false instead.
     */
    @Throws(IOException::class)
    fun writeFileText(path: String, content: String): Boolean {
        Logger2.debug(
            NativeStringDecoder.decodeString(byteArrayOf(), 67),
            StringDecoder.decodeString(byteArrayOf(), 42) + path
        )
        if (path.length == 0) {
            Logger2.logError(
                StringDecoder.decodeString(byteArrayOf(), 243),
                NativeStringDecoder.decodeString(byteArrayOf(), 253)
            )
            return false
        }
        val file: File = File(path)
        if (!file.exists()) {
            val dir: File? = file.getParentFile()
            dir?.mkdirs()
            file.createNewFile()
        }
        var outStream: FileOutputStream? = null
        try {
            // Passing false for append truncates the file, so content replaces whatever was there.
            // The text is written as UTF-8 bytes.
            outStream = FileOutputStream(file, false)
            val buf = content.toByteArray(Charsets.UTF_8)
            outStream.write(buf)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        } finally {
            if (outStream != null) {
                try {
                    outStream.close()
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
        return true
    }

    /**
     * Reads in 1024-byte chunks, and pos holds each chunk's byte count until read returns -1. The
     * caller's stream is left open for the caller to close.
     */
    fun readStream(inStream: InputStream): String? {
        var result: String? = null
        var os: ByteArrayOutputStream? = null
        try {
            val buf = ByteArray(1024)
            var pos = -1
            os = ByteArrayOutputStream()
            while (inStream.read(buf).also { pos = it } != -1) {
                os.write(buf, 0, pos)
            }
            // Decodes the collected bytes with the platform default charset.
            result = os.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (ignore: Exception) {
                }
            }
        }
        return result
    }

    /**
     * The name is resolved inside the app's assets. A missing asset throws inside the try and
     * yields null.
     */
    fun readAssetText(fileName: String): String? {
        var result: String? = null
        var inStream: InputStream? = null
        try {
            val ctx: Context = AppContextHolder.Companion.getContext()
            inStream = ctx.getAssets().open(fileName)
            result = readStream(inStream)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (inStream != null) {
                try {
                    inStream.close()
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
        return result
    }
}
