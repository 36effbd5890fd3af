/*
 * Holds header name-value pairs, empty by default.
 */
package app.player.lifecycle

class RequestHeaders(val values: Map<String, String> = emptyMap())
