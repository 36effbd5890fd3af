/*
 * Holds a Wi-Fi credential as three mutable strings, each defaulting to empty, exposed through
 * explicit getter and setter pairs.
 */
package app.wifi.model

/**
 * 业务模型：Wi-Fi 凭证实体
 */
data class WifiCredential(
    private var name: String = "",
    private var key: String = "",
    private var tag: String = ""
) {

    fun getName(): String = name
    fun setName(name: String) { this.name = name }
    fun getKey(): String = key
    fun setKey(key: String) { this.key = key }
    fun getTag(): String = tag
    fun setTag(tag: String) { this.tag = tag }
}
