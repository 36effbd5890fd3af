/*
 * Single-method callback that receives a success flag and a message.
 */
package platform.common.order.callback;

public interface ResultCallback {
    void onResult(boolean success, String message);
}
