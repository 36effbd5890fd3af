/*
 * Two event kinds: a consent value changing or being reloaded.
 */
package analytics.reporting;

public enum EventType {
    CONSENT_CHANGED,
    CONSENT_RELOADED
}
