/*
 * Wraps an AdItem so that each of its nullable string accessors reads as a non-null value, with
 * null replaced by an empty string. Every property calls the item again on each access and caches
 * nothing. An AdSettings object can also be wrapped, through SettingsItem.
 */
package ad.config

import app.util.text.codec.bytes.StringDecoder
import com.Oo.oo.OOoO.NativeStringDecoder

/**
 * 空安全配置包装器
 * 防止字段为 null 时崩溃
 */
class NullSafeConfig(val item: AdItem) {

    /**
     * Adapts settings into an AdItem, so every property below reads from that adapter.
     */
    constructor(settings: AdSettings) : this(SettingsItem(settings))
    
    /**
     * Gives "" whenever title() returns null.
     */
    val title: String get() = item.title() ?: ""
    val description: String get() = item.description() ?: ""
    val iconUrl: String get() = item.iconUrl() ?: ""
    val imageUrl: String get() = item.imageUrl() ?: ""
    val packageName: String get() = item.packageName() ?: ""
    val appName: String get() = item.appName() ?: ""
    val clickUrl: String get() = item.clickUrl() ?: ""
    val deepLink: String get() = item.deepLink() ?: ""
    val adId: String get() = item.adId() ?: ""
    
    override fun toString(): String {
        // Prints fields in this order: title, description, appName, iconUrl, clickUrl, adId,
        // packageName, deepLink, imageUrl, which differs from declaration order.
        return StringDecoder.decode(byteArrayOf(), 177) + "${title}${NativeStringDecoder.decodeString(byteArrayOf(), 166)}${description}${NativeStringDecoder.decodeString(byteArrayOf(), 110)}${appName}${NativeStringDecoder.decodeString(byteArrayOf(), 167)}${iconUrl}${NativeStringDecoder.decodeString(byteArrayOf(), 134)}${clickUrl}${NativeStringDecoder.decodeString(byteArrayOf(), 149)}${adId}${NativeStringDecoder.decodeString(byteArrayOf(), 152)}${packageName}${StringDecoder.decode(byteArrayOf(), 65)}${deepLink}${NativeStringDecoder.decodeString(byteArrayOf(), 131)}${imageUrl})"
    }
}
