/*
 * Holds display flags and settings filled in by Gson from the JSON keys named in each
 * SerializedName, with a decoder call supplying every default string. Because every constructor
 * parameter has a default, Kotlin also generates a no-argument constructor, so keys missing from
 * the JSON keep these defaults. The is...Enabled checks compare a flag with a decoded constant,
 * while the plain getters hand back the raw strings. Extra mutable fields declared in the body
 * carry values that never come from the constructor.
 */
package app.report.config

import com.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder
import com.google.gson.annotations.SerializedName
import com.Oo.oo.OOoO.NativeStringDecoder

data class ConfigSettings(
    @SerializedName("showPrivacy") var privacyFlag: String? = NativeStringDecoder.decodeString(byteArrayOf(), 78),
    @SerializedName("showWallpaper") var wallpaperFlag: String? = StringDecoder.decode(byteArrayOf(), 249),
    @SerializedName("showPermission") var permissionFlag: String? = StringDecoder.decode(byteArrayOf(), 9),
    @SerializedName("a") var slotA: String? = StringDecoder.decode(byteArrayOf(), 248),
    @SerializedName("b") var slotB: String? = StringDecoder.decode(byteArrayOf(), 237),
    @SerializedName("permissionCtr") var permissionCounter: String = StringDecoder.decode(byteArrayOf(), 67),
    @SerializedName("permissionTimeoutInit") var permissionTimeout: String? = null,
    @SerializedName("maxPerSdk") var maxPerSdk: Int = 28,
    @SerializedName("showWidget") var widgetFlag: String? = NativeStringDecoder.decodeString(byteArrayOf(), 201),
    @SerializedName("nqdt") var queryDelay: String? = StringDecoder.decode(byteArrayOf(), 48)
) {
    fun isWallpaperEnabled() = wallpaperFlag == StringDecoder.decode(byteArrayOf(), 75)
    fun isPrivacyEnabled() = privacyFlag == NativeStringDecoder.decodeString(byteArrayOf(), 144)
    fun isSlotAEnabled() = slotA == NativeStringDecoder.decodeString(byteArrayOf(), 31)
    /**
     * Checks slotB against the same decoded constant that isSlotAEnabled uses for slotA.
     */
    fun isRestricted() = slotB == NativeStringDecoder.decodeString(byteArrayOf(), 31)
    fun isPermissionEnabled() = permissionFlag == NativeStringDecoder.decodeString(byteArrayOf(), 197)
    val wallpaper: String? get() = wallpaperFlag
    val widget: String? get() = widgetFlag
    val permissionEnabled: String? get() = permissionFlag
    @JvmField var status: String? = null
    fun setStatus(value: String?) { status = value }
    @JvmField var switchState: String? = null
    fun setSwitchState(value: String?) { switchState = value }
    @JvmField var title: String? = null
    fun setTitle(value: String?) { title = value }
    @JvmField var message: String? = null
    fun setMessage(value: String?) { message = value }
    @JvmField var detail: String? = null
    fun setDetail(value: String?) { detail = value }
    @JvmField var extra: String? = null
    fun setExtra(value: String?) { extra = value }
    /**
     * getMode returns the same field as permissionEnabled, and getInterval exposes
     * permissionTimeout.
     */
    fun getInterval(): String? = permissionTimeout
    fun getMode(): String? = permissionFlag
    fun getPermissions(): String = permissionCounter

    /**
     * Replaces the generated toString and prints only five of the constructor fields between
     * decoded labels, followed by a closing ')'.
     */
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 14) + privacyFlag +
            NativeStringDecoder.decodeString(byteArrayOf(), 160) + wallpaperFlag +
            StringDecoder.decode(byteArrayOf(), 79) + permissionFlag +
            StringDecoder.decode(byteArrayOf(), 163) + slotA +
            NativeStringDecoder.decodeString(byteArrayOf(), 117) + queryDelay + ')'
}
