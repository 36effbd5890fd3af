/*
 * An empty class with no fields or methods; it only provides a type.
 */
package app.module.service.binder;

public class AnalyticsBinder {
}
