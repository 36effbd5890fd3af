/*
 * Immutable set of six on/off switches built through FeatureFlagsBuilder. The builder starts with
 * every flag on except verbose, and its chained calls change single flags. build() copies the
 * builder's current values into a new FeatureFlags, so later builder changes leave instances that
 * are already built unchanged.
 */
package analytics.reporting;

public final class FeatureFlags {

    private final boolean isSessionTracking;
    private final boolean isTraceEnabled;
    private final boolean isLogging;
    private final boolean isCrashReports;
    private final boolean isVerbose;
    private final boolean isMetrics;

    /**
     * Private, so instances come only from FeatureFlagsBuilder.build().
     */
    private FeatureFlags(FeatureFlagsBuilder feature) {
        this.isSessionTracking = feature.sessionTracking;
        this.isTraceEnabled = feature.traceEnabled;
        this.isLogging = feature.logging;
        this.isCrashReports = feature.crashReports;
        this.isVerbose = feature.verbose;
        this.isMetrics = feature.metrics;
    }

    public boolean isSessionTracking() {
        return isSessionTracking;
    }

    public boolean isTraceEnabled() {
        return isTraceEnabled;
    }

    public boolean isLogging() {
        return isLogging;
    }

    public boolean isCrashReports() {
        return isCrashReports;
    }

    public boolean isVerbose() {
        return isVerbose;
    }

    public boolean isMetrics() {
        return isMetrics;
    }

    public static final class FeatureFlagsBuilder {

        /**
         * Defaults: every flag is on except verbose.
         */
        private boolean logging = true;
        private boolean metrics = true;
        private boolean verbose = false;
        private boolean traceEnabled = true;
        private boolean crashReports = true;
        private boolean sessionTracking = true;

        public FeatureFlagsBuilder() {
        }

        public FeatureFlagsBuilder disableSessionTracking() {
            this.sessionTracking = false;
            return this;
        }

        /**
         * Returns the builder as it is; it does not turn back on any flag that was already
         * disabled.
         */
        public FeatureFlagsBuilder withDefaults() {
            return this;
        }

        public FeatureFlagsBuilder disableLogging() {
            this.logging = false;
            return this;
        }

        public FeatureFlagsBuilder disableTracing() {
            this.traceEnabled = false;
            return this;
        }

        /**
         * The only setter that takes an argument, so verbose can be switched either way; each
         * other setter can only switch its flag off.
         */
        public FeatureFlagsBuilder setVerbose(boolean enabled) {
            this.verbose = enabled;
            return this;
        }

        public FeatureFlagsBuilder disableCrashReports() {
            this.crashReports = false;
            return this;
        }

        public FeatureFlagsBuilder disableMetrics() {
            this.metrics = false;
            return this;
        }

        /**
         * Each call returns a new snapshot, so one builder can produce several differing
         * instances.
         */
        public FeatureFlags build() {
            return new FeatureFlags(this);
        }
    }
}
