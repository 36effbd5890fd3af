/*
 * Enum with a String key per constant; it declares no constants.
 */
package app.navigation.module.shared.deeplink

enum class Ad(val key: String)
