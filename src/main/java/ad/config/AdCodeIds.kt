/*
 * Holds the ad placement IDs for each ad scenario and the ad SDK app ID as strings. Gson's
 * SerializedName, imported as RemoteKey, maps each field to a JSON key. A field whose key is
 * missing keeps its empty default.
 */
package ad.config

import com.google.gson.annotations.SerializedName as RemoteKey

/**
 * 广告码值数据类
 *
 * 包含各种广告场景使用的AD ID，用于唯一标识和关联广告
 */

class AdCodeIds {
    /**
     * 前置广告位 ID
     */
    @RemoteKey("preAdCodeId")
    var preAdCodeId: String = ""

    /**
     * 横幅广告位 ID
     */
    @RemoteKey("bannerCodeId")
    var bannerCodeId: String = ""

    /**
     * 激励广告位 ID
     */
    @RemoteKey("excitingAdCodeId")
    var excitingAdCodeId: String = ""

    /**
     * 插屏广告位 ID
     */
    @RemoteKey("interstitialCodeId")
    var interstitialCodeId: String = ""

    /**
     * Read from JSON key minAdCodeId. It is kept as raw text, like the other IDs.
     */
    @RemoteKey("minAdCodeId")
    var minAdCodeId: String = ""

    /**
     * 广告SDK的应用ID
     */
    @RemoteKey("sdkAppid")
    var sdkAppid: String = ""
}
