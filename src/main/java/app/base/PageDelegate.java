/*
 * An empty marker interface that declares no methods.
 */
package app.base;

public interface PageDelegate {
}
