/*
 * An empty interface that declares no methods.
 */
package app.session.api;

public interface LifecycleService {
}
