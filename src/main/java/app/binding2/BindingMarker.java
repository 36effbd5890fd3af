/*
 * Declares no members, so implementing it tags a type without adding any methods to provide.
 */
package app.binding2;

public interface BindingMarker {
}
