/*
 * Declares the string values a host must supply, such as identifiers, version and brand, plus a
 * debug flag defaulting to false.
 */
package app.databinding4.callback

interface AdaptCallback {
    fun getAppId(): String
    fun getChannel(): String
    fun getOaid(): String
    fun getVersion(): String
    fun getBrand(): String
    fun getDeviceId(): String
    fun getUserId(): String
    fun getCachedValue(): String
    fun getConfigValue(): String
    fun getSerialNumber(): String
    fun getManufacturer(): String
    fun isDebugEnabled(): Boolean = false
}
