/*
 * Re-exports the ads logging LogChannel type under this package so callers here can import it
 * locally.
 */
package app.core.common.platform.ad.log

typealias LogChannel = app.ads.logging.LogChannel
