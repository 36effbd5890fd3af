/*
 * Alias giving AdListener the name TabItem in this package.
 */
package app.navigation.tabs

typealias TabItem = AdListener
