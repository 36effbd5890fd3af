/*
 * Marker interface with no members, implemented by the activity and container providers.
 */
package app.player.lifecycle

interface AppConfig
