/*
 * An empty implementation of LifecycleService that adds no members of its own.
 */
package app.analytics;

import app.session.api.LifecycleService;

public class LifecycleServiceImpl implements LifecycleService {
}
