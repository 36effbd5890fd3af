/*
 * Defines nullable ad fields as getters. SettingsItem fills each one from an AdSettings property.
 */
package ad.config

interface AdItem {
    fun title(): String?
    fun description(): String?
    fun iconUrl(): String?
    fun imageUrl(): String?
    fun packageName(): String?
    fun appName(): String?
    fun clickUrl(): String?
    fun deepLink(): String?
    fun adId(): String?
}

/**
 * Each getter reads its settings property at call time, so later changes to settings show through.
 * The pairing is fixed here: for example, title returns appId and iconUrl returns appKey.
 */
class SettingsItem(private val settings: AdSettings) : AdItem {
    override fun title() = settings.appId
    override fun description() = settings.code
    override fun iconUrl() = settings.appKey
    override fun imageUrl() = settings.listMessage
    override fun packageName() = settings.primaryTag
    override fun appName() = settings.secondaryTag
    override fun clickUrl() = settings.videoBack
    override fun deepLink() = settings.videoBase
    override fun adId() = settings.relatedMessage
}
