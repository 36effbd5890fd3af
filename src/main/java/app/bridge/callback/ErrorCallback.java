/*
 * One-method callback that receives a failure description as text.
 */
package app.bridge.callback;

public interface ErrorCallback {
    void onFailure(String message);
}
