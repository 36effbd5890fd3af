package app.widget.config

import com.google.gson.annotations.SerializedName as RemoteKey
import app.runtime.strings.crypt.core.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * 菜单项
 *
 * @property id 标识符
 * @property url URL
 * @property description 描述文本
 * @property label 标签名称
 * @property action 关联的操作，可能为空
 */
data class MenuItem(
    @field:RemoteKey(value = "id")
    var id: String = "",       // 菜单ID

    @field:RemoteKey(value = "url")
    var url: String = "",      // URL

    @field:RemoteKey(value = "desc")
    var description: String = "", // 描述文本

    @field:RemoteKey(value = "label")
    var label: String = "",    // 标签名称

    @field:RemoteKey(value = "action")
    var action: WallpaperItem? = null // 关联的操作
) {
    override fun toString(): String {
        return NativeStringDecoder.decode(byteArrayOf(), 55) + id +
                StringDecoder.decode(byteArrayOf(), 213) + url +
                NativeStringDecoder.decode(byteArrayOf(), 27) + description +
                NativeStringDecoder.decode(byteArrayOf(), 88) + label +
                NativeStringDecoder.decode(byteArrayOf(), 184) + action + ")"
    }
}
