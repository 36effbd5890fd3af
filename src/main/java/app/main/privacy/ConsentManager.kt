/*
 * Aliases app.init.ConsentManager in this package, so both names refer to one type.
 */
package app.main.privacy

typealias ConsentManager = app.init.ConsentManager
