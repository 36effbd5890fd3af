/*
 * Alias that makes app.navigation.deeplink.AdData available as DeeplinkLoader.
 */
package app.navigation.module.shared.deeplink

typealias DeeplinkLoader = app.navigation.deeplink.AdData
