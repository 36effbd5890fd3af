/*
 * Contract for a service that exposes an untyped id and a name.
 */
package app.base.service;

public interface PluginService {
    Object getId();

    String getServiceName();
}
