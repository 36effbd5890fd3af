/*
 * Alias that exposes the SDK's ServiceRegistry under app.platform.
 */
package app.platform

typealias ServiceRegistry = app.sdk.core.services.ServiceRegistry
