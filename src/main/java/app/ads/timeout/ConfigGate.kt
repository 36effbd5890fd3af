/*
 * Answers on/off checks by comparing ConfigStore strings with decoded constants and by reading the
 * AppSdk foreground flag and the stored session source; isBlocked short-circuits, so the source is
 * read only when the flag is clear.
 */
package app.ads.timeout

import com.Oo.oo.OOoO.NativeStringDecoder
import app.text.codec.runtime.core.StringDecoder
import app.recents.AppSdk
import app.report.config.ConfigStore

/**
 * 基于本地配置与 SDK 状态的开关判断。
 */
object ConfigGate {

    /**
     * SDK 标志位已置位或会话来源无效时返回 true。
     */
    fun isBlocked(): Boolean = isFlagSet() || isSessionInvalid()

    /**
     * 指定配置项是否等于预期值。
     */
    fun isTypeMatching(): Boolean =
        ConfigStore.getString(NativeStringDecoder.decodeString(byteArrayOf(), 107)) == StringDecoder.decode(byteArrayOf(), 24)

    /** 指定配置项为空或等于默认值。 */
    fun isEmptyOrDefault(): Boolean {
        val isBlocked = ConfigStore.getString(StringDecoder.decode(byteArrayOf(), 44))
        return isBlocked.isEmpty() || isBlocked == NativeStringDecoder.decodeString(byteArrayOf(), 37)
    }

    /** 会话来源缺失或无效。 */
    fun isSessionInvalid(): Boolean {
        val sessionSource = ConfigStore.getSource()
        // The null check must come first so isValid is never called on a null source, which also
        // counts as invalid.
        return sessionSource == null || !sessionSource.isValid()
    }

    /** SDK 状态标志。 */
    fun isFlagSet(): Boolean = AppSdk.isForeground()
}
