/*
 * Immutable pair of flags, verbose and session tracking, fixed at construction. There are no
 * setters, so changing a flag means building a new instance.
 */
package app.sdk.core.analytics.reporting;

public class FeatureFlags {
    private final boolean verbose;
    private final boolean sessionTracking;

    public FeatureFlags(boolean verbose, boolean sessionTracking) {
        this.verbose = verbose;
        this.sessionTracking = sessionTracking;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isSessionTracking() {
        return sessionTracking;
    }
}
