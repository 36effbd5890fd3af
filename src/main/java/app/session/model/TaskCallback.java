/*
 * An interface that declares no methods, so any class can implement it without adding code.
 */
package app.session.model;

public interface TaskCallback {
}
