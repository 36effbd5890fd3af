/*
 * Holds ad SDK settings read from JSON through Gson's SerializedName, which is imported under two
 * aliases, RemoteKey and ConfigKey, that behave the same. News ad settings arrive as strings and
 * are parsed to numbers or a flag only when their getters are read. A string that does not parse
 * falls back to a fixed default: newsAdInterval "5" yields 5, "x" yields 3, and useNewsAd counts
 * as on only when it parses to exactly 1. Nothing is cached, so each read parses again.
 */
package ad.config

import com.google.gson.annotations.SerializedName as RemoteKey
import com.google.gson.annotations.SerializedName as ConfigKey
import app.auth.model.AppAuthParams
import app.auth.model.AppIdParams
import app.util.text.secure.crypt.TextCipher
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * 广告配置数据类
 *
 * 包含广告SDK配置信息，包括广告类型、开关、间隔时间等
 */
class AdSettings {

    /**
     * 头条广告参数
     */
    @RemoteKey("tt")
    var ttConfig: AppIdParams? = null
        /**
         * The private setter leaves deserialization, which writes fields by reflection, as the
         * only way this value gets set.
         */
        private set

    /**
     * 百度广告参数
     */
    @RemoteKey("baidu")
    var baiduConfig: AppAuthParams? = null
        /**
         * Same private setter as ttConfig. It stays null when the JSON has no baidu key.
         */
        private set

    /**
     * SDK类型
     */
    @RemoteKey("sdkType")
    var sdkType: String = ""

    /**
     * 新闻广告开关，值为1时开启
     */
    @RemoteKey("useNewsAd")
    var useNewsAd: String = TextCipher.decode(byteArrayOf(), 37)

    /**
     * 新闻首个广告的设置值
     */
    @RemoteKey("newsFirstAd")
    var newsFirstAd: String = NativeStringDecoder.decode(byteArrayOf(), 144)

    /**
     * 新闻广告间隔
     */
    @RemoteKey("newsAdInterval")
    var newsAdInterval: String = TextCipher.decode(byteArrayOf(), 231)

    /**
     * 新闻字体大小
     */
    @RemoteKey("newsFont")
    var newsFont: String = NativeStringDecoder.decode(byteArrayOf(), 237)

    /**
     * 广告平台的应用 ID
     */
    @RemoteKey("appid")
    var appId: String = ""

    /**
     * 通用代码
     */
    @RemoteKey("code")
    var code: String = ""

    /**
     * 应用程序的密钥
     */
    @RemoteKey("appkey")
    var appKey: String = ""

    /**
     * 列表消息
     */
    @RemoteKey("list_msg")
    var listMessage: String = ""

    /**
     * ConfigKey is the same SerializedName annotation, so this reads JSON key s1.
     */
    @ConfigKey("s1")
    var primaryTag: String = ""

    @ConfigKey("t1")
    var secondaryTag: String = ""

    /**
     * Kept as raw text and never parsed in this class.
     */
    @RemoteKey("video_back")
    var videoBack: String = ""

    @RemoteKey("video_base")
    var videoBase: String = ""

    /**
     * 相关消息
     */
    @RemoteKey("related_msg")
    var relatedMessage: String = ""

    /**
     * 新闻首个广告设置的数值，无法解析时为1
     */
    val newsFirstAdValue: Int
        get() = newsFirstAd.toIntOrNull() ?: 1

    /**
     * 新闻广告间隔的数值，无法解析时为3
     */
    val newsAdIntervalValue: Int
        get() = newsAdInterval.toIntOrNull() ?: 3

    /**
     * 判断是否应用新闻广告
     */
    val isUseNewsAd: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1

    /**
     * 判断是否是A类型
     */
    fun hasSdkTypeA(): Boolean {
        // The comparison value is decoded on every call. Kotlin == on strings compares content.
        return sdkType == NativeStringDecoder.decode(byteArrayOf(), 100)
    }

    /**
     * 判断是否是B类型
     */
    fun hasSdkTypeB(): Boolean {
        return sdkType == TextCipher.decode(byteArrayOf(), 235)
    }

    /**
     * 判断是否是C类型
     */
    fun hasSdkTypeC(): Boolean {
        return sdkType == NativeStringDecoder.decode(byteArrayOf(), 178)
    }

    /**
     * 新闻正文内容字体大小，无法解析时为1
     */
    val newsFontValue: Int
        get() = newsFont.toIntOrNull() ?: 1

    /**
     * Builds text from sdkType, appId and the four raw news strings, each after a decoded
     * separator, and ends with ']'. The raw strings are used, so an unparsable value appears
     * unchanged.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb
            .append(TextCipher.decode(byteArrayOf(), 60))
            .append(sdkType)
            .append(TextCipher.decode(byteArrayOf(), 135))
            .append(appId)
            .append(TextCipher.decode(byteArrayOf(), 174))
            .append(useNewsAd)
            .append(TextCipher.decode(byteArrayOf(), 108))
            .append(newsFirstAd)
            .append(TextCipher.decode(byteArrayOf(), 135))
            .append(newsAdInterval)
            .append(TextCipher.decode(byteArrayOf(), 111))
            .append(newsFont)
            .append(']')
        return sb.toString()
    }

    companion object {
        @JvmField
        val PRESET_TEXT: String = NativeStringDecoder.decode(byteArrayOf(), 108)

        @JvmField
        val SHARED_TEXT: String = TextCipher.decode(byteArrayOf(), 75)

        @JvmField
        val EXTRA_TEXT: String = NativeStringDecoder.decode(byteArrayOf(), 206)
    }
}
