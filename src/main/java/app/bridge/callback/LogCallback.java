/*
 * One-method listener for log text; ChallengeVerifier calls it once per broadcast.
 */
package app.bridge.callback;

public interface LogCallback {
    void onLog(String message);
}
