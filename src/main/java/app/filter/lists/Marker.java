/*
 * Marker interface with no members, so implementing it only tags a type.
 */
package app.filter.lists;

public interface Marker {
}
