/*
 * Describes one device by name, vendor, type, power and a wake flag, each filled by Gson from its
 * key. The strings start empty and wake starts false. Only wake can change after the object is
 * built.
 */
package app.camera.characteristics

import com.Oo.oo.OOoO.NativeStringDecoder
import app.util.text.builder.helpers.StringBuilderHelper
import app.util.strings.crypto.decoder.StringDecoder
import com.google.gson.annotations.SerializedName as RemoteKey

data class DeviceInfo(
    @RemoteKey("name")
    val name: String = "",
    @RemoteKey("vendor")
    val vendor: String = "",
    @RemoteKey("type")
    val type: String = "",
    @RemoteKey("power")
    val power: String = "",
    @RemoteKey("wake")
    var wake: Boolean = false
){
    /**
     * StringBuilderHelper.buildString gets the labelled strings, then wake and a closing
     * parenthesis. It returns the final text.
     */
    override fun toString(): String {
        return StringBuilderHelper.buildString(StringBuilder().append(NativeStringDecoder.decodeString(byteArrayOf(),3)).append(name).append(NativeStringDecoder.decodeString(byteArrayOf(),52)).append(vendor).
        append(
            NativeStringDecoder.decodeString(byteArrayOf(),203)).append(type).
        append(StringDecoder.decode(byteArrayOf(),250)).append(power).
        append(StringDecoder.decode(byteArrayOf(),139)),wake,')')
    }
}
