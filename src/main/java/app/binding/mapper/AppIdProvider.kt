/*
 * Exposes identifying values through the IdProvider service that DRouter's @Service annotation
 * registers; id and name are decoded anew on every read, while displayKey is decoded once, when
 * the class is first loaded.
 */
package app.binding.mapper

import app.crypto.string.core.decoder.StringDecoder
import app.provider.IdProvider
import com.Oo.oo.OOoO.NativeStringDecoder
import com.didi.drouter.annotation.Service

@Service(function = [IdProvider::class])
class AppIdProvider : IdProvider {
    companion object {
        @JvmField
        val displayKey: String = NativeStringDecoder.decodeString(byteArrayOf(), 137)
    }

    override val id: Any
        get() = StringDecoder.decode(byteArrayOf(), 32)

    override val name: String
        get() = NativeStringDecoder.decodeString(byteArrayOf(), 16)

    val extra: Any
        get() = ""

    val description: Any
        get() = ""

    val badge: Any
        get() = ""
}
