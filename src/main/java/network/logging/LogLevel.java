/*
 * Levels of logging detail, and BODY is the level that adds request and response bodies.
 */
package network.logging;

public enum LogLevel {
    NONE,
    extras,
    BODY
}
