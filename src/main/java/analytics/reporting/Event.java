/*
 * Enum with two constants for a user accepting or refusing.
 */
package analytics.reporting;

public enum Event {
    UserAccepted,
    UserRefused
}
