/*
 * Device maker categories, with OTHER_VENDOR and GENERIC listed after the named makers.
 */
package app.push

enum class PushVendor {
    HUAWEI,
    HONOR,
    XIAOMI,
    SAMSUNG,
    OTHER_VENDOR,
    GENERIC
}
