/*
 * Holds optional ad configuration pieces that all default to null, exposing the private ones
 * through getters. isValid is true when either AdConfig2 or AdConfig is present; the map,
 * settings, id, profile and ConfigObject do not affect it.
 */
package app.report.config

import ad.config.AdConfig
import ad.config.AdConfig2
import ad.config.AdSettings

class Session(
    private val config: AdConfig2? = null,
    private val configMap: Map<String, String>? = null,
    val adConfig: AdConfig? = null,
    private val baiduConfig: AdSettings? = null,
    private val id: String? = null,
    private val profile: Profile? = null,
    val configObject: ConfigObject? = null
) {
    /**
     * Wraps one enabled flag that defaults to false.
     */
    class Profile(private val enabled: Boolean = false) {
        fun isEnabled(): Boolean = enabled
    }

    fun getProfile(): Profile? = profile

    fun getId(): String? = id

    fun config(): AdConfig2? = config

    fun getConfigMap(): Map<String, String>? = configMap

    fun getBaiduConfig(): AdSettings? = baiduConfig

    fun isValid(): Boolean = config != null || adConfig != null
}
