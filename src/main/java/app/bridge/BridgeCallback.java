/*
 * Receives three kinds of integer level updates, named events with string parameters, and bare
 * event names, as forwarded by TimeoutMillis.
 */
package app.bridge;

import java.util.Map;

public interface BridgeCallback {
    void onStatusChanged(int level);

    void onCodeReceived(int level);

    void onErrorCode(int level);

    void dispatchEvent(String eventName, Map<String, String> params);

    void send(String eventName);
}
