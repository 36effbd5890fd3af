/*
 * Returns four strings, each produced by NativeStringDecoder from a byte array and a fixed index.
 * Each call decodes again; nothing is cached.
 */
package app.base.common.settings.status

import com.Oo.oo.OOoO.NativeStringDecoder

object AppSettings {

    fun errorMessage(): String = NativeStringDecoder.decode(byteArrayOf(), 206)

    fun detail(): String = NativeStringDecoder.decode(byteArrayOf(), 28)

    fun stateName(): String = NativeStringDecoder.decode(byteArrayOf(), 148)

    fun hint(): String = NativeStringDecoder.decode(byteArrayOf(), 166)
}
