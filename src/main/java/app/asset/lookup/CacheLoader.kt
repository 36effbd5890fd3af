/*
 * Reads a text asset and decrypts it with AesCipher, passing the same key as both key arguments.
 * If opening or reading fails, the Result has null data, and its name slot holds the exception
 * message, or the asset name when there is no message.
 */
package app.asset.lookup

import android.content.Context

object CacheLoader {

    class Result(private val data: String?, private val name: String) {
        fun getData(): String? = data

        fun getName(): String = name
    }

    fun load(context: Context, assetName: String, key: String): Result {
        val text = try {
            context.assets.open(assetName).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            return Result(null, e.message ?: assetName)
        }
        // Trimming removes surrounding whitespace before decryption. Errors thrown by decrypt are
        // outside the try, so they reach the caller.
        return Result(AesCipher.decrypt(text.trim(), key, key), assetName)
    }
}
