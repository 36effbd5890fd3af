/*
 * Holds request options as read-only properties; constructor defaults let callers pass only the
 * options they need, and the generated copy() gives changed variants.
 */
package app.request.options

import com.Oo.oo.OOoO.NativeStringDecoder
import protection.strings.decoder.StringDecoder

/**
 * The method, userAgent and accept defaults come from decoder calls, which run again on each
 * construction that leaves those arguments out.
 */
data class AdData(
    val scope: Scope = Scope.Default,
    val title: String? = null,
    val enabled: Boolean = true,
    val cacheable: Boolean = false,
    val secure: Boolean = false,
    val trusted: Boolean = false,
    val compressed: Boolean = false,
    val debug: Boolean = false,
    val host: String? = null,
    val path : String? = null,
    val header: String? = null,
    val method: String = NativeStringDecoder.decodeString(byteArrayOf(), 55),
    val userAgent: String = NativeStringDecoder.decodeString(byteArrayOf(), 210),
    val accept: String = StringDecoder.decode(byteArrayOf(), 35),
    val timeout: Int = 0,
    val retries: Int? = null,
    val body: String? = null
)
