/*
 * Aliases let this package refer to AdManager and RequestCallback without importing them.
 */
package ad.core.container

typealias AdManager = ad.core.container.manager.AdManager

typealias RequestCallback = app.net.session.messaging.TaggedLogger
