/*
 * Interface that declares no methods.
 */
package app.module.base.service.api;

public interface DataService {
}
