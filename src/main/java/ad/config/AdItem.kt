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
