/*
 * Marker interface with no members.
 */
package app.util.mapping

interface TypeMarker
